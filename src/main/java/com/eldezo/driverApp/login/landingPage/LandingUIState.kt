/*
 * Holds the landing screen's state: an optional string-resource error id, event callbacks, two
 * enable flags and toast state, bundled in one object.
 */
package com.eldezo.driverApp.login.landingPage

import androidx.annotation.StringRes
import com.eldezo.driverApp.login.LoginToastUIState

/**
 * Every field has a default (no-op callbacks, both flags true, a null error), so LandingUIState()
 * alone builds a complete initial state.
 */
data class LandingUIState(

    @StringRes
    val invalidInputError : Int? = null,

    val onContinueClick : (String) -> Unit = {},
    val onGoogleSignInClick : () -> Unit = {},
    val onTaCClick : (String) -> Unit = {},
    val onRecaptchaLinkClick : (String) -> Unit = {},
    val clearErrors : () -> Unit = {},
    val onInteractionClick: (String) -> Unit = {},

    val isContinueEnabled : Boolean = true,
    val isGoogleSignInEnabled : Boolean = true,

    val onToastDismiss : (Boolean) -> Unit = {},
    val toastUIState: LoginToastUIState = LoginToastUIState()
)
