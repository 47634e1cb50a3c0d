/*
 * Migrates bookings held by the legacy guest-booking store. A logged-in user's legacy bookings are
 * just cleared. For a guest, each legacy booking is re-fetched from the remote repository by id
 * and authorization code before the store is cleared. Refreshes run one after another through
 * concat. A network connection error in any refresh fails the Completable before the clear step,
 * so the legacy data stays in place.
 */
package com.eldezo.driverApp.data.usecase.impl

import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.LegacyGuestBookingsManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.usecase.MigrateGuestBookingsUseCase
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import javax.inject.Inject

class MigrateGuestBookingsUseCaseImpl @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val bookingsRepository: BookingsRepository,
    private val legacyBookingsManager: LegacyGuestBookingsManager
) : MigrateGuestBookingsUseCase {

    /**
     * The login check runs when migrate() is called, not when the returned Completable is
     * subscribed.
     */
    override fun migrate(): Completable {
        return when {
            authenticationManager.isLoggedIn() -> migrateLoggedInUser()
            else -> migrateGuestUser()
        }
    }

    private fun migrateLoggedInUser(): Completable {
        // fromCallable defers clear() until subscription.
        return Completable.fromCallable { legacyBookingsManager.clear() }
    }

    private fun migrateGuestUser(): Completable {
        return legacyBookingsManager.getLegacyBookings()
            .flatMap {
                // An empty list emits one placeholder value so the chain still completes and
                // reaches the clear step; ignoreElements discards that value.
                when (it.isNotEmpty()) {
                    true -> Completable.concat(it.map { bookingsModel -> refreshBooking(bookingsModel.id, bookingsModel.authorizationCode) }).toObservable()
                    else -> Observable.just(1)
                }
            }
            .ignoreElements()
            // Legacy bookings are only cleared once every refresh has completed
            .andThen(CompletableSource {
                legacyBookingsManager.clear()
                it.onComplete()
            })
    }

    /**
     * Success and Loading states, and errors that are not network connection errors, become true
     * and are then dropped, so they never fail the migration.
     */
    private fun refreshBooking(id: Long, authorizationCode: String): Completable {
        return bookingsRepository.loadGuestBookingRemote(id, authorizationCode)
            .flatMap {
                // Only network connection errors abort the migration; other errors are ignored
                it.takeIf { state -> state is RequestState.Error && state.throwable.isNetworkConnectionError() }
                    ?.let { state -> Observable.error<Boolean>((state as RequestState.Error).throwable) }
                    ?: Observable.just(true)
            }
            .ignoreElements()
    }
}
