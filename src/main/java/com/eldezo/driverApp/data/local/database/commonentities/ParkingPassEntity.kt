/*
 * Describes a stored parking pass as a flat set of named database columns for the Room library.
 * Maps and lists such as price paid, amenities, pricing codes and add-ons are each packed into one
 * column through CommonTypeConverters and unpacked on read. Nested seller, venue, event,
 * shuttle-time and validation objects are spread into their own columns, each with a distinct
 * prefix, so that shared field names cannot clash.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters

/**
 * Only seller is a required embedded object; venue, event, shuttle times and validation may be
 * null. Validation, end time, minimum hours and pricing codes have default values and may be left
 * out when a pass is built in Kotlin.
 */
data class ParkingPassEntity(

    @ColumnInfo(name = "id")
    val id: Int,

    @ColumnInfo(name = "location_id")
    val locationId: String?,

    @ColumnInfo(name = "start_time")
    val startTime: String,

    @ColumnInfo(name = "end_time")
    val endTime: String = "",

    @ColumnInfo(name = "arrive_by")
    val arriveBy: String?,

    @ColumnInfo(name = "depart_after")
    val departAfter: String?,

    @ColumnInfo(name = "min_parking_hours")
    val minimumParkingHours: Int = 0,

    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "price_paid")
    val pricePaid: Map<String, String>,

    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "amenities")
    val amenities: List<AmenityEntity>,

    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "pricing_codes")
    val pricingCodes: List<String> = emptyList(),

    @Embedded(prefix = "validation_")
    val validation: PassValidationEntity? = null,

    @ColumnInfo(name = "disclaimers")
    val disclaimers: String?,

    @ColumnInfo(name = "active")
    val isActive: Boolean,

    @ColumnInfo(name = "pickup_instructions")
    val pickUpInstructions: String?,

    @ColumnInfo(name = "dropoff_instructions")
    val dropOffInstructions: String?,

    @Embedded(prefix = "shuttle_times_")
    val shuttleTimes: ShuttleTimesEntity?,

    @ColumnInfo(name = "web_url")
    val webUrl: String?,

    @Embedded(prefix = "seller_")
    val seller: SellerEntity,

    @Embedded(prefix = "venue_")
    val venue: VenueEntity?,

    @Embedded(prefix = "event_")
    val event: EventEntity?,

    @TypeConverters(CommonTypeConverters::class)
    @ColumnInfo(name = "add_ons")
    val addOns: List<ParkingPassAddOnEntity>
)
