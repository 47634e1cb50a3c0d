/*
 * Forwards each ticket with its embedded vehicle replaced by the vehicle fixed at construction.
 * The new TicketEmbedded is rebuilt from the ticket's own location, receipt, scheduled end quote,
 * add-ons and user integration.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.TicketEmbedded
import com.seltenex.android.sdk.vehicle.Vehicle
import kotlinx.coroutines.flow.FlowCollector

class TicketsRepositoryImplVehicleTicketCollector(
    private val collector: FlowCollector<Ticket>,
    private val vehicle: Vehicle,
) : FlowCollector<Ticket> {
    /**
     * The TicketEmbedded arguments are positional, so their order has to match the constructor's
     * parameter order.
     */
    override suspend fun emit(value: Ticket) {
        // Replaces the embedded vehicle, keeping the other embedded data
        collector.emit(
            value.copy(
                embedded = TicketEmbedded(
                    value.location,
                    value.receipt,
                    vehicle,
                    value.scheduledEndQuote,
                    value.addOns,
                    value.userIntegration,
                ),
            )
        )
    }
}
