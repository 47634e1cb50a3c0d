/*
 * Turns a ticket flow into a flow of request states: each collect call collects the source and
 * routes every ticket through TicketsRepositoryImplRequestStateCollector.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketsRepositoryImplRequestStateFlow(
    private val source: Flow<Ticket>,
) : Flow<RequestState<Ticket>> {
    override suspend fun collect(collector: FlowCollector<RequestState<Ticket>>) {
        // Exceptions from the source are not caught here and reach the collector's caller
        // unchanged.
        source.collect(TicketsRepositoryImplRequestStateCollector(collector))
    }
}
