/*
 * Models results of the email address step: nothing, or the address with a new-user flag and an
 * optional account.
 */
package com.eldezo.driverApp.login.emailaddress

import com.eldezo.driverApp.core.model.AccountModel

sealed interface EmailAddressEvent {
    data object EmptyEvent : EmailAddressEvent
    data class EmailAddressResult(
        val emailAddress: String? = null,
        val isNewUser: Boolean = true,
        val account: AccountModel? = null
    ) : EmailAddressEvent
}
