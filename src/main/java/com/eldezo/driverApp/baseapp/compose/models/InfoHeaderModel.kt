/*
 * Carries an optional string-resource title id, three nullable text fields and a text colour that
 * defaults to white.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class InfoHeaderModel(
    @StringRes val titleId: Int? = null,
    val locationName: String? = null,
    val operatedBy: String? = null,
    val address: String? = null,
    val textColor: Color = Color.White
)
