/*
 * Closed set of results-screen states; a when over it can list every case without an else branch.
 */
package com.eldezo.driverApp.auto.results

import com.eldezo.driverApp.core.model.RecommendationResponseModel

sealed class SearchResultsScreenState {
    object Init : SearchResultsScreenState()
    object Loading : SearchResultsScreenState()
    data class Quotes(val quoteRows: List<QuoteRowUI>) : SearchResultsScreenState()
    object Error : SearchResultsScreenState()
    /**
     * Carries the search id alongside the response it belongs to.
     */
    data class Recommendations(val recommendationResponse: RecommendationResponseModel, val searchId: String) : SearchResultsScreenState()
}
