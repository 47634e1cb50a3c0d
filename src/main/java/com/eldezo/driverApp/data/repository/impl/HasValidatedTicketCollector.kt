/*
 * Turns each emitted list of ticket entities into a Boolean, true when the list is non-empty,
 * false when empty.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity
import kotlinx.coroutines.flow.FlowCollector

class HasValidatedTicketCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<TicketEntity>> {

    override suspend fun emit(value: List<TicketEntity>) =
        collector.emit(value.isNotEmpty())
}
