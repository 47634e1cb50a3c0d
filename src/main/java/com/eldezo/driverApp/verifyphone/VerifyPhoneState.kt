/*
 * Immutable screen state; the view model publishes new copies of it through a StateFlow.
 */
package com.eldezo.driverApp.verifyphone

import com.eldezo.driverApp.core.model.AccountModel

/**
 * A null currentDisplay means no page change is pending.
 */
data class VerifyPhoneState(
    val currentDisplay: String? = null,
    val account: AccountModel? = null,
    val phone: String? = "",
    val useAccountPhoneNumber: Boolean = false,
    val email: String? = "",
    val openPhoneVerification: Boolean = false
)
