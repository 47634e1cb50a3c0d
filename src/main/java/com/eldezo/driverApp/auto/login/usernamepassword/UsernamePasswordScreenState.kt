/*
 * Closed set of two singleton values: one for a username step, one for a password step.
 */
package com.eldezo.driverApp.auto.login.usernamepassword

sealed class UsernamePasswordScreenState {
    object UsernameScreenState : UsernamePasswordScreenState()
    object PasswordScreenState : UsernamePasswordScreenState()
}
