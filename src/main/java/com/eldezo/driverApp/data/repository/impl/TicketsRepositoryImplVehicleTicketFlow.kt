/*
 * Wraps a ticket flow so every ticket it emits carries the given vehicle, passing each emission
 * through TicketsRepositoryImplVehicleTicketCollector.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.vehicle.Vehicle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketsRepositoryImplVehicleTicketFlow(
    private val source: Flow<Ticket>,
    private val vehicle: Vehicle,
) : Flow<Ticket> {
    override suspend fun collect(collector: FlowCollector<Ticket>) {
        // A new collector is built on each collect call, so every collection collects the source
        // again.
        source.collect(TicketsRepositoryImplVehicleTicketCollector(collector, vehicle))
    }
}
