/*
 * Describes one venue event, with its start and end times kept as raw strings. It maps snake_case
 * JSON keys and can be parceled.
 */
package com.eldezo.driverApp.network.model.venue

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class EventModel(
    val id: Long,
    val name: String,
    @Json(name="venue_id") val venueId: String,
    @Json(name="start_time")val startTime: String,
    @Json(name="end_time") val endTime: String
) : Parcelable
