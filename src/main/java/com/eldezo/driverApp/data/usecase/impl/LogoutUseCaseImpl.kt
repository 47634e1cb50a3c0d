/*
 * Clears the signed-in session through a Completable. When subscribed, it blanks the stored bearer
 * token, expiration and email in AuthenticationManager, then empties the account, vehicle, payment
 * method, recommended location, bookings and ticket tables. Nothing runs until subscription, and
 * the work runs on the RxJava IO scheduler.
 */
package com.eldezo.driverApp.data.usecase.impl

import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.database.account.AccountDao
import com.eldezo.driverApp.database.account.PaymentMethodsDao
import com.eldezo.driverApp.database.account.VehiclesDao
import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao
import com.eldezo.driverApp.database.bookings.BookingsDao
import com.eldezo.driverApp.database.tickets.TicketsDao
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named

class LogoutUseCaseImpl @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val accountDao: AccountDao,
    private val vehiclesDao: VehiclesDao,
    private val ticketsDao: TicketsDao,
    private val paymentMethodsDao: PaymentMethodsDao,
    private val recommendedLocationsDao: RecommendedLocationsDao,
    @Named("logged_in") private val bookingsDao: BookingsDao
): LogoutUseCase {

    override fun logOut(): Completable {
        return Completable.fromAction {
            // Credentials are reset before any table is emptied, so if a deleteAll throws, the
            // Completable errors with the session already cleared.
            authenticationManager.bearerToken = ""
            authenticationManager.tokenExpiration = 0L
            authenticationManager.userEmail = ""

            accountDao.deleteAll()
            vehiclesDao.deleteAll()
            paymentMethodsDao.deleteAll()
            recommendedLocationsDao.deleteAll()
            bookingsDao.deleteAll()
            ticketsDao.deleteAll()

        }
            .subscribeOn(Schedulers.io())
    }

}
