/*
 * Defines each state the quote loader can publish: idle, checkout with a chosen quote, a loading
 * error, or a return home with coordinates and optional formatted times.
 */
package com.eldezo.driverApp.checkout.loader.model

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel

sealed class QuoteLoadingState {

    object EmptyState : QuoteLoadingState()

    data class NavigateToCheckout(val quote: QuoteModel) : QuoteLoadingState()

    object NavigateToLoadingError : QuoteLoadingState()

    data class NavigateHome(
        val coordinatesModel: CoordinatesModel,
        val startTime: String?,
        val endTime: String?
    ) : QuoteLoadingState()
}
