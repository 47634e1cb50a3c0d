/*
 * Turns a deep-linked booking id into a flow of RequestState<Booking>, choosing the source by what
 * the caller holds. execute checks for an authorization code first, then login state, and
 * otherwise falls back to guest local storage. For logged-in users, a remote network connection
 * error switches to the local copy.
 */
package com.eldezo.driverApp.deeplink.usecase

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class BookingDeepLinkUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository,
    private val authenticationManager: AuthenticationManager,
) {

    /**
     * Emits loading first, then one state per local emission. A null booking becomes an error, and
     * an upstream exception becomes one error emission that ends the flow.
     */
    private fun loadBookingLocalFlow(id: Long) = bookingsRepository.loadBookingLocalFlow(id)
        .map { booking -> booking.toRequestState() }
        .onStart { emit(RequestState.loading()) }
        .catch { e -> emit(RequestState.error(e)) }

    /**
     * flatMapConcat collects each inner flow to its end before it takes the next remote state.
     */
    private fun loadBookingRemoteFlow(id: Long) = bookingsRepository.loadBookingRemoteFlow(id)
        .flatMapConcat { requestState ->
            if ((requestState is RequestState.Error) && requestState.throwable.isNetworkConnectionError) {
                // Only network connection errors fall back to local. Other errors pass through
                // unchanged.
                loadBookingLocalFlow(id)
            } else {
                flow { emit(requestState) }
            }
        }

    /*
     Users who are not logged in get the booking from local storage only.
     */
    private fun loadGuestBookingFlow(id: Long) =
        bookingsRepository.loadGuestBookingLocalFlow(id)
            .map { booking -> booking.toRequestState() }
            .onStart { emit(RequestState.loading()) }
            .catch { e -> emit(RequestState.error(e)) }

    fun execute(params: Params): Flow<RequestState<Booking>> = when {
        // A null or blank code, such as "  ", skips this branch and goes on to the login check.
        !params.authorizationCode.isNullOrBlank() -> {

            /*
                Bookings opened with an authorization code are always loaded
                remotely, never from local storage.
            */

            bookingsRepository.loadDeepLinkBookingRemoteFlow(
                id = params.id,
                authorizationCode = params.authorizationCode
            )

        }

        // The login state is read once, when execute is called, not again while the flow is
        // collected.
        authenticationManager.isLoggedIn() -> {
            loadBookingRemoteFlow(params.id)
        }

        else -> loadGuestBookingFlow(params.id)
    }

    data class Params(val id: Long, val authorizationCode: String?)

    // A booking missing from local storage is an error, as the remote loads report it.
    private fun Booking?.toRequestState(): RequestState<Booking> =
        this?.let { RequestState.success(it) } ?: RequestState.error(EmptyResultException("No Booking with that id"))

}
