/*
 * Polls the remote ticket list and reports, for one ticket id, whether the server was reachable
 * and whether that ticket is still open. The Rx entry point and the Flow entry point both run the
 * same single-value loadTicket observable on a timer. Both stop after passing on TICKET_CLOSED.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.state.SodActiveTicketState
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.repository.TicketsRepository
import io.reactivex.Observable
import io.reactivex.functions.Predicate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxObservable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SodActiveSessionUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
) {

    operator fun invoke(params: Params): Observable<SodActiveTicketState> {
        // The first tick fires at once and the rest every five seconds, whether or not the
        // previous load has finished; flatMap merges each load's value as it arrives.
        return Observable.interval(0, 5, TimeUnit.SECONDS)
            .flatMap {
                loadTicket(params.ticketId)
            }.takeUntil(Predicate {
                // takeUntil still passes on TICKET_CLOSED before completing, as the Flow version does.
                it == SodActiveTicketState.TICKET_CLOSED
            })
    }

    fun execute(params: Params): Flow<SodActiveTicketState> {
        // Polls the ticket state every five seconds until the ticket is closed
        return flow {
            while (true) {
                // emit suspends until the downstream load has finished, so each five-second wait
                // starts after a load ends.
                emit(Unit)
                delay(5_000L)
            }
        }.transform {
            emitAll(loadTicket(params.ticketId).asFlow())
        }.transformWhile {
            emit(it)
            // Returning false after emitting ends collection, so TICKET_CLOSED is the last value
            // seen downstream.
            it != SodActiveTicketState.TICKET_CLOSED
        }
    }

    private fun loadTicket(ticketId: Long): Observable<SodActiveTicketState> = rxObservable {
        // Only Success and Error are mapped; any other RequestState throws, and rxObservable turns
        // that into an error of the stream.
        val state = when (val result = ticketsRepository.loadTicketsRemote()) {
            is RequestState.Success -> {

                if (hasTicketClosed(result.data, ticketId)) {
                    SodActiveTicketState.TICKET_CLOSED
                } else {
                    SodActiveTicketState.HAS_INTERNET
                }
            }

            is RequestState.Error -> {
                if (result.throwable.isNetworkConnectionError) {
                    SodActiveTicketState.NO_INTERNET
                } else {
                    // Errors other than connection failures still count as reachable.
                    SodActiveTicketState.HAS_INTERNET
                }
            }

            else -> throw IllegalStateException("Invalid State: $result")
        }

        // One value is sent, then the observable completes.
        send(state)
    }

    private fun hasTicketClosed(tickets: List<Ticket>, ticketId: Long): Boolean {
        // A ticket missing from the list counts as closed: firstOrNull gives null, and null !=
        // true is true.
        return tickets.firstOrNull { it.id == ticketId }?.isOpen != true
    }

    data class Params(
        val ticketId: Long,
    )
}
