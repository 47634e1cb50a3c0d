/*
 * Presents a flow of temporary ticket entity lists as a flow of ticket lists: collecting it
 * collects the source, with a TemporaryTicketsCollector mapping each list through the given mapper
 * before the caller receives it.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity
import com.eldezo.driverApp.data.mapper.TemporaryTicketEntityToTicketMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TemporaryTicketsFlow(
    private val source: Flow<List<TemporaryTicketEntity>>,
    private val mapper: TemporaryTicketEntityToTicketMapper,
) : Flow<List<Ticket>> {

    override suspend fun collect(collector: FlowCollector<List<Ticket>>) =
        source.collect(
            TemporaryTicketsCollector(
                collector = collector,
                mapper = mapper,
            ),
        )
}
