/*
 * Looks up the ticket for an integration token, checking locally stored tickets first and loading
 * remote tickets only when no local match exists. The RxJava entry point (invoke) and the
 * coroutine Flow entry point (execute) apply the same filter and hand misses to loadRemote.
 * loadRemote produces one state: the matching ticket, an EmptyResultException error, or the remote
 * error retyped for a single ticket.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.extensions.isTemporary
import com.eldezo.driverApp.data.repository.TicketsRepository
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.rxObservable
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class GetTicketUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository
) {

    /**
     * The local load runs inside rxSingle, so a local hit emits one success and completes without
     * calling the remote source.
     */
    operator fun invoke(params: Params): Observable<RequestState<Ticket>> {
        return rxSingle {
            ticketsRepository.loadTicketsLocal()
        }.toObservable().flatMap { tickets ->
            val ticketFiltered = tickets.firstOrNull { ticket ->
                val integrationToken = ticket.userIntegration?.tokens?.firstOrNull()?.token
                // A ticket with no integration or no tokens yields a null token, which never
                // equals the non-null parameter, so it is skipped; only each ticket's first token
                // is compared.
                !ticket.isTemporary && integrationToken == params.integrationToken
            }
            if (ticketFiltered == null)
                loadRemote(params.integrationToken)
            else {
                Observable.just(RequestState.success(ticketFiltered))
            }
        }
    }

    fun execute(params: Params): Flow<RequestState<Ticket>> = flow {
        val tickets = ticketsRepository.loadTicketsLocal()
        val ticketFiltered = tickets.firstOrNull { ticket ->
            val integrationToken = ticket.userIntegration?.tokens?.firstOrNull()?.token
            !ticket.isTemporary && integrationToken == params.integrationToken
        }
        if (ticketFiltered == null) {
            // Bridges the Rx remote result into this flow, re-emitting its single state.
            emitAll(loadRemote(params.integrationToken).asFlow())
        } else {
            emit(RequestState.success(ticketFiltered))
        }
    }

    private fun loadRemote(integrationToken: String): Observable<RequestState<Ticket>> {
        return rxObservable {
            val result = ticketsRepository.loadTicketsRemote()
            when (result) {
                is RequestState.Success -> {
                    val ticketFiltered = result.data
                        .firstOrNull { ticket ->
                            val ticketToken =
                                ticket.userIntegration?.tokens?.firstOrNull()?.token
                            !ticket.isTemporary && ticketToken == integrationToken
                        }
                    if (ticketFiltered == null) {
                        // A successful remote load with no matching ticket becomes an error state
                        // rather than an empty emission.
                        RequestState.error(EmptyResultException("No Ticket with that integration token"))
                    } else {
                        RequestState.success(ticketFiltered)
                    }
                }
                else -> {
                    // Any non-Success result is treated as an error; its throwable and API error
                    // are rewrapped so the state's type changes from a ticket list to a single
                    // Ticket.
                    val error = result as RequestState.Error<List<Ticket>>
                    RequestState.error(error.throwable, error.apiError)
                }
            }.apply {
                // Emits the one state; the observable completes once this block returns.
                send(this)
            }
        }
    }

    data class Params(val integrationToken: String)
}
