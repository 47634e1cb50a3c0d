/*
 * Closed set of one-off actions: two objects with no data, a success carrying the customer id, and
 * an SMS request carrying the phone number and code.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone

/**
 * One-off actions of the activate screen; the fragment resets the event once handled.
 */
sealed interface ActivateFlashMonthlyEvent {
    object EmptyEvent : ActivateFlashMonthlyEvent
    object NavigateBack : ActivateFlashMonthlyEvent
    data class OnSuccess(val customerId: String) : ActivateFlashMonthlyEvent
    data class OpenSmsApp(val phoneNumber: String, val smsCode: String) : ActivateFlashMonthlyEvent
}
