/*
 * Holds a minimum and a maximum count, both defaulting to 0 when the constructor is given no
 * value.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FrequencyEntity (
   @field:ColumnInfo(name = "maximum") val maximum: Int = 0,
   @field:ColumnInfo(name = "minimum") val minimum: Int = 0
)
