package com.eldezo.driverApp.baseapp.compose.components

/**
 * Sealed so a when over toast types can be exhaustive; each subtype is a stateless singleton.
 */
sealed class ToastType {
    /**
     * Success Toast notification that shows a successful task or action.
     */
    object SuccessToast : ToastType()

    /**
     * Informational Toast notification that shows a neutral message.
     */
    object InformationalToast : ToastType()

    /**
     * Warning Toast notification that shows an action related message.
     */
    object WarningToast : ToastType()

    /**
     * Critical Toast notification that shows an error message.
     */
    object CriticalToast : ToastType()
}
