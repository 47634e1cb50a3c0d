/*
 * Carries a pricing option's id, early-bird flag, arrive and depart times as strings, and minimum
 * parking hours, mapped from snake_case JSON keys and parcelable between Android components.
 */
package com.eldezo.driverApp.network.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PricingModel (
    val id: Long,
    @Json(name = "early_bird") val isEarlyBird: Boolean = false,
    @Json(name = "arrive_by") val arriveBy: String?,
    @Json(name = "depart_after") val departAfter: String?,
    @Json(name = "min_parking_hours") val minParkingHours: Int = 0
) : Parcelable
