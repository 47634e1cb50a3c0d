/*
 * Streams the active and upcoming bookings for the current session, choosing the signed-in or
 * guest local booking stream from the login state. Each emitted list keeps only active or upcoming
 * bookings and puts the active ones first, each group ordered by a time parsed from the booking.
 */
package com.eldezo.driverApp.data.usecase

import androidx.core.util.Supplier
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isUpcoming
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class GetActiveAndUpcomingBookingsUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val bookingsRepository: BookingsRepository,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
) {

    private fun getSortTime(booking: Booking): ZonedDateTime {
        // Active bookings sort by when they end, the others by when they start
        val sortTime = if (booking.isActive()) {
            booking.endTime
        } else {
            booking.startTime
        }

        // ZonedDateTime.parse throws if the text is not in ISO zoned format, and that would end
        // the flow built in execute.
        return ZonedDateTime.parse(sortTime)
    }

    /**
     * Since false sorts before true, non-upcoming bookings come first, then ties are broken by
     * getSortTime.
     */
    fun execute(): Flow<List<Booking>> {
        // flatMapLatest cancels the previous repository stream whenever the login state changes,
        // so no list from the old session is emitted.
        return authenticationManager.isLoggedInFlow()
            .flatMapLatest { isLoggedIn ->
                if (isLoggedIn) {
                    bookingsRepository.loadBookingsLocalFlow()
                } else {
                    bookingsRepository.loadGuestBookingsLocalFlow()
                }
            }
            .map { bookings ->
                bookings
                    .filter {
                        // A booking that is neither upcoming nor active is dropped here.
                        it.isUpcoming()
                                || it.isActive()
                    }
                    .sortedWith(
                        compareBy(
                            { it.isUpcoming() },
                            { getSortTime(it) })
                    )
            }
    }
}
