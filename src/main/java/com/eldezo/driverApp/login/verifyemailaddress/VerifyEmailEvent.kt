/*
 * Events the verify-email flow can emit: three data objects with no payload and one result type
 * carrying contact details, the new-user flag and an optional account.
 */
package com.eldezo.driverApp.login.verifyemailaddress

import com.eldezo.driverApp.core.model.AccountModel

sealed interface VerifyEmailEvent {
    data object EmptyEvent : VerifyEmailEvent
    data object VerificationCodeUsed : VerifyEmailEvent
    data object NavigateToPasswordEvent : VerifyEmailEvent
    /**
     * With all defaults, VerifyEmailResult() reports a new user with no email, phone or account.
     */
    data class VerifyEmailResult(
        val emailAddress: String? = null,
        val phoneNumber: String? = null,
        val isNewUser: Boolean = true,
        val account: AccountModel? = null,
    ) : VerifyEmailEvent
}
