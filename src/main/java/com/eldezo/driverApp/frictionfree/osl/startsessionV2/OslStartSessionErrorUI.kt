/*
 * Bundles the content of a start-session error: optional image and text resource ids, an extra
 * text, and dismiss and button callbacks.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

/**
 * Both callbacks default to no-ops, so callers may leave them out.
 */
@Stable
data class OslStartSessionErrorUI(
    @DrawableRes val errorImageRes: Int?,
    @StringRes val titleRes: Int?,
    @StringRes val bodyRes: Int?,
    @StringRes val buttonText: Int?,
    val secondaryBody: String? = null,
    val onDismissErrorDialog: () -> Unit = {},
    val onButtonClick: () -> Unit = {}
)
