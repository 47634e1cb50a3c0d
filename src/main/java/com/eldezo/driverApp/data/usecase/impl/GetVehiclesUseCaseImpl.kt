/*
 * Supplies vehicles as a stream of request states and picks the source by login status at the
 * moment load is called. Logged-in users get the vehicles repository stream, which receives
 * forceRefresh. Guests get the vehicles found in locally stored bookings, with each emission
 * wrapped as a success.
 */
package com.eldezo.driverApp.data.usecase.impl

import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable
import javax.inject.Inject

class GetVehiclesUseCaseImpl @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val vehiclesRepository: VehiclesRepository,
    private val bookingsRepository: BookingsRepository
) : GetVehiclesUseCase {

    /**
     * The login check runs once per call, not per subscription, so an observable obtained while
     * logged out keeps the guest source. forceRefresh has no effect on the guest path.
     */
    override fun load(forceRefresh: Boolean): Observable<RequestState<List<VehicleModel>>> {
        return if (authenticationManager.isLoggedIn()) {
            vehiclesRepository.loadVehicles(forceRefresh)
        } else {
            loadGuestVehicles()
        }
    }

    /**
     * Each list of local bookings the repository emits becomes one success state.
     */
    private fun loadGuestVehicles(): Observable<RequestState<List<VehicleModel>>> {
        return bookingsRepository.loadGuestBookingsLocal()
            .map { RequestState.success(getGuestVehicles(it)) }
    }

    // distinct vehicles of the locally stored guest bookings
    private fun getGuestVehicles(bookings: List<BookingModel>): List<VehicleModel> {
        val vehicles: MutableList<VehicleModel> = ArrayList()
        val withVehicle = bookings.filter { it.embedded.vehicle != null }

        return withVehicle.run {
            forEach { booking ->
                booking.embedded.vehicle?.let {
                    // Duplicates are judged by VehicleModel equality, and first-seen order is
                    // kept. For example, bookings with vehicles A, B, A yield [A, B].
                    if (!vehicles.contains(it)) {
                        vehicles.add(it)
                    }
                }
            }
            vehicles
        }
    }

}
