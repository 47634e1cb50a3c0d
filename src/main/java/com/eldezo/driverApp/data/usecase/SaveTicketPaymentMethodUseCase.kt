/*
 * Updates a ticket's payment method, with the same steps offered as an RxJava Observable (invoke)
 * and as a coroutine Flow (execute). A temporary ticket is first resolved by fetching the ticket
 * behind its first integration token, and the update then uses the fetched ticket's id and type.
 * Any non-success state from that fetch is passed on with no update. A non-temporary ticket is
 * updated directly with its own id and type.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.extensions.isTemporary
import com.eldezo.driverApp.data.repository.TicketsRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asObservable

class SaveTicketPaymentMethodUseCase @Inject constructor(
    val ticketsRepository: TicketsRepository,
    val getTicketUseCase: GetTicketUseCase
) {
    data class Params(val ticket: Ticket, val paymentMethodId: String)

    fun invoke(params: Params): Observable<RequestState<Ticket>> {
        return if (params.ticket.isTemporary) {
            // A missing integration, token list or token throws IllegalArgumentException here,
            // before any Observable is built. An empty token list throws NoSuchElementException
            // from first().
            val ticketToken = params.ticket.userIntegration?.tokens?.first()?.token
                ?: throw IllegalArgumentException("Required value was null.")
            getTicketUseCase.invoke(GetTicketUseCase.Params(ticketToken)).flatMap {
                if (it is RequestState.Success)
                    ticketsRepository.updateTicketPaymentMethodFlow(
                        it.data.id,
                        it.data.type,
                        params.paymentMethodId
                    ).asObservable()
                else
                    Observable.just(it)
            }
        } else {
            ticketsRepository.updateTicketPaymentMethodFlow(
                params.ticket.id,
                params.ticket.type,
                params.paymentMethodId
            ).asObservable()
        }
    }

    fun execute(params: Params): Flow<RequestState<Ticket>> = flow {
        if (params.ticket.isTemporary) {
            // Because these throws happen inside the flow builder, they occur only when the flow
            // is collected and reach the collector rather than the caller of execute.
            val ticketToken = params.ticket.userIntegration?.tokens?.first()?.token
                ?: throw IllegalArgumentException("Required value was null.")
            emitAll(
                getTicketUseCase.execute(GetTicketUseCase.Params(ticketToken)).flatMapConcat {
                    if (it is RequestState.Success)
                        ticketsRepository.updateTicketPaymentMethodFlow(
                            it.data.id,
                            it.data.type,
                            params.paymentMethodId
                        )
                    else
                        flowOf(it)
                }
            )
        } else {
            emitAll(
                ticketsRepository.updateTicketPaymentMethodFlow(
                    params.ticket.id,
                    params.ticket.type,
                    params.paymentMethodId
                )
            )
        }
    }
}
