/*
 * Closes a ticket early, optionally first switching it to a cheaper quote's first on-demand
 * option. execute picks the path. Both paths end in closeTicketFlow, which on success refreshes
 * tickets and bookings and subscribes to ticket notifications before re-emitting the state. All
 * upstream work runs on the injected dispatcher.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import com.eldezo.driverApp.data.repository.filterOutLoading
import com.eldezo.driverApp.data.repository.TicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn

class CloseTicketEarlyUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository, private val refreshTicketsAndBookingsUseCase: RefreshTicketsAndBookingsUseCase,
    private val ticketNotificationManager: TicketNotificationManager,
    private val dispatcher: CoroutineDispatcher,
) {

    data class Params(
        val ticket: Ticket,
        val cheaperQuote: QuoteModel? = null,
    )

    private fun closeTicketFlow(ticketId: Long): Flow<RequestState<Ticket>> {
        /**
         * Each state is re-emitted unchanged and in order; the side effects run only for Success.
         */
        return ticketsRepository.closeTicketFlow(ticketId).flatMapConcat { requestState ->
            if (requestState is RequestState.Success) {
                refreshTicketsAndBookingsUseCase.execute()
                ticketNotificationManager.subscribeToTicketNotificationOnce(false)
            }

            flowOf(requestState)
        }
    }

    // Switches the ticket to the cheaper quote first, then closes it once that succeeds
    private fun updateTicketQuoteIdFlow(ticketId: Long, quoteId: String): Flow<RequestState<Ticket>> {
        return ticketsRepository.extendTicketFlow(ticketId, quoteId).flatMapConcat { requestState ->
            if (requestState is RequestState.Success) {
                // The extend Success itself is not emitted; the close flow's states replace it.
                closeTicketFlow(ticketId).filterOutLoading()
            } else {
                // Any non-Success extend state is passed through, and the ticket is not closed.
                flowOf(requestState)
            }
        }
    }

    fun execute(params: Params): Flow<RequestState<Ticket>> {
        // A null quote, null options or an empty list all give null, so the plain close path is
        // taken.
        val quoteId = params.cheaperQuote?.onDemandOptions?.firstOrNull()?.id

        val closeFlow = if (quoteId != null) {
            updateTicketQuoteIdFlow(params.ticket.id, quoteId)
        } else {
            closeTicketFlow(params.ticket.id)
        }

        // flowOn moves repository calls and side effects onto dispatcher; the collector's context
        // is unchanged.
        return closeFlow.flowOn(dispatcher)
    }
}
