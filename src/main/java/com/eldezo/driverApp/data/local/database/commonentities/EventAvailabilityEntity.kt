/*
 * Holds an event's availability as nullable low and high estimates and an available count, stored
 * under snake_case columns.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventAvailabilityEntity(
  @field:ColumnInfo(name = "approximate_low") val approximateLow: Double?,
  @field:ColumnInfo(name = "approximate_high") val approximateHigh: Double?,
  @field:ColumnInfo(name = "available") val available: Int?
)
