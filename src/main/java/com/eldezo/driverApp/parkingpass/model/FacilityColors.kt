/*
 * Holds a facility image URL and font and background color strings, all empty by default.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
class FacilityColors(
    val imageUrl: String = "",
    val fontColor: String = "",
    val backgroundColor: String =""
)
