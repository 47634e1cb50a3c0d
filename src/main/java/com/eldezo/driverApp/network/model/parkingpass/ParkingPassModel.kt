/*
 * Holds one parking pass, decoded by Moshi from snake_case JSON keys and passed between Android
 * components as a Parcelable. Prices arrive as string-to-string maps. Amenity, validation,
 * shuttle-time and embedded models are nested inside it.
 */
package com.eldezo.driverApp.network.model.parkingpass

import android.os.Parcelable
import com.eldezo.driverApp.network.adapters.IgnoreArrayForObject
import com.eldezo.driverApp.network.model.AmenityModel
import com.eldezo.driverApp.network.model.shuttle.ShuttleTimesModel
import com.eldezo.driverApp.network.model.validation.ValidationModel
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads every constructor property, so each nested model must also be
 * parcelable. A missing end_time or min_parking_hours falls back to an empty string or zero.
 * Non-null fields without a default have no such fallback.
 */
@Parcelize
data class ParkingPassModel(
    val id: Int,
    val status: String?,
    @Json(name = "pass_type") val passType: String,
    @Json(name = "location_id") val locationId: String?,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String = "",
    @Json(name = "arrive_by") val arriveBy: String?,
    @Json(name = "depart_after") val departAfter: String?,
    @Json(name = "min_parking_hours") val minimumParkingHours: Int = 0,
    @Json(name = "price_paid") val pricePaid: Map<String, String>,
    @Json(name = "full_price")val fullPrice: Map<String, String>,
    val amenities: List<AmenityModel>,
    @Json(name = "pricing_codes") val pricingCodes: List<String>?,
    @IgnoreArrayForObject.IgnoreJsonArrayError val validation: ValidationModel?,
    val disclaimers: String?,
    @Json(name = "active") val isActive: Boolean,
    @Json(name = "pickup_instructions") val pickUpInstructions: String?,
    @Json(name = "dropoff_instructions") val dropOffInstructions: String?,
    @Json(name = "shuttle_times") val shuttleTimes: ShuttleTimesModel?,
    @Json(name = "_embedded") val embedded: Embedded
) : Parcelable
