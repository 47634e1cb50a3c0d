/*
 * Sealed event type for the search results screen: one object stands for no pending event, and two
 * data classes carry what is needed to open a selected quote or recommendation.
 */
package com.eldezo.driverApp.auto.results

import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.RecommendationModel

/**
 * Define different event States for Search Results Screen
 */
sealed class SearchResultsScreenEvent{
    data object EmptyEvent: SearchResultsScreenEvent()
    /**
     * Quote navigation requires non-null pricing and preview models.
     */
    data class NavigateToQuote(
        val selectedQuoteAndPricingModel: QuoteAndPricingModel,
        val previewModel: PreviewModel,
        val quote: QuoteModel,
        val searchId: String
    ): SearchResultsScreenEvent()
    /**
     * Unlike NavigateToQuote, pricing and preview may be null here, while the request id and
     * 25th/75th price percentiles are always supplied.
     */
    data class NavigateToRecommendation(
        val selectedQuoteAndPricingModel: QuoteAndPricingModel?,
        val previewModel: PreviewModel?,
        val recommendation: RecommendationModel,
        val index: Int,
        val requestId: String,
        val pricePercentile75: Double,
        val pricePercentile25: Double,
        val searchId: String
    ): SearchResultsScreenEvent()
}
