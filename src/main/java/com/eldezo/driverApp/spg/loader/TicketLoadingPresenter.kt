/*
 * Loads one ticket for the loading screen, trying the remote source first and falling back to
 * local storage only when the remote error is a network connection error. A ticket from either
 * source goes through handleNavigation, which picks the failed-payment screen for a failed ticket
 * and the dashboard otherwise. Any other error ends the activity with the not-found result. Work
 * runs on the io scheduler, results arrive on the main thread, and each subscription joins
 * compositeDisposable.
 */
package com.eldezo.driverApp.spg.loader

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import com.eldezo.driverApp.utils.extensions.models.isFailed
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TicketLoadingPresenter
@Inject constructor(
    private val ticketsRepository: TicketsRepository
) : PagePresenter<TicketLoadingContract.View>(), TicketLoadingContract.Presenter {

    // Stays 0 until init is called, and start uses whatever value is set at that moment.
    private var ticketId: Long = 0L

    override fun init(ticketId: Long) {
        this.ticketId = ticketId
    }

    override fun start() {
        loadFromRemote()
    }

    private fun loadFromRemote() {
        // Only Success and Error are handled, and any other RequestState subtype is ignored. For
        // example, with no connection the Error branch calls loadFromLocal, while any other kind
        // of error closes the activity with the not-found status.
        ticketsRepository.loadTicketRemote(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { ticketState ->
                    when (ticketState) {
                        is RequestState.Success -> handleNavigation(ticketState.data)
                        is RequestState.Error -> if (ticketState.throwable.isNetworkConnectionError) loadFromLocal() else view?.closeActivityWithTicketNotFoundStatus()
                    }
                }.addTo(compositeDisposable)
    }

    private fun loadFromLocal() {
        // Any error from the local load closes the activity with the not-found status, so there is
        // no further fallback.
        ticketsRepository.loadTicketLocal(ticketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { ticket -> handleNavigation(ticket) },
                        { view?.closeActivityWithTicketNotFoundStatus() }
                ).addTo(compositeDisposable)
    }

    // The view is null-checked because it may be unbound by the time the result arrives.
    private fun handleNavigation(ticket: TicketModel) {
        if (ticket.isFailed()) {
            view?.navigateToFailedPaymentFragment(ticket)
        } else {
            view?.navigateToDashboardFragment(ticket)
        }
    }
}
