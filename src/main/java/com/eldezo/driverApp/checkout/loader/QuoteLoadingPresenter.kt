/*
 * Fetches a location quote on an IO thread and hands the outcome to the view on the main thread.
 * The first returned quote opens checkout, while an empty result or an error closes the activity
 * as quote-unavailable. init stores the parameters that start reads, so init must run first.
 */
package com.eldezo.driverApp.checkout.loader

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class QuoteLoadingPresenter @Inject constructor(
    private val quoteRepository: QuoteRepository
) : PagePresenter<QuoteLoadingContract.View>(),
    QuoteLoadingContract.Presenter {
    /**
     * These are lateinit, so reading them in start before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationId: String
    private var venueId: Long? = null
    private var isEnhancedAirport: Boolean? = null
    private lateinit var startDateTime: String
    private lateinit var endDateTime: String

    override fun init(
        locationId: String,
        venueId: Long?,
        isEnhancedAirport: Boolean?,
        startDateTime: String,
        endDateTime: String
    ) {
        this.locationId = locationId
        this.venueId = venueId
        this.isEnhancedAirport = isEnhancedAirport
        this.startDateTime = startDateTime
        this.endDateTime = endDateTime
    }

    override fun start() {
        // Each call subscribes anew and Loading states are ignored. addTo ties the subscription to
        // compositeDisposable alongside the presenter's other subscriptions.
        quoteRepository
            .getLocationQuote(
                locationId,
                venueId,
                isEnhancedAirport,
                startDateTime,
                endDateTime
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Loading -> { }

                    is RequestState.Success -> {
                        // Only the first quote is used: with three quotes, data[0] goes to
                        // checkout and the other two are dropped. An empty list is handled like an
                        // error, and the null-safe view call skips a detached view.
                        if (state.data.isNotEmpty()) {
                            view?.navigateToCheckout(state.data[0])
                        } else {
                            view?.closeActivityWithQuoteUnavailableStatus()
                        }
                    }

                    is RequestState.Error -> {
                        view?.closeActivityWithQuoteUnavailableStatus()
                    }
                }
            }
            .addTo(compositeDisposable)
    }
}
