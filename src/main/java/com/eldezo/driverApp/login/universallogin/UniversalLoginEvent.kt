/*
 * Login outcomes for a flow: EmptyEvent is the idle value, and LoginSuccessfulEvent carries the
 * account that signed in.
 */
package com.eldezo.driverApp.login.universallogin

import com.eldezo.driverApp.core.model.AccountModel

sealed interface UniversalLoginEvent {
    data object EmptyEvent : UniversalLoginEvent {
        override fun toString(): String {
            return "EmptyEvent"
        }
    }

    data class LoginSuccessfulEvent(val account: AccountModel) : UniversalLoginEvent
}
