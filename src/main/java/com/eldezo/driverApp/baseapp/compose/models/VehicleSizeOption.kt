/*
 * Describes one selectable vehicle size, with its price held as text and a callback for when its
 * list item becomes visible.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

/**
 * Nothing checks position's range; it defaults to 0.
 */
@Stable
data class VehicleSizeOption(
    val optionId: String = "",
    val title: String = "",
    val description: String = "",
    val price: String = "",
    val isAvailable: Boolean = true,
    val onVehicleSizeListItemVisible: () -> Unit = {},
    val position: Int = 0
)
