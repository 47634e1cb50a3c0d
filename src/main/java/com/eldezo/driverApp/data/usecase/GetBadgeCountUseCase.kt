/*
 * Gives one badge count by summing the sizes of the active and upcoming bookings and the open
 * tickets, and emits the total only when it changes.
 */
package com.eldezo.driverApp.data.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject

class GetBadgeCountUseCase @Inject constructor(
    private val getOpenTicketsUseCase: GetOpenTicketsUseCase,
    private val getActiveAndUpcomingBookingsUseCase: GetActiveAndUpcomingBookingsUseCase,
) {
    operator fun invoke(): Flow<Int> {
        // Combine emits nothing until both the bookings flow and the converted Rx tickets stream
        // have each emitted once.
        return combine(
            getActiveAndUpcomingBookingsUseCase.execute(),
            getOpenTicketsUseCase().asFlow()
        ) { bookingResult, ticketResult ->
            bookingResult.size + ticketResult.size
        }.distinctUntilChanged()
    }
}
