/*
 * Scanner error: title string resource, optional message resource or text.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes

data class ScannerError(
    @StringRes val titleRes: Int,
    @StringRes val messageRes: Int?,
    val message: String? = null
)
