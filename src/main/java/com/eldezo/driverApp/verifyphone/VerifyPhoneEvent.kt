/*
 * Outcomes the verify-phone view model sends to its UI; only success and failure carry phone,
 * email and account.
 */
package com.eldezo.driverApp.verifyphone

import com.eldezo.driverApp.core.model.AccountModel

sealed interface VerifyPhoneEvent {
    data object RestartFlow : VerifyPhoneEvent

    class VerificationSuccessfulEvent(
        val phone: String?,
        val email: String?,
        val account: AccountModel?
    ) : VerifyPhoneEvent

    class VerificationFailureEvent(
        val phone: String?,
        val email: String?,
        val account: AccountModel?
    ) : VerifyPhoneEvent

    /**
     * Idle value: the event flow starts with it, and resetEvent restores it.
     */
    object EmptyEvent : VerifyPhoneEvent
}
