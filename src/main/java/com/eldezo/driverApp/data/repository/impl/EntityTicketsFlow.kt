/*
 * Wraps a flow of ticket entity lists as a flow of ticket lists; each collect call collects the
 * source and routes every emitted list through an EntityTicketsCollector for mapping.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EntityTicketsFlow(
    private val source: Flow<List<TicketEntity>>,
    private val repository: TicketsRepositoryImpl,
) : Flow<List<Ticket>> {

    override suspend fun collect(collector: FlowCollector<List<Ticket>>) =
        source.collect(
            EntityTicketsCollector(
                collector = collector,
                repository = repository,
            ),
        )
}
