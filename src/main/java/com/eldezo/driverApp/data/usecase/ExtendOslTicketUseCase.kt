/*
 * Extends a ticket against a quote by passing the repository's request-state flow through
 * unchanged, with one side effect: each Success emission calls subscribeToTicketNotificationOnce
 * with false. The whole chain runs upstream on the injected IO dispatcher.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import com.eldezo.driverApp.data.repository.TicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ExtendOslTicketUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val ticketNotificationManager: TicketNotificationManager,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    fun execute(params: Params): Flow<RequestState<Ticket>> {
        return ticketsRepository.extendTicketFlow(params.ticketId, params.quoteId).map {
            if (it is RequestState.Success) {
                // This runs before the Success state reaches collectors, so the subscription call
                // always comes first; other states pass through without it.
                ticketNotificationManager.subscribeToTicketNotificationOnce(false)
            }
            it
        }.flowOn(ioDispatcher)
    }

    data class Params(val ticketId: Long, val quoteId: String)
}
