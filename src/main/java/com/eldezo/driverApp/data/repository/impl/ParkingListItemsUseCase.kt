/*
 * Builds the parking list shown to the driver from locally stored bookings, tickets and guest
 * bookings. All three flows are combined, so the list re-emits whenever any source changes. A
 * logged-in user sees items from bookings and tickets. Otherwise only guest bookings are shown,
 * dated with the injected time supplier.
 */
package com.eldezo.driverApp.data.repository.impl

import androidx.core.util.Supplier
import com.eldezo.driverApp.core.model.ParkingListItem
import com.eldezo.driverApp.core.util.extensions.getParkingListItems
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ParkingListItemsUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
) {

    /**
     * combine waits until both flows have emitted once, then re-maps on every later emission from
     * either one.
     */
    private fun getListItemsFlow(): Flow<List<ParkingListItem>> = combine(
        bookingsRepository.loadBookingsLocalFlow(),
        ticketsRepository.loadTicketsLocalFlow(),
    ) { bookings, tickets ->
        getParkingListItems(bookings, tickets)
    }

    fun loadListItemsFlow(): Flow<List<ParkingListItem>> {
        val guestBookingsFlow = bookingsRepository.loadGuestBookingsLocalFlow()
        return combine(getListItemsFlow(), guestBookingsFlow) { listItems, guestBookings ->
            if (authenticationManager.isLoggedIn()) {
                listItems
            } else {
                // The guest path passes no tickets, and supplies the current time through the
                // supplier.
                getParkingListItems(guestBookings, zdtSupplier = zonedDateTimeSupplier)
            }
        }
    }
}
