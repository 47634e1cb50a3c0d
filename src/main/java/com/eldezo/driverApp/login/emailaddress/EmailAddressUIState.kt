/*
 * Holds what the email address screen renders and the callbacks it invokes, defaulting to no input
 * error, an enabled continue button and no-op handlers, so a bare instance renders without any
 * wiring.
 */
package com.eldezo.driverApp.login.emailaddress

import androidx.annotation.StringRes
import com.eldezo.driverApp.login.LoginToastUIState

data class EmailAddressUIState(
    @StringRes val invalidInputError: Int? = null,
    val onContinueClick: (String) -> Unit = {},
    val onRecaptchaLinkClick: (String) -> Unit = {},
    val clearErrors: () -> Unit = {},
    val onInteractionClick: (String) -> Unit = {},
    val isContinueEnabled: Boolean = true,
    val onToastDismiss: (Boolean) -> Unit = {},
    val toastUIState: LoginToastUIState = LoginToastUIState()
)
