/*
 * Describes one event at a venue: id, name, venue id, start and end times as strings, and optional
 * availability, whose columns Room embeds with an "availability_" prefix, for example
 * availability_approximate_low.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventEntity(
  @field:ColumnInfo(name = "id") val id: Long,
  @field:ColumnInfo(name = "name") val name: String,
  @field:ColumnInfo(name = "venue_id") val venueId: Long,
  @field:ColumnInfo(name = "start_time") val startTime: String,
  @field:ColumnInfo(name = "end_time") val endTime: String,
  @field:Embedded(prefix = "availability_") val availability: EventAvailabilityEntity?
)
