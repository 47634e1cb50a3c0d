/*
 * Chooses at most one pass, a ticket or a booking, to show for quick access, and exposes it as a
 * Flow or an RxJava Observable. Two candidate streams are combined: one built from locally stored
 * guest bookings, and one built from local bookings and tickets. On each emission, the login state
 * picks which stream's result to use. Tickets win over bookings. Among bookings, active ones come
 * before upcoming ones.
 */
package com.eldezo.driverApp.data.usecase

import androidx.core.util.Supplier
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.di.DefaultDispatcher
import com.eldezo.driverApp.core.model.QuickAccessPassModel
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isBookingShareNotShared
import com.eldezo.driverApp.core.util.isUpcoming
import com.eldezo.driverApp.data.extensions.isDtcTicket
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import io.reactivex.Observable
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

class QuickAccessPassUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) {

    // Upcoming bookings are only shown when they start within the next 3 days
    private fun canShowAsUpcoming(booking: Booking): Boolean {
        val upcomingDateLimit = zonedDateTimeSupplier.get().plusDays(3)
        return ZonedDateTime.parse(booking.startTime).isBefore(upcomingDateLimit)
    }

    /**
     * Each emission of stored guest bookings becomes an empty list or a one-item list holding the
     * chosen booking.
     */
    private fun getActiveGuestBookingFlow(): Flow<List<QuickAccessPassModel>> {
        return bookingsRepository.loadGuestBookingsLocalFlow().map {
            val bookings = getQuickAccessBooking(it)
            if (bookings == null) listOf()
            else listOf(QuickAccessPassModel(bookings))
        }
    }

    private fun getActiveTicketOrBookingFlow(): Flow<List<QuickAccessPassModel>> {
        // combine emits only after both sources have emitted once, then again whenever either one
        // changes.
        return combine(
            bookingsRepository.loadBookingsLocalFlow(),
            ticketsRepository.loadTicketsLocalFlow()
        ) { bookings, tickets ->
            val ticket =
                tickets.filter { !(it.isFailed || it.isDtcTicket) }.firstOrNull()
            val booking = getQuickAccessBooking(bookings)

            when {
                ticket != null -> listOf(QuickAccessPassModel(ticket))
                booking != null -> listOf(QuickAccessPassModel(booking))
                else -> listOf()
            }
        }
    }

    /**
     * An active, unshared booking always wins over an upcoming one, even if the upcoming one
     * starts sooner. Returns null when neither group has a match.
     */
    internal fun getQuickAccessBooking(bookings: List<Booking>): Booking? {
        val activeBookings = bookings
            .filter { it.isActive(zonedDateTimeSupplier = zonedDateTimeSupplier) && it.isBookingShareNotShared() }
            .sortByDate(isEndDate = true)

        // Sorting is ascending, so index 0 ends first: active bookings ending at 10:00 and 12:00
        // yield the 10:00 one.
        if (activeBookings.isNotEmpty()) return activeBookings[0]

        val upComingBookings = bookings
            .filter { it.isUpcoming() && canShowAsUpcoming(it) && it.isBookingShareNotShared() }
            .sortByDate(isEndDate = false)

        // Among upcoming bookings within the three-day window, the one with the earliest start is
        // chosen.
        if (upComingBookings.isNotEmpty()) return upComingBookings[0]

        return null
    }

    /**
     * sortedBy is stable, so bookings with equal times keep their input order.
     */
    private fun List<Booking>.sortByDate(isEndDate: Boolean): List<Booking> = this.sortedBy {
        ZonedDateTime.parse(if (isEndDate) it.endTime else it.startTime)
    }

    fun loadPass(): Observable<List<QuickAccessPassModel>> =
        loadPassFlow().asObservable()

    fun loadPassFlow(): Flow<List<QuickAccessPassModel>> {
        // isLoggedIn is read only when a source emits, so logging in or out alone triggers no new
        // emission. flowOn moves both source flows and this selection onto the injected
        // dispatcher.
        return combine(
            getActiveGuestBookingFlow(),
            getActiveTicketOrBookingFlow(),
        ) { activeGuestBooking, activeTicketsBookings ->
            if (authenticationManager.isLoggedIn()) activeTicketsBookings else activeGuestBooking
        }.flowOn(dispatcher)
    }
}
