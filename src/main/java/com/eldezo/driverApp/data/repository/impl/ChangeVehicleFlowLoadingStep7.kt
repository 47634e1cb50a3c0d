/*
 * Pushes a single loading request state for a booking into this flow collector, suspending until
 * it is accepted.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<RequestState<Booking>>.emitChangeVehicleLoading7() {
    emit(RequestState.loading())
}
