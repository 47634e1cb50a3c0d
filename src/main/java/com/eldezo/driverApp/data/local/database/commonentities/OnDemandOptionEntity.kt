/*
 * Holds one on-demand booking option: its time bounds, prices, add-ons, space availability,
 * disclaimers, pricing segments, amenities, openable and closable windows and minimum parking
 * hours. It declares no @Entity or primary key, so Room persists it only where it is embedded or
 * converted. Its maps and lists pass through CommonTypeConverters into single columns, while
 * addOns and spaceAvailability are flattened into columns with the prefixes add_ons_ and
 * space_availability_.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter for this class. Fields with defaults, such as isEarlyBird,
 * addOns, disclaimers and minParkingHours, take those defaults when the JSON leaves them out.
 * Non-null fields without defaults, such as price or spaceAvailability, must be present.
 */
@JsonClass(generateAdapter = true)
data class OnDemandOptionEntity(
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "arrive_by")
    val arriveBy: String?,

    @ColumnInfo(name = "depart_after")
    val departAfter: String?,

    @ColumnInfo(name = "start_time")
    val startTime: String?,

    @ColumnInfo(name = "end_time")
    val endTime: String?,

    @ColumnInfo(name = "min_start")
    val minStart: String?,

    @ColumnInfo(name = "max_end")
    val maxEnd: String?,

    @ColumnInfo(name = "early_bird")
    val isEarlyBird: Boolean = false,

    @ColumnInfo(name = "price")
    @TypeConverters(CommonTypeConverters::class)
    val price: Map<String, String>,

    @ColumnInfo(name = "base_price")
    @TypeConverters(CommonTypeConverters::class)
    val basePrice: Map<String, String>,

    @Embedded(prefix = "add_ons_")
    val addOns: AddOnsEntity = AddOnsEntity(),

    @Embedded(prefix = "space_availability_")
    val spaceAvailability: SpaceAvailabilityEntity,

    @ColumnInfo(name = "disclaimers")
    @TypeConverters(CommonTypeConverters::class)
    val disclaimers: List<String> = emptyList(),

    @ColumnInfo(name = "pricing_segments")
    @TypeConverters(CommonTypeConverters::class)
    val pricingSegments: List<PricingSegmentEntity>,

    @ColumnInfo(name = "amenities")
    @TypeConverters(CommonTypeConverters::class)
    val amenities: List<AmenityEntity>,

    @ColumnInfo(name = "price_advisory")
    val priceAdvisory: String = "",

    @ColumnInfo(name = "openable_window_start")
    val openableWindowStart: String?,

    @ColumnInfo(name = "openable_window_end")
    val openableWindowEnd: String?,

    @ColumnInfo(name = "closable_window_start")
    val closableWindowStart: String?,

    @ColumnInfo(name = "closable_window_end")
    val closableWindowEnd: String?,

    @ColumnInfo(name = "min_parking_hours")
    val minParkingHours: Int = 0,
)
