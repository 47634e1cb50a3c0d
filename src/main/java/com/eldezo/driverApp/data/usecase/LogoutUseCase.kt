/*
 * Ends the signed-in session: execute logs out, resets the analytics id, then clears each
 * repository's cache in a fixed order. Every step except the vehicles one runs in sequence in the
 * caller's coroutine, so an exception from any step stops the steps after it.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject

class LogoutUseCase @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val authenticationManager: AuthenticationManager,
    private val userRepository: UserRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val recommendedLocationsRepository: RecommendedLocationsRepository,
    private val ticketsRepository: TicketsRepository,
    private val bookingsRepository: BookingsRepository
) {

    suspend fun execute() {
        // Logout runs first, so if it throws, no cache has been cleared yet.
        authenticationManager.logout()
        analyticsManager.resetAnalyticsId()
        userRepository.clearCache()
        // Clears the vehicles cache in the background without waiting for it
        rxCompletable { vehiclesRepository.clearCache() }.onErrorComplete().subscribe()
        paymentMethodsRepository.clearCache()
        recommendedLocationsRepository.clearCache()
        ticketsRepository.clearCache()
        bookingsRepository.clearLoggedInCache()
    }
}
