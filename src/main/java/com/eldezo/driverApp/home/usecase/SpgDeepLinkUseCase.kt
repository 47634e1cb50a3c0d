/*
 * Declares the contract for loading one ticket by its id, emitted as a stream of request states.
 */
package com.eldezo.driverApp.home.usecase

import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable

interface SpgDeepLinkUseCase {
    fun loadTicket(ticketId: Long): Observable<RequestState<TicketModel>>
}
