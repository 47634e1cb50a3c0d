/*
 * Loads the vehicle list on the IO dispatcher, choosing the source by the guest flag in Params. In
 * guest mode the vehicles come from locally stored bookings and are mapped to VehicleModel.
 * Otherwise the repository's own RequestState is returned as is, with forceRefresh passed through.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.mapper.VehicleToVehicleModelMapper
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetVehiclesUseCase @Inject constructor(
    private val vehiclesRepository: VehiclesRepository,
    private val bookingsRepository: BookingsRepository,
    private val mapper: VehicleToVehicleModelMapper
) {
    suspend operator fun invoke(params: Params): RequestState<List<VehicleModel>> =
        withContext(Dispatchers.IO) {
            // An exception from either branch is returned as an error state instead of being
            // thrown to the caller.
            return@withContext try {
                if (params.isGuestMode) {
                    loadGuestVehicles()
                } else {
                    vehiclesRepository.loadVehicles(forceRefresh = params.forceRefresh)
                }
            } catch (exception: Exception) {
                RequestState.error(exception)
            }
        }

    private suspend fun loadGuestVehicles(): RequestState<List<VehicleModel>> {
        // Guest mode reads only local bookings, so forceRefresh has no effect on this path.
        val bookings = bookingsRepository.loadGuestBookingsLocal()
        return RequestState.success(getGuestVehicles(bookings))
    }

    // Distinct vehicles of the guest bookings, in booking order
    private fun getGuestVehicles(bookings: List<Booking>): List<VehicleModel> =
        bookings
            .mapNotNull { it.vehicle?.let(mapper::map) }
            .toMutableSet()
            .toList()


    data class Params(
        val forceRefresh: Boolean,
        val isGuestMode: Boolean
    )
}
