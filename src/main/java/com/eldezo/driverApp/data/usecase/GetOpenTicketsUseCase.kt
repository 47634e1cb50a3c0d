package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.repository.TicketsRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * Retrieves a list of currently open tickets from local storage.
 *
 * This use case fetches tickets that are marked as "open" by checking the local data source
 * via [TicketsRepository.loadTicketsLocalFlow]. The result is exposed as an [Observable]
 * that emits the list of open tickets whenever it is updated.
 *
 * @property ticketsRepository The repository used to load ticket data.
 */
class GetOpenTicketsUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
) {
    /**
     * Filtering happens after conversion to Rx, so every local update emits a fresh list of open
     * tickets, which may be empty.
     */
    operator fun invoke(): Observable<List<Ticket>> = ticketsRepository.loadTicketsLocalFlow()
        .asObservable()
        .map { tickets ->
            tickets.filter { it.isOpen }
        }
}
