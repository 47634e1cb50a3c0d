/*
 * Phone verification states, where only VerifyButton holds data: an isVerified flag.
 */
package com.eldezo.driverApp.core.state

sealed class VerifyPhoneState {
    object SignInButton : VerifyPhoneState()
    data class VerifyButton(val isVerified: Boolean) : VerifyPhoneState()
    object Verified : VerifyPhoneState()
}
