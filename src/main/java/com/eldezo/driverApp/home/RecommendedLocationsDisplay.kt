/*
 * Replaces the empty-state panel with the recommendations, capped at the first five entries.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.core.model.RecommendedLocationModel

internal fun HomePresenter.showRecommendedLocations(result: List<RecommendedLocationModel>) {
    view?.hideSearchBeginsHere()
    view?.showRecommendedList(result.take(5))
}
