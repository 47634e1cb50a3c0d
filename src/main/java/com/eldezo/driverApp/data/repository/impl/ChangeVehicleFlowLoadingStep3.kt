/*
 * Sends one loading state for a booking request to the receiving flow collector, suspending until
 * downstream accepts it.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RequestState<Booking>>.emitChangeVehicleLoading3() {
    emit(RequestState.loading())
}
