/*
 * Shuttle service hours read from JSON, with each @Json name mapping a snake_case key onto a
 * field; travel time, frequency and phone may be null.
 */
package com.eldezo.driverApp.network.model.shuttle

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TimeModel(
    @Json(name = "start_time")
    val startTime: String,
    @Json(name = "end_time")
    val endTime: String,
    @Json(name = "on_demand")
    val onDemand: Boolean,
    @Json(name = "travel_time")
    val travelTime: TravelTimeModel?,
    @Json(name = "frequency")
    val frequency: FrequencyModel?,
    @Json(name = "phone")
    val phone: PhoneModel?,
) : Parcelable
