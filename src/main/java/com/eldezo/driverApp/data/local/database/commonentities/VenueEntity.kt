/*
 * Describes a venue as stored in Room columns and carried in JSON through a Moshi adapter. Only id
 * and name lack defaults, so the other fields fall back to empty strings, false or empty lists
 * when they are left out. The two list fields go through CommonTypeConverters so that each is
 * stored in a single column.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VenueEntity(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "address1")
    val address1: String = "",
    @ColumnInfo(name = "city")
    val city: String = "",
    @ColumnInfo(name = "state")
    val state: String = "",
    @ColumnInfo(name = "postal_code")
    val postalCode: String = "",
    @ColumnInfo(name = "enhanced_airport")
    val isEnhancedAirport: Boolean = false,
    @ColumnInfo(name = "coordinates")
    @TypeConverters(CommonTypeConverters::class)
    val coordinates: List<Float> = listOf(),
    @ColumnInfo(name = "upcoming_events")
    @TypeConverters(CommonTypeConverters::class)
    val upcomingEvents: List<EventEntity> = listOf(),
)
