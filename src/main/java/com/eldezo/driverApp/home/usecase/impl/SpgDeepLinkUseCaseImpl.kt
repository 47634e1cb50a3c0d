/*
 * Loads one ticket by id from the remote repository and, only when that fails with a network
 * connection error, substitutes the locally stored ticket. Remote states other than that error
 * pass through unchanged, and the local lookup reports its outcome as a success or error state
 * instead of failing the stream.
 */
package com.eldezo.driverApp.home.usecase.impl

import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.home.usecase.SpgDeepLinkUseCase
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import io.reactivex.Observable
import javax.inject.Inject

class SpgDeepLinkUseCaseImpl @Inject constructor(
    private val ticketsRepository: TicketsRepository
) : SpgDeepLinkUseCase {

    override fun loadTicket(ticketId: Long): Observable<RequestState<TicketModel>> =
        loadFromRemote(ticketId)


    private fun loadFromRemote(ticketId: Long): Observable<RequestState<TicketModel>> =
        ticketsRepository.loadTicketRemote(ticketId)
            .flatMap {
                when {
                    // Other errors are returned as they are, with no local lookup.
                    it is RequestState.Error && it.throwable.isNetworkConnectionError() ->
                        loadFromLocal(ticketId)
                    else -> Observable.just(it)
                }
            }

    private fun loadFromLocal(ticketId: Long): Observable<RequestState<TicketModel>> =
        ticketsRepository.loadTicketLocal(ticketId)
            .map { RequestState.success(it) }
            .onErrorReturn { RequestState.error(it) }
}
