/*
 * Adapts a collector of tickets so it accepts database ticket entity lists, mapping each received
 * list through the repository's entity-to-ticket mapper before forwarding it downstream.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity
import com.eldezo.driverApp.data.mapper.mapList
import kotlinx.coroutines.flow.FlowCollector

class EntityTicketsCollector(
    private val collector: FlowCollector<List<Ticket>>,
    private val repository: TicketsRepositoryImpl,
) : FlowCollector<List<TicketEntity>> {

    override suspend fun emit(value: List<TicketEntity>) =
        collector.emit(repository.ticketEntityToTicketMapper.mapList(value))
}
