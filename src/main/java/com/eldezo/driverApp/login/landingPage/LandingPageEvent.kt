/*
 * Sealed landing page events: two singleton objects and one result that carries data.
 */
package com.eldezo.driverApp.login.landingPage

import com.eldezo.driverApp.core.model.AccountModel

sealed interface LandingPageEvent {
    data object EmptyEvent : LandingPageEvent
    data object GoogleSignInEvent : LandingPageEvent

    /**
     * With no arguments, it describes a new user with no email, phone or account who did not start
     * from phone.
     */
    data class LandingResult(
        val email: String? = null,
        val phone: String? = null,
        val isNewUser: Boolean = true,
        val account:  AccountModel? = null,
        val startFromPhone:Boolean  = false
    ) : LandingPageEvent

}
