/*
 * Bundles a text field's value with its required and error flags and its event callbacks; each
 * callback defaults to a no-op.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class SpaceIdentifierUI(
    val isSpaceIdentifierRequired: Boolean = false,
    val spaceIdentifier: String? = null,
    val showRequiredError: Boolean = false,
    val onTextUpdate: (text: String) -> Unit = {},
    val onSectionShow: (title: String) -> Unit = {},
    val onTextFieldClick: () -> Unit = {},
)
