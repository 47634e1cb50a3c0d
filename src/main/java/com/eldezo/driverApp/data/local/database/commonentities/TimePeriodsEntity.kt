/*
 * A weekly time period: start weekday, start and end time text, and days until it ends, mapped to
 * Room columns and JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimePeriodsEntity(
    @ColumnInfo(name = "start_week_day") val startWeekDay: Int,
    @ColumnInfo(name = "start_time") val startTime: String,
    @ColumnInfo(name = "end_time") val endTime: String,
    @ColumnInfo(name = "end_days_later") val endDaysLater: Int
)
