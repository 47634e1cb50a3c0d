/*
 * Holds what the password screen draws, plus the callbacks it calls back into; every callback
 * defaults to a no-op, so a bare PasswordUIState() is enough for a preview without a view model.
 */
package com.eldezo.driverApp.login.password

import androidx.annotation.StringRes

import com.eldezo.driverApp.login.LoginToastUIState

data class PasswordUIState(
    @StringRes val invalidInputError: Int? = null,
    val onContinueClick: (String) -> Unit = { _ -> },
    val onContinueWithMagiLinkClick: () -> Unit = {},
    val clearErrors: () -> Unit = {},
    val onInteractionClick: (String) -> Unit = {},
    val isContinueEnabled: Boolean = true,
    val onToastDismiss: (Boolean) -> Unit = {},
    val toastUIState: LoginToastUIState = LoginToastUIState(),
)
