/*
 * Derives ticket flags from each emitted list: the first failed ticket (null if there is none) and
 * whether the list holds two or more tickets.
 */
package com.eldezo.driverApp.home

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.extensions.isFailed
import kotlinx.coroutines.flow.FlowCollector

internal class TicketsAndPassesCollector(private val presenter: HomePresenter) :
    FlowCollector<List<Ticket>> {
    override suspend fun emit(value: List<Ticket>) {
        presenter.failedTicket = value.firstOrNull { it.isFailed }
        presenter.hasMaximumTickets = value.size >= 2
    }
}
