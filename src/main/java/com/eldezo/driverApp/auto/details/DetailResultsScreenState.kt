/*
 * Models every state of the detail results screen as a sealed hierarchy, so a when over it can be
 * exhaustive: idle and loading markers, recommendation and quote updates, a text summary with
 * coordinates, and an error.
 */
package com.eldezo.driverApp.auto.details

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel

sealed class DetailResultsScreenState {
    data object Init : DetailResultsScreenState()
    data object Loading : DetailResultsScreenState()
    /**
     * Unlike UpdatedQuote, the selected pricing and preview may be null here.
     */
    data class UpdatedRecommendation(
        val selectedQuoteAndPricingModel: QuoteAndPricingModel?,
        val previewModel: PreviewModel?,
        val recommendation: RecommendationModel,
        val index: Int,
        val requestId: String,
        val pricePercentile75: Double,
        val pricePercentile25: Double,
        val searchId: String
    ) : DetailResultsScreenState()

    data class UpdatedQuote(
        val selectedQuoteAndPricingModel: QuoteAndPricingModel,
        val previewModel: PreviewModel,
        val quote: QuoteModel,
        val searchId: String
    ) : DetailResultsScreenState()

    /**
     * Time and cost are held as strings, alongside the coordinates.
     */
    data class Success(
        val name: String,
        val address: String,
        val time: String,
        val cost: String,
        val coordinatesModel: CoordinatesModel,
    ) : DetailResultsScreenState()

    /**
     * Carries no cause, so failures can't be told apart.
     */
    data object Error : DetailResultsScreenState()
}
