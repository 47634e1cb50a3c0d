/*
 * Exposes a source flow of ticket entity lists as a Boolean flow, delegating each list to
 * HasValidatedTicketCollector, so an empty list yields false.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.data.local.database.tickets.entity.TicketEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasValidatedTicketFlow(
    private val source: Flow<List<TicketEntity>>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) =
        source.collect(
            HasValidatedTicketCollector(collector),
        )
}
