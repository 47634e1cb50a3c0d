/*
 * On each emitted ticket, passes a vehicle's label and licence plate to the view model's
 * updateSelectedVehicle.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import com.seltenex.android.sdk.ticket.Ticket
import kotlinx.coroutines.flow.FlowCollector

class TicketVehicleCollector(private val viewModel: OslActiveSessionViewModel) : FlowCollector<Ticket> {
    override suspend fun emit(value: Ticket) {
        // Reads viewModel.ticket, not the emitted value; with no vehicle, nothing is updated.
        viewModel.ticket.vehicle?.let {
            viewModel.updateSelectedVehicle(
                it.label,
                it.licensePlateNumber
            )
        }
    }
}
