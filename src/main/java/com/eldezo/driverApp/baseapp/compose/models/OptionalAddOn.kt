/*
 * Describes one add-on by a required id, with name and price as text, selected and available
 * flags, and a position.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

@Stable
data class OptionalAddOn(
    val id:String,
    val name: String = "",
    val price: String = "",
    val isSelected: Boolean = false,
    val isAvailable: Boolean = false,
    val position: Int = 0
)
