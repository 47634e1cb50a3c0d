/*
 * Describes a vehicle with its id, label, default flag, license plate number, optional plate state
 * and auto-pay authorization. Some Room column names differ from the property names, such as
 * isDefault, which is stored as "default".
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VehicleEntity(
    @field:ColumnInfo(name = "id")
    val id: Long = -1,
    @field:ColumnInfo(name = "label")
    val label: String = "",
    @field:ColumnInfo(name = "default")
    val isDefault: Boolean = false,
    @field:ColumnInfo(name = "plate_number")
    val licensePlateNumber: String = "",
    @field:ColumnInfo(name = "plate_state")
    val licensePlateState: String? = null,
    @field:ColumnInfo(name = "auto_pay_authorized")
    val autoPayAuthorized: Boolean = false
)
