/*
 * Models a recommendation as one of two closed cases, off-street or street, each passing the
 * shared fields to the base constructor, so a when over the type needs no else branch.
 */
package com.eldezo.driverApp.core.model

import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.quote.DistanceData
import com.seltenex.android.sdk.quote.recommendations.Reason

sealed class RecommendationModel(
    open val purchaseOptions: List<PurchaseOptionModel> = emptyList(),
    open val coordinates: CoordinatesModel,
    open val reasons: List<Reason>,
    open val distance: DistanceData?,
    open val caption: String?,
) {
    /**
     * Declared in the body, not a constructor, so it starts at 0.0, is left out of the subclasses'
     * equals, hashCode and toString, and comes back as 0.0 from copy(), so it must be set again
     * afterwards.
     */
    var pricePercentile: Double = 0.0

    data class OffStreet(
        override val purchaseOptions: List<PurchaseOptionModel> = emptyList(),
        override val coordinates: CoordinatesModel,
        override val reasons: List<Reason>,
        override val distance: DistanceData?,
        override val caption: String?,
        val location: Location,
        val amenities: List<Amenity>,
        val quoteModel: QuoteModel,
        val directions: String? = null
    ) : RecommendationModel(purchaseOptions, coordinates, reasons, distance, caption)

    /**
     * Unlike OffStreet, it also needs a street name and end coordinates, and segments may be null,
     * which equals treats as different from an empty list.
     */
    data class Street(
        override val purchaseOptions: List<PurchaseOptionModel> = emptyList(),
        override val coordinates: CoordinatesModel,
        override val reasons: List<Reason>,
        override val distance: DistanceData?,
        override val caption: String?,
        val streetName: String,
        val location: Location,
        val amenities: List<Amenity>,
        val quoteModel: QuoteModel,
        val directions: String? = null,
        val segments: List<CoordinatesModel>?,
        val endCoordinates: CoordinatesModel
    ) : RecommendationModel(purchaseOptions, coordinates, reasons, distance, caption)
}
