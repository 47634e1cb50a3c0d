/*
 * Sends recommended-location results to the presenter: an empty list falls back to the
 * search-begins-here panel built from the captured content cards, and otherwise the
 * recommendations are shown.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.data.model.ContentCardModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class RecommendedLocationsCollector(
    private val presenter: HomePresenter,
    private val contentCards: List<ContentCardModel>?
) : FlowCollector<List<RecommendedLocationModel>> {

    override suspend fun emit(value: List<RecommendedLocationModel>) {
        if (value.isEmpty()) {
            // Both branches switch to the main dispatcher for view work.
            withContext(Dispatchers.Main) {
                presenter.updateSearchBeginsHere(contentCards)
            }
        } else {
            withContext(Dispatchers.Main) {
                presenter.showRecommendedLocations(value)
            }
        }
        // Set after the view update, on the collector's own context rather than the main one.
        presenter.hasRecommendedLocations = value.isNotEmpty()
    }
}
