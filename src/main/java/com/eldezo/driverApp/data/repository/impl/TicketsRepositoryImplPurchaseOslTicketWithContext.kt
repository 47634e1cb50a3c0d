/*
 * Switches to the repository's dispatcher with withContext and runs the ticket insert there, so
 * the caller suspends until the insert has finished.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.ticket.Ticket
import kotlinx.coroutines.withContext

internal class TicketsRepositoryImplPurchaseOslTicketWithContext(
    private val repository: TicketsRepositoryImpl,
    private val ticket: Ticket,
) {
    suspend operator fun invoke() {
        // Stores the purchased ticket on the repository's dispatcher
        withContext(repository.dispatcher) {
            // The trailing () calls the newly built insert object at once, and an exception from
            // it passes out of withContext to the caller.
            TicketsRepositoryImplPurchaseOslTicketInsert(repository, ticket)()
        }
    }
}
