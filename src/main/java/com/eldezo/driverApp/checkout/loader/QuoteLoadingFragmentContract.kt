/*
 * Each call ends the loading step: close the activity, return home with optional coordinates and
 * times, open checkout with the quote, or show the error.
 */
package com.eldezo.driverApp.checkout.loader

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel

/**
 * Where the quote loader goes once the quote request has answered.
 */
interface QuoteLoadingFragmentContract {

    fun closeActivity()

    fun navigateHome(coordinatesModel: CoordinatesModel?, startTime: String?, endTime: String?)

    fun navigateToCheckout(quote: QuoteModel)

    fun navigateToLoadingError()
}
