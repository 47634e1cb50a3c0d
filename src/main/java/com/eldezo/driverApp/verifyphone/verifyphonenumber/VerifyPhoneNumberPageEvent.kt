/*
 * Closed set of phone verification page events; sealed, so a when over them can be exhaustive
 * without an else branch.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber

import com.eldezo.driverApp.core.model.AccountModel

sealed interface VerifyPhoneNumberPageEvent {
    /**
     * Every field may be null.
     */
    data class VerifyPhoneNumberResult(
        val email: String? = null,
        val phone: String? = null,
        val account: AccountModel? = null
    ) : VerifyPhoneNumberPageEvent

    data object TryAgainEvent : VerifyPhoneNumberPageEvent

    data object SkipVerification : VerifyPhoneNumberPageEvent

    data object EmptyEvent : VerifyPhoneNumberPageEvent
}
