/*
 * Immutable state for the phone screen, pairing display flags and optional error and toast values
 * with the callbacks the screen invokes.
 */
package com.eldezo.driverApp.verifyphone.phone

import androidx.annotation.StringRes

import com.eldezo.driverApp.verifyphone.VerifyPhoneToastUIState

data class PhoneUIState(
    @StringRes val invalidInputError: Int? = null,
    val showSkipVerification: Boolean = false,
    val onContinueClick: (String) -> Unit = {},
    val onInteractionClick: (String) -> Unit = {},
    val clearErrors: () -> Unit = {},
    val isContinueEnabled: Boolean = true,
    val onToastDismiss: () -> Unit = {},
    val toastUIState: VerifyPhoneToastUIState? = null,
    val onSkipClick: () -> Unit = {}
)
