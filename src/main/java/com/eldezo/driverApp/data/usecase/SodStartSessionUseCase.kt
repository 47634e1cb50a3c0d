/*
 * Repeatedly fetches tickets from the repository and maps each response to a SodStartTicketState
 * until a ticket matches the scanned code. invoke exposes this as an RxJava Observable and execute
 * as a coroutine Flow; both rely on loadTicket, which emits a single state per request.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.state.SodStartTicketState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.TicketsRepository

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxObservable

class SodStartSessionUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
) {

    data class Params(
        val scanCode: String,
    )

    // Polls every 5 seconds until the ticket for the scan code has been started
    operator fun invoke(params: Params): Observable<SodStartTicketState> {
        /**
         * The interval fires at once and then every 5 seconds; flatMap does not wait for earlier
         * loads, so slow requests can overlap.
         */
        return Observable.interval(0, 5, TimeUnit.SECONDS).flatMap {
            loadTicket(params.scanCode)
        }.takeUntil {
            // takeUntil passes the TicketStarted item downstream before completing and disposing
            // the interval.
            it is SodStartTicketState.TicketStarted
        }
    }

    private fun loadTicket(scanCode: String): Observable<SodStartTicketState> = rxObservable {
        val response = ticketsRepository.loadTicketsRemote()

        val state = when (response) {
            is RequestState.Success -> {
                // A ticket matches when any token equals the scan code and already has a ticketId;
                // null integration or tokens never match.
                val filtered: Ticket? = response.data.find { ticket ->
                    ticket.userIntegration?.tokens?.any {
                        it.token == scanCode && it.ticketId != null
                    } == true
                }

                if (filtered != null) {
                    SodStartTicketState.TicketStarted(filtered)
                } else {
                    SodStartTicketState.HasInternet
                }
            }
            is RequestState.Error -> {
                // Only connection failures map to NoInternet; other errors are reported as
                // HasInternet and polling continues.
                if (response.throwable.isNetworkConnectionError) {
                    SodStartTicketState.NoInternet
                } else {
                    SodStartTicketState.HasInternet
                }
            }
            else -> throw IllegalStateException("Invalid State: $response")
        }
        // Sends exactly one state; the observable completes when this block returns.
        send(state)
    }

    // Polls every 5 seconds until the ticket for the scan code has been started
    fun execute(params: Params): Flow<SodStartTicketState> = flow {
        while (true) {
            emit(Unit)
            // emit suspends until the downstream load finishes, so ticks are spaced by load time
            // plus 5 seconds.
            delay(5000)
        }
    }.transform {
        // transform finishes each load before the next tick is produced, so a request slower
        // than 5 seconds still emits its result.
        emitAll(loadTicket(params.scanCode).asFlow())
    }.transformWhile {
        // TicketStarted is emitted before returning false, which cancels the loop upstream.
        emit(it)
        it !is SodStartTicketState.TicketStarted
    }
}
