/*
 * Pairs a place with its search term, empty by default, as a Parcelable value.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecentSearchModel(
    val place: PlaceModel,
    val searchTerm: String = "",
) : Parcelable
