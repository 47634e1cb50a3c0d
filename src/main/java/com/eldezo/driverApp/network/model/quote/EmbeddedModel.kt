/*
 * Holds the pw:-prefixed embedded JSON objects as a Parcelable value: a required location, plus an
 * event and a venue that default to null when absent.
 */
package com.eldezo.driverApp.network.model.quote

import android.os.Parcelable

import com.eldezo.driverApp.network.model.location.LocationModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class EmbeddedModel(
    @Json(name = "pw:location") val location: LocationModel,
    @Json(name = "pw:event") val event: EventModel? = null,
    @Json(name = "pw:venue") val venue: VenueModel? = null
) : Parcelable
