/*
 * Shows a scan code and, for on-demand codes, runs a session lookup whose result is handed back
 * through the view. init fills the fields and must run before start or sendPageViewAnalytics,
 * since reading a lateinit field first throws. start then subscribes a request gated by fragment
 * visibility that either starts a session from the scanned data or loads the one for a known
 * ticket.
 */
package com.eldezo.driverApp.scancodeviewer

import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.baseapp.usecase.IsFragmentVisibleUseCase
import com.eldezo.driverApp.core.state.SodActiveTicketState
import com.eldezo.driverApp.core.state.SodStartTicketState
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.data.usecase.SodActiveSessionUseCase
import com.eldezo.driverApp.data.usecase.SodStartSessionUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import javax.inject.Inject

class ScanCodeViewerPresenter @Inject constructor(
    private val isFragmentVisibleUseCase: IsFragmentVisibleUseCase,
    private val sodStartSessionUseCase: SodStartSessionUseCase,
    private val sodActiveSessionUseCase: SodActiveSessionUseCase
) : PagePresenter<ScanCodeViewerContract.View>(), ScanCodeViewerContract.Presenter {

    private lateinit var format: ScanCodeFormat
    private lateinit var data: String
    private var errorCorrection: String? = null
    private lateinit var locationId: String
    /**
     * A null bookingId or ticketId is left out of the page analytics, and a null ticketId also
     * picks starting a new session over loading an active one.
     */
    private var bookingId: Long? = null
    private var ticketId: Long? = null
    private var isOnDemandScanCode = false

    override fun init(
        format: ScanCodeFormat,
        data: String,
        errorCorrection: String?,
        locationId: String,
        bookingId: Long?,
        ticketId: Long?,
        isOnDemandScanCode: Boolean
    ) {
        this.format = format
        this.data = data
        this.errorCorrection = errorCorrection
        this.locationId = locationId
        this.bookingId = bookingId
        this.ticketId = ticketId
        this.isOnDemandScanCode = isOnDemandScanCode
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        view?.trackPageView(pageProperties)
    }

    /**
     * Rebuilt on each read from the current fields, e.g. locationId "42", bookingId 7 and ticketId
     * null give {LocationId=42, BookingId=7}.
     */
    private val pageProperties: HashMap<String, String>
        get() {
            val attributes = HashMap<String, String>()

            attributes["LocationId"] = locationId
            bookingId?.let { attributes["BookingId"] = it.toString() }
            ticketId?.let { attributes["TicketId"] = it.toString() }

            return attributes
        }

    override fun start() {
        view?.showScanCode(format, data, errorCorrection)

        // For on-demand spots, as soon as users scan their tickets, start their
        // session. If their session is started already, load their active
        // session instead
        if (isOnDemandScanCode)
            loadSodStatus()
    }

    private fun loadSodStatus() {

        // Built here but only subscribed inside switchMap, so no request runs until the fragment
        // reports itself visible.
        val observable = if (ticketId == null) {
            sodStartSessionUseCase.invoke(SodStartSessionUseCase.Params(data))
        } else {
            // The !! is needed because Kotlin cannot smart-cast a mutable property; the null check
            // above rules out null here.
            sodActiveSessionUseCase.invoke(SodActiveSessionUseCase.Params(ticketId!!))
        }
        // Each visibility emission drops the previous inner subscription: true subscribes the
        // session request again, false switches to an empty stream so a hidden fragment has no
        // request in flight.
        isFragmentVisibleUseCase
            .invoke()
            .switchMap { visible ->
                if (visible) observable
                else Observable.empty<Any>()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A started ticket is returned with its data, a closed active ticket is reported
                // without one, and any other emission is ignored.
                when (it) {
                    is SodStartTicketState.TicketStarted -> {
                        // Return back the ticket for processing
                        view?.returnScannedTicketStatusResult(it.ticket)
                    }
                    SodActiveTicketState.TICKET_CLOSED -> {
                        view?.returnScannedTicketStatusResult()
                    }
                }
            }
            .addTo(compositeDisposable)
    }
}
