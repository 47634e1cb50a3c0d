/*
 * Bundles a venue and an event into one Parcelable value, so both can be passed together through
 * Android bundles or intents.
 */
package com.eldezo.driverApp.home.usecase.model

import android.os.Parcelable
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VenueAndEventModel(
    val venue: VenueModel,
    val event: EventModel,
) : Parcelable
