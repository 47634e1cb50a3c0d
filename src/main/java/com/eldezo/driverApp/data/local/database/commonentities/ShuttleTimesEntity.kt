/*
 * Holds two TimeEntity lists, fromVenue and toVenue, each empty by default; Room stores each list
 * in one column via CommonTypeConverters.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShuttleTimesEntity(
    @ColumnInfo(name = "from_venue")
    @TypeConverters(CommonTypeConverters::class)
    val fromVenue: List<TimeEntity> = emptyList(),
    @ColumnInfo(name = "to_venue")
    @TypeConverters(CommonTypeConverters::class)
    val toVenue: List<TimeEntity> = emptyList()
)
