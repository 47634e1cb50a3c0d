/*
 * Holds autocomplete results as two separate lists, places and events with venues, and each list
 * defaults to empty.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoCompleteResultModel(
    val places: List<PlaceModel> = emptyList(),
    val eventAndVenues: List<EventAndVenueModel> = emptyList()
) : Parcelable
