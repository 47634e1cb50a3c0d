/*
 * The three outcomes a password-reset request reports to its collector.
 */
package com.eldezo.driverApp.data.usecase

sealed class ForgotPasswordState {

    object Success : ForgotPasswordState()

    object InvalidEmail : ForgotPasswordState()

    object NetworkError : ForgotPasswordState()
}
