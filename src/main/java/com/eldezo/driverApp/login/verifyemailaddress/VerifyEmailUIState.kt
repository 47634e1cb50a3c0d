/*
 * Holds what a verify-email screen reads: an optional error string resource, enable flags for the
 * continue and resend buttons, toast state, and no-op default callbacks that callers replace.
 */
package com.eldezo.driverApp.login.verifyemailaddress

import androidx.annotation.StringRes
import com.eldezo.driverApp.login.LoginToastUIState

data class VerifyEmailUIState(
    @StringRes val invalidInputError: Int? = null,
    val onContinueClick: (String, Boolean) -> Unit = { _, _ -> },
    val onContinueWithPasswordClick: () -> Unit = {},
    val onResendEmailClick: (String?) -> Unit = { _ -> },
    val clearErrors: () -> Unit = {},
    val onInteractionClick: (String) -> Unit = {},
    val isContinueEnabled: Boolean = true,
    val onToastDismiss: (Boolean) -> Unit = { _ -> },
    val isResendButtonEnabled: Boolean = true,
    val toastUIState: LoginToastUIState = LoginToastUIState()
)
