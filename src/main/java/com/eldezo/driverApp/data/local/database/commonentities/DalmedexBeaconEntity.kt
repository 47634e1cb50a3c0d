/*
 * Single-field value mapping a beacon's Bluetooth identifier to the Room column bluetooth_id and
 * to Moshi JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexBeaconEntity(
    @ColumnInfo(name = "bluetooth_id")
    val bluetoothId: String,
)
