/*
 * Joins the active tickets, then the completed ones, into one new mutable list, keeping each
 * list's order and any duplicates.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket

internal class TicketsRepositoryImplLoadTicketsLocalFlowLambda {
    operator fun invoke(
        activeTickets: List<Ticket>,
        completedTickets: List<Ticket>,
    ) = (activeTickets + completedTickets).toMutableList()
}
