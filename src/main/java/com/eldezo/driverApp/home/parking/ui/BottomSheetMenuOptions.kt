/*
 * Describes one bottom-sheet menu entry with a string-resource label, a click action and an
 * optional text color.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color

data class BottomSheetMenuOptions(
    @StringRes val text: Int,
    val onMenuOptionClicked: () -> Unit,
    val textColor: Color? = null
)
