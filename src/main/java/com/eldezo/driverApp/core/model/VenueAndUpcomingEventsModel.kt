/*
 * Pairs one venue with its list of upcoming events as a single Parcelable value.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VenueAndUpcomingEventsModel(
    val venue: VenueModel,
    val upcomingEvents: List<EventModel>,
) : Parcelable
