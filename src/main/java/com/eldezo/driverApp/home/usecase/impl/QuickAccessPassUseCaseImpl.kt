/*
 * Picks at most one pass to show for quick access: a guest booking when no one is logged in,
 * otherwise the user's first non-failed ticket or else a chosen booking. Local guest bookings,
 * user bookings and tickets are each read as streams and combined, so the result is emitted again
 * whenever any of them changes. Bookings are chosen by getQuickAccessBooking, which prefers the
 * active booking that ends soonest and falls back to the upcoming booking that starts soonest
 * within three days.
 */
package com.eldezo.driverApp.home.usecase.impl

import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.home.model.QuickAccessPassModel
import com.eldezo.driverApp.home.usecase.QuickAccessPassUseCase
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.utils.extensions.models.isActive
import com.eldezo.driverApp.utils.extensions.models.isFailed
import com.eldezo.driverApp.utils.extensions.models.isUpcoming
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class QuickAccessPassUseCaseImpl @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository
) : QuickAccessPassUseCase {
    /**
     * combineLatest emits nothing until both sources have emitted once, and login state is read on
     * each emission, so a later change in either source after login or logout switches which list
     * is returned.
     */
    override fun loadPass(): Observable<List<QuickAccessPassModel>> =
        Observable.combineLatest(
            getActiveGuestBooking(),
            getActiveTicketOrBooking(),
            BiFunction { guestPass, userPass ->
                return@BiFunction if (authenticationManager.isLoggedIn()) userPass else guestPass
            }
        )

    private fun getActiveGuestBooking(): Observable<List<QuickAccessPassModel>> =
        bookingsRepository.loadGuestBookingsLocal()
            .map { bookings ->
                val activeBooking = getQuickAccessBooking(bookings)
                if (activeBooking == null)
                    emptyList()
                else
                    listOf(QuickAccessPassModel(activeBooking))
            }

    private fun getActiveTicketOrBooking(): Observable<List<QuickAccessPassModel>> =
        Observable.combineLatest(
            bookingsRepository.loadBookingsLocal(),
            ticketsRepository.loadTicketsLocal(),
            BiFunction { bookings, tickets ->
                val activeTicket = tickets.firstOrNull { !it.isFailed() }
                val activeBooking = getQuickAccessBooking(bookings)

                // A ticket outranks a booking: when a non-failed ticket and an active booking are
                // both present, only the ticket is returned.
                return@BiFunction when {
                    activeTicket != null -> listOf(QuickAccessPassModel(activeTicket))
                    activeBooking != null -> listOf(QuickAccessPassModel(activeBooking))
                    else -> emptyList()
                }
            }
        )

    private fun getQuickAccessBooking(bookings: List<BookingModel>): BookingModel? {

        // Sorting is ascending by end time, so index 0 is the active booking that ends first.
        val activeSortedByEndDate = bookings.filter { it.isActive() }.sortByDate(isEndDate = true)

        return when {
            activeSortedByEndDate.isNotEmpty() -> activeSortedByEndDate[0]

            else -> {
                val upcoming = bookings.filter {
                    it.isUpcoming() && canShowAsUpcoming(it)
                }
                val upcomingSorted = upcoming.sortByDate()
                if (upcomingSorted.isNotEmpty()) upcomingSorted[0] else null
            }
        }
    }

    /**
     * The cut-off is exclusive: if now is Monday 10:00, a start at Thursday 09:59 qualifies but a
     * start at Thursday 10:00 does not.
     */
    private fun canShowAsUpcoming(booking: BookingModel): Boolean {
        val in3days = ZonedDateTime.now().plusDays(3)
        val start = ZonedDateTime.parse(booking.startTime)
        return start.isBefore(in3days)
    }

    private fun List<BookingModel>.sortByDate(isEndDate: Boolean = false): List<BookingModel> =
        sortedBy { ZonedDateTime.parse(if (isEndDate) it.endTime else it.startTime) }
}
