/*
 * Describes one scheduled end quote as a value type. Room stores it under snake_case column names,
 * and Moshi reads and writes it through a generated adapter.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

/**
 * Only startTime and onDemandOptions have defaults (an empty string and an empty list), so JSON
 * input may leave out just those two keys.
 */
@JsonClass(generateAdapter = true)
data class ScheduledEndQuoteEntity(
    @ColumnInfo(name = "location_id") val locationId: String,
    @ColumnInfo(name = "start_time") val startTime: String = "",
    @ColumnInfo(name = "min_start") val minStart: String,
    @ColumnInfo(name = "end_time") val endTime: String,
    @ColumnInfo(name = "max_end") val maxEnd: String,
    @ColumnInfo(name = "quote_type") val quoteType: String,
    @ColumnInfo(name = "seller_id") val sellerId: Long,
    @ColumnInfo(name = "on_demand_options") @TypeConverters(CommonTypeConverters::class) val onDemandOptions: List<OnDemandOptionEntity> = listOf()
)
