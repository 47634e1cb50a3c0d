/*
 * Moves booking transfer, booking lookup and transfer revocation onto the injected IO dispatcher
 * and re-wraps the repository results. Both RequestState methods map each state explicitly: errors
 * keep their throwable and API error, and loading stays loading.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.BookingsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TransferPassUseCase @Inject constructor(
    private val bookingsRepository: BookingsRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun bookingShare(
        bookingId: Long,
        email: String
    ): RequestState<BookingShare> {
        // The repository call runs on the IO dispatcher, and the caller resumes in its own context
        // with the response.
        val response = withContext(ioDispatcher) {
            bookingsRepository.transferBooking(bookingId, email)
        }
        // The when covers all three states, and success passes the share data through unchanged.
        return when (response) {
            is RequestState.Error -> RequestState.Error(response.throwable, response.apiError)
            is RequestState.Loading -> RequestState.Loading()
            is RequestState.Success -> RequestState.success(response.data)
        }
    }

    /**
     * Returns the repository's result as it is, null included, with no RequestState wrapper.
     */
    suspend fun loadBooking(bookingId: Long): Booking? {
        return withContext(ioDispatcher) {
            bookingsRepository.loadBooking(
                bookingId,
            )
        }
    }

    suspend fun revokeTransferBooking(
        bookingId: Long,
        bookingShareId: Long
    ): RequestState<Boolean> {
        val response = withContext(ioDispatcher) {
            bookingsRepository.revokeTransferBooking(
                bookingId,
                bookingShareId
            )
        }
        // Any success becomes true, and the repository's payload is dropped.
        return when (response) {
            is RequestState.Error -> RequestState.Error(response.throwable, response.apiError)
            is RequestState.Loading -> RequestState.Loading()
            is RequestState.Success -> RequestState.success(true)
        }
    }

}
