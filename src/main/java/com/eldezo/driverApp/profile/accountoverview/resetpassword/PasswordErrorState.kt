/*
 * Four singleton states; as a sealed class it makes every when over the password result cover each
 * one.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword

/**
 * Result of checking the new password: nothing typed yet, blank, too short, or valid.
 */
sealed class PasswordErrorState {
    object InitialState : PasswordErrorState()
    object ShowEmptyPasswordErrorState : PasswordErrorState()
    object ShowInvalidPasswordSizeErrorState : PasswordErrorState()
    object ValidState : PasswordErrorState()
}
