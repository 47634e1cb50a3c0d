/*
 * Describes a toast to show: string resource ids for title and body, plus its type.
 */
package com.eldezo.driverApp.verifyphone

import androidx.annotation.StringRes
import com.eldezo.driverApp.baseapp.compose.components.ToastType

/**
 * The defaults describe a hidden critical toast with no text.
 */
data class VerifyPhoneToastUIState(
    val showToast: Boolean = false,
    @StringRes val title: Int? = null,
    @StringRes val body: Int? = null,
    val toastType: ToastType = ToastType.CriticalToast
)
