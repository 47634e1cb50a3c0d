/*
 * Immutable state for the edit-name screen: nullable names and Int error values, saving and
 * loading flags (loading starts true), and callbacks defaulting to no-ops.
 */
package com.eldezo.driverApp.profile.accountoverview.editname

import androidx.compose.runtime.Stable

/**
 * Marks the type stable for Compose, so recomposition can skip when an equal state arrives.
 */
@Stable
data class EditNameState(
    val isSaving: Boolean = false,
    val firstName: String? = null,
    val lastName: String? = null,
    val firstNameError: Int? = null,
    val lastNameError: Int? = null,
    val onUpdateName: (String?, String?) -> Unit = { _, _ -> },
    val onInteractionClick: (String) -> Unit = {},

    val navigateToAccountOverview: Boolean = false,
    val isLoading: Boolean = true,
)
