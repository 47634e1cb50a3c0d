/*
 * Room column and Moshi JSON shape for an optional on-demand phone value.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneEntity(
    @ColumnInfo(name = "on_demand") val onDemand: String?
)
