/*
 * Closed set of events from the phone step: a result, a skip, or an empty event.
 */
package com.eldezo.driverApp.verifyphone.phone

import com.eldezo.driverApp.core.model.AccountModel

sealed interface PhoneEvent {
    /**
     * Every field defaults to null, so any subset may be filled.
     */
    data class PhoneResult(
        val phoneNumber: String? = null,
        val emailAddress: String? = null,
        val account: AccountModel? = null
    ) : PhoneEvent
    data object skipVerification : PhoneEvent
    data object EmptyEvent : PhoneEvent
}
