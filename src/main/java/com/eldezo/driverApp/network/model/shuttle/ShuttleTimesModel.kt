/*
 * Groups the time lists for trips from and to the venue; either list may be null.
 */
package com.eldezo.driverApp.network.model.shuttle

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShuttleTimesModel(
    @Json(name = "from_venue") val fromVenue: List<TimeModel>?,
    @Json(name = "to_venue") val toVenue: List<TimeModel>?):Parcelable
