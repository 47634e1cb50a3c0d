/*
 * Holds a list of float coordinates, stored in the coordinates column and read from JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntranceEntity(
    @ColumnInfo(name = "coordinates")
    val coordinates: List<Float>
)
