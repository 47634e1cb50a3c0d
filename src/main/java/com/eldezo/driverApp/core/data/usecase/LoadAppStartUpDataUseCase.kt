/*
 * Runs start-up loading jobs in parallel inside one coroutineScope, so invoke suspends until every
 * launched job finishes. Loading experiments and subscribing to ticket notifications run on every
 * call, and any Exception they throw is swallowed. Loading user data and bookings runs only for a
 * logged-in user, and their failures are not caught.
 */
package com.eldezo.driverApp.core.data.usecase

import com.eldezo.driverApp.baseapp.abtest.AbTestRepository
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.usecase.UserDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class LoadAppStartUpDataUseCase @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userDataUseCase: UserDataUseCase,
    private val bookingsRepository: BookingsRepository,
    private val abTestRepository: AbTestRepository,
    private val ticketNotificationManager: TicketNotificationManager
) {
    suspend operator fun invoke() {
        coroutineScope {
            // The catch keeps a failure here from cancelling the sibling jobs and the scope.
            launch {
                try {
                    abTestRepository.loadRemoteExperiments()
                } catch (ignored: Exception) {
                }
            }
            launch {
                try {
                    ticketNotificationManager.subscribeToTicketNotificationOnce(false)
                } catch (ignored: Exception) {
                }
            }
            // Login state is read once when invoke runs; an uncaught failure in either job below
            // cancels its siblings and is rethrown from invoke.
            if (authenticationManager.isLoggedIn()){
                launch {
                    // first() takes one emission and then stops collecting; an empty flow makes it
                    // throw NoSuchElementException.
                    userDataUseCase.execute(UserDataUseCase.Params()).first()
                }
                launch {
                    bookingsRepository.loadMyBookingsRemote()
                }
            }
        }
    }
}
