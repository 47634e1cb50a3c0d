/*
 * Hides the recommendations, and shows the search-begins-here panel only for non-flash-monthly
 * users whose card list is non-null and empty.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.data.model.ContentCardModel

internal fun HomePresenter.updateSearchBeginsHere(result: List<ContentCardModel?>?) {
    if (!isFlashMonthlyUser) {
        if (result != null && result.isEmpty()) {
            view?.showSearchBeginsHere()
        }
    }
    view?.hideRecommendedList()
}
