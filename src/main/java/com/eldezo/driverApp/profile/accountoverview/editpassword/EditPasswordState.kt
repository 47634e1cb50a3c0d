package com.eldezo.driverApp.profile.accountoverview.editpassword

import androidx.compose.runtime.Stable

/**
 * UI state of the edit password screen.
 */
@Stable
data class EditPasswordState(
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val currentPasswordError: Int? = null,
    val newPasswordError: Int? = null,
    val confirmPasswordError: Int? = null,
    val showLimitedAttemptBanner: Boolean = false,
    val onUpdatePassword: (String, String, String) -> Unit = { _, _, _ -> },
    val onForgotPasswordClick: () -> Unit = {},
    val onInteractionClick: (String) -> Unit = {},
    val navigateToAccountOverview: Boolean = false,
    val sendForgotPasswordEmail: Boolean = false
)
