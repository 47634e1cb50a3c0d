/*
 * Declares what a view model must supply to the details screen: a state flow for the screen to
 * observe, calls to load a selected quote or recommendation, and a call to pay for a selected
 * quote.
 */
package com.eldezo.driverApp.auto.details

import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel

import kotlinx.coroutines.flow.StateFlow

/**
 * The functionality that a view model is expected to provide to the DetailsScreen.
 */
interface DetailsViewModelContract {
    val detailScreenState: StateFlow<DetailResultsScreenState>
    /**
     * The nonce defaults to null, so callers may request payment without one.
     */
    fun processPayment(
        nonce: String? = null,
        preview: PreviewModel,
        selectedQuote: QuoteAndPricingModel
    )
    fun loadSelectedQuote(quoteModel: QuoteModel, searchId: String)
    fun loadSelectedRecommendation(quoteModel: QuoteModel, pricePercentile25: Double, pricePercentile75: Double, recommendationModel: RecommendationModel, index: Int, searchId: String)

    companion object {
        const val US = "US"
        const val QUOTE_EXPIRED = "quote_expired"
    }
}
