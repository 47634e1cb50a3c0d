/*
 * Reconciles each ticket with the temporary entries concurrently, keeping input order.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal suspend fun TicketsRepositoryImpl.updateTicketsFromTempTickets(
    tickets: List<Ticket>,
    temporaryTickets: List<TemporaryTicketEntity>,
): List<Ticket> =
    coroutineScope {
        // If any child throws, awaitAll rethrows it and the scope cancels the others.
        tickets
            .map { ticket -> async { updateTicketFromTempTickets(ticket, temporaryTickets) } }
            .awaitAll()
    }
