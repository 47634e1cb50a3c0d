/*
 * Bundles an error's display data and actions: optional drawable and string resource ids with
 * format arguments, plain secondary text, and dismiss and button-click callbacks.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Every field has a default, so callers set only what they need; null resource ids and empty no-op
 * lambdas stand for an unset part.
 */
data class OSLActiveSessionErrorUI(
    @DrawableRes val errorImageRes: Int? = null,
    @StringRes val titleRes: Int? = null,
    val titleArgs: List<Any> = emptyList(),
    @StringRes val bodyRes: Int? = null,
    val bodyArgs: List<Any> = emptyList(),
    @StringRes val buttonText: Int? = null,
    val secondaryBody: String? = null,
    val onDismissErrorDialog: () -> Unit = {},
    val onButtonClick: () -> Unit = {}
)
