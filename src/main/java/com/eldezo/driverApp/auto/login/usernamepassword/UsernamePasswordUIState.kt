/*
 * Closed set of UI states: a top-level Init plus username and password groups, each holding Init,
 * Loading, Success and Error cases.
 */
package com.eldezo.driverApp.auto.login.usernamepassword

sealed class UsernamePasswordUIState {
    object Init  : UsernamePasswordUIState()

    sealed class UsernameState : UsernamePasswordUIState() {
        object Init : UsernameState()
        object Loading : UsernameState()
        object Success : UsernameState()
        /**
         * As a data class, two errors with the same message compare equal.
         */
        data class Error(val error: String) : UsernameState()
    }

    sealed class PasswordState : UsernamePasswordUIState() {
        object Init : PasswordState()
        object Loading : PasswordState()
        object Success : PasswordState()
        data class Error(val error: String) : PasswordState()
    }
}
