/*
 * Produces one ticket state for a deep link, preferring the remote copy. execute asks the
 * repository for the remote ticket and, only when that yields Error, falls back to
 * loadFromLocalFlow; every other remote state, loading included, is emitted as is.
 */
package com.eldezo.driverApp.deeplink.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.TicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@StabilityInferred(parameters = 0)
class TicketDeepLinkUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository
) {
    data class Params(val ticketId: Long)
    /**
     * A null local result is thrown as EmptyResultException so a missing ticket and a failed read
     * both come back as Error.
     */
    private suspend fun loadFromLocalFlow(ticketId: Long): RequestState<Ticket> {
        return try {
            val ticket = ticketsRepository.loadTicketLocal(ticketId)
                ?: throw EmptyResultException("No Ticket with that id")
            RequestState.success(ticket)
        } catch (exception: Exception) {
            RequestState.error(exception)
        }
    }

    fun execute(params: Params): Flow<RequestState<Ticket>> = flow {
        when (val remoteState = ticketsRepository.loadTicketRemote(params.ticketId)) {
            is RequestState.Error -> {
                // Remote load failed, fall back to the locally stored ticket
                emit(loadFromLocalFlow(params.ticketId))
            }
            else -> {
                emit(remoteState)
            }
        }
    }

}
