/*
 * Holds a start and end time as strings, an onDemand flag that defaults to false and three
 * optional nested values. Room stores these in the same row, with column prefixes travel_time_,
 * frequency_ and phone_.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeEntity (
    @ColumnInfo(name = "start_time")
    val startTime: String,
    @ColumnInfo(name = "end_time")
    val endTime: String,
    @ColumnInfo(name = "on_demand")
    val onDemand: Boolean = false,
    @Embedded(prefix = "travel_time_")
    val travelTime: TravelTimeEntity?,
    @Embedded(prefix = "frequency_")
    val frequency: FrequencyEntity?,
    @Embedded(prefix = "phone_")
    val phone: PhoneEntity?
)
