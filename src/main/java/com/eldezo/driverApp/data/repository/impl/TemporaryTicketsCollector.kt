/*
 * Receives lists of temporary ticket entities, converts each whole list with the injected mapper's
 * mapList, and emits the resulting ticket list to the wrapped downstream collector; one input list
 * produces one output list.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity
import com.eldezo.driverApp.data.mapper.TemporaryTicketEntityToTicketMapper
import com.eldezo.driverApp.data.mapper.mapList
import kotlinx.coroutines.flow.FlowCollector

class TemporaryTicketsCollector(
    private val collector: FlowCollector<List<Ticket>>,
    private val mapper: TemporaryTicketEntityToTicketMapper,
) : FlowCollector<List<TemporaryTicketEntity>> {

    override suspend fun emit(value: List<TemporaryTicketEntity>) =
        collector.emit(mapper.mapList(value))
}
