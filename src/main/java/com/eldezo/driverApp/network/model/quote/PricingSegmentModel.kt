/*
 * Parcelable priced time window: id, start and end time strings, space availability and pricing
 * type, all required and non-null.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PricingSegmentModel(
    @Json(name = "id") val id: Int,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val end_time: String,
    @Json(name = "space_availability") val spaceAvailability: SpaceAvailabilityModel,
    @Json(name = "pricing_type") val pricingType: String
) : Parcelable
