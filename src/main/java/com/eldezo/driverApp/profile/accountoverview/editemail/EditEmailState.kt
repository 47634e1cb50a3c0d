/*
 * Bundles the loading, saving, email, error and navigation values with two callbacks; the defaults
 * describe a loading state with no email.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail

import androidx.compose.runtime.Stable

/**
 * Generated equality also compares the two lambdas, by reference.
 */
@Stable data class EditEmailState(
    val isLoading: Boolean = true,
    val isSaving: Boolean = false,
    val email: String? = null,
    val emailError: Int? = null,
    val onUpdateEmail: (email: String?) -> Unit = {},
    val onInteractionClick: (analyticsScreenName: String) -> Unit = {},
    val navigateToAccountOverview: Boolean = false
)
