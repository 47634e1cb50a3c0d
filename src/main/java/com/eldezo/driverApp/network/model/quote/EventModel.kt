/*
 * Parcelable event record; start and end times stay raw strings, and only the end time may be
 * null.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.android.parcel.Parcelize

@Parcelize
class EventModel(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String,
    @Json(name = "start_time") val startTime: String,
    @Json(name = "end_time") val endTime: String?
) : Parcelable
