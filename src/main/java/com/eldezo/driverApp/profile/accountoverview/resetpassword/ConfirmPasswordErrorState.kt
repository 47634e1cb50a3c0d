/*
 * Sealed with three object states, so a when over it is exhaustive and each state is one shared
 * instance compared by identity.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword

/**
 * Result of checking the confirmation against the new password: nothing typed yet, a mismatch,
 * or a match.
 */
sealed class ConfirmPasswordErrorState {
    object InitialState : ConfirmPasswordErrorState()
    object ShowConfirmPasswordMismatchErrorState : ConfirmPasswordErrorState()
    object ValidState : ConfirmPasswordErrorState()
}
