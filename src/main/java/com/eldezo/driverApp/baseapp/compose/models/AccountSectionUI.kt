/*
 * Account section state and callbacks; defaults show the section with no error state and no-op
 * handlers.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

@Stable
data class AccountSectionUI(
    val showSection: Boolean = true,
    val showRequiredError: Boolean? = null,
    val onSectionShow: (String) -> Unit = {},
    val onSignInClick: () -> Unit = {},
)
