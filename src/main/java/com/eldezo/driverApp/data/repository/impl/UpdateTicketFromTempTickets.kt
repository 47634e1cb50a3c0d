/*
 * Reconciles a ticket with a stored temporary entry matched by integration token, sending that
 * entry's payment method to the server when it differs. The entry is removed when there is nothing
 * to send or when the update succeeds.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.local.database.temporarytickets.entity.TemporaryTicketEntity

internal suspend fun TicketsRepositoryImpl.updateTicketFromTempTickets(
    ticket: Ticket,
    temporaryTickets: List<TemporaryTicketEntity>,
): Ticket {

    // The first entry whose token the ticket recognises wins; with no match the ticket is returned
    // unchanged.
    val temporaryTicket = temporaryTickets
        .firstOrNull { ticket.hasIntegrationToken(it.integrationToken) }
        ?: return ticket

    // The temporary entry is deleted once matched and no update follows, or once the update call
    // succeeds.
    val ticketPaymentMethodId = temporaryTicket.paymentMethodId ?: run {
        temporaryTicketsDao.delete(integrationToken = temporaryTicket.integrationToken)
        return ticket
    }

    // The ticket already has this payment method, so there is nothing to send.
    if (ticketPaymentMethodId == ticket.paymentMethodId) {
        temporaryTicketsDao.delete(integrationToken = temporaryTicket.integrationToken)
        return ticket
    }

    val result = safeApiCall {
        ticketsService.updateTicket(
            ticket.id,
            null,
            ticketPaymentMethodId,
            ticket.type
        )
    }

    // On any failure, including exceptions mapped by safeApiCall, the entry is kept and the
    // original ticket is returned.
    return if (result is NetworkResponse.Success) {
        val updatedTicket = result.body
        ticketsDao.insert(ticketToTicketEntityMapper.map(updatedTicket))
        temporaryTicketsDao.delete(integrationToken = temporaryTicket.integrationToken)
        updatedTicket

    } else {
        ticket
    }
}

/**
 * Runs one SDK call; a thrown exception comes back as a NetworkError instead of propagating.
 */
private inline fun <T : Any, U : Any> safeApiCall(call: () -> NetworkResponse<T, U>): NetworkResponse<T, U> =
    try {
        call()
    } catch (e: Throwable) {
        NetworkResponse.NetworkError(e)
    }
