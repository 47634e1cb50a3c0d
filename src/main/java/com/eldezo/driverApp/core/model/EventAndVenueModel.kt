/*
 * Parcelable pair binding one EventModel to one VenueModel, both required.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventAndVenueModel(
    val event: EventModel,
    val venue: VenueModel
) : Parcelable
