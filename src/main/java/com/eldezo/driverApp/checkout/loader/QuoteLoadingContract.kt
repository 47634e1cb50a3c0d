/*
 * Defines the view and presenter contract for the step that fetches a quote before checkout. The
 * presenter takes the search parameters through init, then start, and answers by navigating on or
 * closing the view.
 */
package com.eldezo.driverApp.checkout.loader

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.quote.QuoteModel

class QuoteLoadingContract {
    interface View : BaseView {
        fun navigateToCheckout(quote: QuoteModel)

        fun closeActivity()

        fun closeActivityWithQuoteUnavailableStatus()
    }

    interface Presenter : BasePresenter<View> {
        fun init(
            locationId: String,
            venueId: Long?,
            isEnhancedAirport: Boolean?,
            startDateTime: String,
            endDateTime: String
        )

        fun start()
    }
}
