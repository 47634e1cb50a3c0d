/*
 * Holds the upcoming events found under the "pw:upcoming_events" JSON key. The list is empty by
 * default, and the class can be parceled.
 */
package com.eldezo.driverApp.network.model.venue

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass (generateAdapter = true)
@Parcelize
data class EmbeddedModel (
        @Json(name = "pw:upcoming_events")
        val upcomingEvents: List<EventModel> = listOf()
): Parcelable
