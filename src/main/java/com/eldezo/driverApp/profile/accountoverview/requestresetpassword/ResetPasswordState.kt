/*
 * Immutable screen state: the view model swaps whole copies, and onSendResetPasswordEmail defaults
 * to a no-op.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword

import androidx.compose.runtime.Stable

@Stable
data class ResetPasswordState(
    val isLoading: Boolean = false,
    val email: String? = null,
    val onSendResetPasswordEmail: () -> Unit = {},
    val sendEmail: Boolean = false,
)
