/*
 * Compose-stable record of one vehicle whose defaults give an empty entry: vehicleId -1, blank
 * plate number and state, null nickname, all flags false.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

@Stable
data class VehicleInfo(

    val vehicleId: Long = -1,
    val plateNumber: String = "",
    val plateState: String = "",
    val nickName: String? = null,
    val isDefault: Boolean = false,
    val isSelected: Boolean = false,
    val isExpressPay: Boolean = false
)
