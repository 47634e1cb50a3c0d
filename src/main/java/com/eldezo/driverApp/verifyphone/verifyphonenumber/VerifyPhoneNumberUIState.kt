/*
 * Immutable snapshot of the phone verification screen's display flags and callbacks; every field
 * has a default, so callers set only what differs.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber

import androidx.annotation.StringRes

import com.eldezo.driverApp.verifyphone.VerifyPhoneToastUIState

/**
 * invalidInputError holds a string resource id, with null meaning there is no error to show.
 */
data class VerifyPhoneNumberUIState(
    @param:StringRes val invalidInputError: Int? = null,
    val showSkipVerification: Boolean = false,
    val onContinueClick: (String) -> Unit = {},
    val onResendClick: () -> Unit = {},
    val onTryAgainClick: () -> Unit = {},
    val clearErrors: () -> Unit = {},
    val onInteractionClick: (String) -> Unit = {},
    val isContinueEnabled: Boolean = true,
    val onToastDismiss: () -> Unit = {},
    val isResendButtonEnabled: Boolean = true,
    val toastUIState: VerifyPhoneToastUIState? = null,
    val onSkipClick: () -> Unit = {},
)
