/*
 * Turns a curated-quotes request state into view calls: success shows the quotes, error shows a
 * no-options banner, and any other state does nothing.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.core.model.CuratedQuotesModel
import com.eldezo.driverApp.core.util.RequestState

internal fun HomePresenter.handleCuratedOptionsState(requestState: RequestState<CuratedQuotesModel>) {
    when (requestState) {
        is RequestState.Success -> {
            // The order is fixed, with the cheapest quote first and the closest second.
            val curatedOptionsList = listOf(
                requestState.data.cheapest,
                requestState.data.closest
            )

            view?.showCuratedOptionsList(curatedOptionsList)
        }
        is RequestState.Error -> view?.showNoCuratedOptionsBanner()
        else -> { /* no-op */
        }
    }
}
