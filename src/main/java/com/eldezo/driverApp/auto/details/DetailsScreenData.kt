/*
 * Holds the state a details screen is built from, as a sealed class with one variant for a plain
 * quote and one for a recommendation. Both pass search id, selected quote-and-pricing model and
 * preview to the base, so callers can read these without knowing the variant.
 */
package com.eldezo.driverApp.auto.details

import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel

/**
 * State variables for a details screen
 */
sealed class DetailsScreenData private constructor(
    open val searchId: String,
    open val selectedQuoteAndPricingModel: QuoteAndPricingModel?,
    open val previewModel: PreviewModel?
){
    /**
     * Unlike the base, selection and preview are non-null here.
     */
    data class QuoteDetailsData(
        override val selectedQuoteAndPricingModel: QuoteAndPricingModel,
        override val previewModel: PreviewModel,
        val quote: QuoteModel,
        override val searchId: String
    ): DetailsScreenData(
        searchId = searchId,
        selectedQuoteAndPricingModel = selectedQuoteAndPricingModel,
        previewModel = previewModel
    )

    /**
     * Adds the recommendation, its index, request id and the 25th and 75th price percentiles;
     * selection and preview may still be null.
     */
    data class RecommendationDetailsData(
        override val selectedQuoteAndPricingModel: QuoteAndPricingModel?,
        override val previewModel: PreviewModel?,
        val recommendation: RecommendationModel,
        val index: Int,
        val requestId: String,
        val pricePercentile75: Double,
        val pricePercentile25: Double,
        override val searchId: String,
    ): DetailsScreenData(
        searchId = searchId,
        selectedQuoteAndPricingModel = selectedQuoteAndPricingModel,
        previewModel = previewModel
    )
}
