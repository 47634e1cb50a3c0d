package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of booking request states that maps a flow of bookings to a flow of request states.
 *
 * @param source The source flow of bookings.
 * @constructor Creates a new mapped booking flow.
 * @see [RequestState]
 * @see [Booking]
 * @see [Flow]
 */
class MappedBookingFlow(private val source: Flow<Booking>) : Flow<RequestState<Booking>> {
    /**
     * Collects the source flow and maps its bookings to request states.
     *
     * @param collector The collector to collect the bookings flow.
     */
    override suspend fun collect(collector: FlowCollector<RequestState<Booking>>) {
        // Each collection of this flow collects the source afresh, so it stays cold and every
        // collector gets its own bookings.
        source.collect(Collector(collector))
    }

    private class Collector(
        private val downstream: FlowCollector<RequestState<Booking>>,
    ) : FlowCollector<Booking> {
        /**
         * Bookings are wrapped as success states only; an exception from the source is not turned
         * into an error state here and reaches the collector unchanged.
         */
        override suspend fun emit(value: Booking) {
            downstream.emit(RequestState.success(value))
        }
    }
}
