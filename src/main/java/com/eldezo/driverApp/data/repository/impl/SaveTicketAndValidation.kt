/*
 * Saves a ticket and, when a validation code is present, marks it validated by id.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.common.entity.ValidatedTicketEntity

internal suspend fun TicketsRepositoryImpl.saveTicketAndValidation(
    ticket: Ticket,
    validationCode: String?,
) {
    ticketsDao.insert(ticketToTicketEntityMapper.map(ticket))

    // Only the code's presence matters; its text is never saved.
    if (validationCode != null) {
        validatedTicketsDao.insert(
            ValidatedTicketEntity(
                id = ticket.id,
            )
        )
    }
}
