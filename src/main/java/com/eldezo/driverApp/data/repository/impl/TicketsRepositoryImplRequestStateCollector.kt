/*
 * Wraps each ticket it receives in RequestState.success and passes it to the downstream collector,
 * so this collector never emits a loading or error state.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector

class TicketsRepositoryImplRequestStateCollector(
    private val collector: FlowCollector<RequestState<Ticket>>,
) : FlowCollector<Ticket> {
    override suspend fun emit(value: Ticket) {
        collector.emit(RequestState.success(value))
    }
}
