/*
 * Starts a background refresh of tickets and then bookings from the remote source. It is launched
 * on the injected application scope, so it is not tied to the caller, and it runs on the IO
 * dispatcher. execute returns immediately without reporting any result.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.di.ApplicationScope
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshTicketsAndBookingsUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository,
    @ApplicationScope private val scope: CoroutineScope,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    fun execute() {
        scope.launch(ioDispatcher) {
            // The calls run in order, so bookings load only after the tickets call returns, and an
            // exception here skips the bookings refresh.
            ticketsRepository.loadTicketsRemote()
            bookingsRepository.loadMyBookingsRemote()
        }
    }

}
