/*
 * Carries one recommended parking location's data for a card, including address, costs, parking
 * type, amenities, start and end coordinates and route points.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

import android.os.Parcelable
import com.seltenex.android.sdk.quote.recommendations.Reason
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.Money
import kotlinx.parcelize.Parcelize

/**
 * startCoordinates is nullable but has no default, so callers must always pass it, while map
 * defaults to an empty list rather than null.
 */
@Parcelize
data class LocationUiModel(
    val locationId: String,
    val quoteId: String,
    val isBookable: Boolean,
    val locationAddress: String,
    val driveUpCost: Money? = null,
    val bookableRate: Money? = null,
    val parkingType: String,
    val caption: String? = null,
    val topLevelAmenities: List<String>,
    val endCoordinates: CoordinatesModel,
    val quoteModel: QuoteModel? = null,
    val costPercentile: Double,
    val reasons: List<Reason>? = null,
    val directions: String? = null,
    val startCoordinates: CoordinatesModel?,
    val map: List<CoordinatesModel>? = listOf()
) : Parcelable
