/*
 * Maps a ticket to a database entity and inserts it via ticketsDao.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket

private suspend fun TicketsRepositoryImpl.insertTicketEntity(ticket: Ticket) {
    ticketsDao.insert(ticketToTicketEntityMapper.map(ticket))
}
