/*
 * Maps one ticket to its entity form with the repository's mapper, then inserts that entity
 * through the repository's ticketsDao, suspending until done.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket

internal class TicketsRepositoryImplPurchaseSpgTicketInsert(
    private val repository: TicketsRepositoryImpl,
    private val ticket: Ticket,
) {
    suspend operator fun invoke() {
        repository.ticketsDao.insert(repository.ticketToTicketEntityMapper.map(ticket))
    }
}
