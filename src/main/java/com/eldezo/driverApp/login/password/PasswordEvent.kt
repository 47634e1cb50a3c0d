/*
 * Defines what the password step can emit: a result whose fields all default to null or false, so
 * callers set only what they know; NavigateToMagiLink; or EmptyEvent.
 */
package com.eldezo.driverApp.login.password

import com.eldezo.driverApp.core.model.AccountModel

sealed interface PasswordEvent {
    data class PasswordResult(
        val phoneNumber: String? = null,
        val emailAddress: String? = null,
        val isNewUser: Boolean = false,
        val account: AccountModel? = null,
    ) : PasswordEvent

    data object NavigateToMagiLink : PasswordEvent

    data object EmptyEvent : PasswordEvent
}
