/*
 * Describes a location both as a set of Room columns and as a JSON shape, so one value can be
 * stored by Room and parsed by Moshi. List fields such as entrances, photos, hours and
 * alternateAddresses each pass through CommonTypeConverters so that they fit in a single column.
 * The three embedded objects spread their own fields into this row under the prefixes
 * rating_summary_, on_demand_integrations_ and seller_, which keeps the column names distinct.
 * Room reads the nullable embedded seller back as null when all of its columns are null.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.TypeConverters
import com.eldezo.driverApp.data.local.database.commonentities.converters.CommonTypeConverters
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter uses the Kotlin default for any missing key that has one, such as
 * state or hours. A missing key for a non-null field with no default, such as city or entrances,
 * fails the parse.
 */
@JsonClass(generateAdapter = true)
data class LocationEntity(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "address1")
    val address1: String,
    @ColumnInfo(name = "address2")
    val address2: String?,
    @ColumnInfo(name = "city")
    val city: String,
    @ColumnInfo(name = "state")
    val state: String = "",
    @ColumnInfo(name = "postal_code")
    val postalCode: String = "",
    @ColumnInfo(name = "country")
    val country: String?,
    @ColumnInfo(name = "currency")
    val currency: String,
    @ColumnInfo(name = "entrances")
    @TypeConverters(CommonTypeConverters::class)
    val entrances: List<EntranceEntity>,
    @ColumnInfo("photos")
    @TypeConverters(CommonTypeConverters::class)
    val photos: List<PhotoEntity>,
    @ColumnInfo("timezone")
    val timezone: String?,
    @ColumnInfo(name = "description")
    val description: String?,
    @Embedded(prefix = "rating_summary_")
    val ratingSummary: RatingSummaryEntity = RatingSummaryEntity(),
    @ColumnInfo("scan_format")
    val scanFormat: String?,
    @ColumnInfo("validation_method")
    val validationMethod: String?,
    @ColumnInfo("directions")
    val directions: String?,
    @ColumnInfo("hours")
    @TypeConverters(CommonTypeConverters::class)
    val hours: List<String> = emptyList(),
    @ColumnInfo("operating_hours")
    @TypeConverters(CommonTypeConverters::class)
    val operatingHours: List<TimePeriodsEntity>? = emptyList(),
    @Embedded(prefix = "on_demand_integrations_")
    val onDemandIntegrations: OnDemandIntegrationsEntity = OnDemandIntegrationsEntity(),
    @ColumnInfo("on_demand_disclaimers")
    @TypeConverters(CommonTypeConverters::class)
    val onDemandDisclaimers: List<String> = emptyList(),
    @ColumnInfo("supports_booking_extension")
    val isBookingExtensionSupported: Boolean = false,
    @Embedded(prefix = "seller_")
    val seller: SellerEntity?,
    @ColumnInfo("alternate_addresses")
    @TypeConverters(CommonTypeConverters::class)
    val alternateAddresses: List<AddressEntity>
)
