/*
 * Loads a single booking for a deep link and picks the source by login state. Logged-in users get
 * the repository's remote stream. It falls back to the locally stored booking only when the remote
 * request fails with a network connection error, and passes every other state through unchanged.
 * Guests read from the local guest booking store. Both local paths emit loading first and then
 * success, and they turn a stream error into an error state instead of failing the stream.
 */
package com.eldezo.driverApp.home.usecase.impl

import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.home.usecase.BookingDeepLinkUseCase
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import io.reactivex.Observable
import javax.inject.Inject

class BookingDeepLinkUseCaseImpl @Inject constructor(private val bookingsRepository: BookingsRepository,
                                                     private val authenticationManager: AuthenticationManager) : BookingDeepLinkUseCase {

    override fun loadBooking(id: Long): Observable<RequestState<BookingModel>> {

        // Login state is read once, when the stream is built, and is not re-checked on later
        // emissions.
        return if (authenticationManager.isLoggedIn()) {
            loadBookingRemote(id)
        } else {
            loadGuestBooking(id)
        }
    }

    private fun loadBookingRemote(id: Long): Observable<RequestState<BookingModel>> {
        // flatMap lets a single error state be replaced by a whole local stream. For example, a
        // connection error becomes loading followed by the cached booking.
        return bookingsRepository.loadBookingRemote(id).flatMap { requestState ->
            if (requestState is RequestState.Error && requestState.throwable.isNetworkConnectionError()) {
                loadBookingLocal(id)
            } else {
                Observable.just(requestState)
            }
        }
    }

    /**
     * onErrorReturn comes last, so a failed local read still arrives after the loading state as
     * one error state, and then the stream completes.
     */
    private fun loadBookingLocal(id: Long): Observable<RequestState<BookingModel>> {
        return bookingsRepository.loadBookingLocal(id)
            .map { booking -> RequestState.success(booking) }
            .startWith(RequestState.loading())
            .onErrorReturn { throwable -> RequestState.error(throwable) }
    }

    private fun loadGuestBooking(id: Long): Observable<RequestState<BookingModel>> {
        return bookingsRepository.loadGuestBookingLocal(id)
            .map { booking -> RequestState.success(booking) }
            .startWith(RequestState.loading())
            .onErrorReturn { throwable -> RequestState.error(throwable) }
    }
}
