/*
 * Builds the parking list from locally stored data and switches between a logged-in view and a
 * guest view. Logged-in items come from bookings and tickets combined, while guest items come from
 * guest bookings alone. Both sources are subscribed regardless of login state, and login state is
 * checked on each combined emission.
 */
package com.eldezo.driverApp.home.usecase.impl

import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.home.parking.model.ParkingListItem
import com.eldezo.driverApp.home.parking.model.getParkingListItems
import com.eldezo.driverApp.home.usecase.ParkingListItemsUseCase
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ParkingListItemsUseCaseImpl @Inject constructor(private val authenticationManager: AuthenticationManager,
                                                      private val ticketsRepository: TicketsRepository,
                                                      private val bookingsRepository: BookingsRepository) : ParkingListItemsUseCase {

    /**
     * combineLatest emits nothing until both the logged-in list and the guest bookings have
     * emitted at least once, even though only one of them is used.
     */
    override fun loadListItems(): Observable<List<ParkingListItem>> {
        return Observable.combineLatest(getListItems(), bookingsRepository.loadGuestBookingsLocal(),
            BiFunction { loggedInListItems: List<ParkingListItem>, guestBookings: List<BookingModel> ->
                when (authenticationManager.isLoggedIn()) {
                    false -> getParkingListItems(guestBookings)
                    true -> loggedInListItems
                }
            }
        )
    }

    /**
     * Rebuilds the whole item list from the latest bookings and tickets whenever either local
     * stream emits, once both have emitted at least once.
     */
    private fun getListItems(): Observable<List<ParkingListItem>> {
        return Observable.combineLatest(bookingsRepository.loadBookingsLocal(),
            ticketsRepository.loadTicketsLocal(),
            BiFunction { bookings: List<BookingModel>, tickets: List<TicketModel> ->
                getParkingListItems(bookings, tickets)
            }
        )
    }
}
