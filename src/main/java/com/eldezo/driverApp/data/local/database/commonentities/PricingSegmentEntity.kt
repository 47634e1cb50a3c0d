/*
 * Describes one pricing segment: an id, start and end times kept as raw strings, an embedded space
 * availability with prefixed columns, and a pricing type string.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PricingSegmentEntity(
    @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "start_time") val startTime: String,
    @ColumnInfo(name = "end_time") val endTime: String,
    @Embedded(prefix = "space_availability_") val spaceAvailability: SpaceAvailabilityEntity,
    @ColumnInfo(name = "pricing_type") val pricingType: String
)
