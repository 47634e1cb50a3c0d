/*
 * Buys an OSL ticket through the repository and exposes the outcome as an Rx stream of request
 * states. Required parameters are checked first. On a successful purchase, a ticket-notification
 * subscription runs before that success is re-emitted, while any other state passes straight
 * through.
 */
package com.eldezo.driverApp.data.usecase

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.manager.TicketNotificationManager
import com.eldezo.driverApp.data.repository.TicketsRepository
import io.reactivex.Observable
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

class PurchaseOslTicketUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    private val ticketNotificationManager: TicketNotificationManager
) {
    /**
     * Only addOnIds and couponCode may stay null; if any of the other five is null, invoke rejects
     * the call.
     */
    data class Params(
        val locationId: String?,
        val scheduledEndQuoteId: String?,
        val quoteIds: List<String>?,
        val addOnIds: List<String>?,
        val vehicleId: Long?,
        val savedPaymentToken: String?,
        val couponCode: String?
    )

    operator fun invoke(params: Params): Observable<RequestState<Ticket>> {
        /**
         * These are vals of a class in this module, so the null checks smart-cast them to non-null
         * types for the repository call.
         */
        return if (
            params.locationId != null &&
            params.scheduledEndQuoteId != null &&
            params.vehicleId != null &&
            params.quoteIds != null &&
            params.savedPaymentToken != null
        ) {
            ticketsRepository.purchaseOslTicket(
                locationId = params.locationId,
                scheduledEndQuoteId = params.scheduledEndQuoteId,
                quoteIds = params.quoteIds,
                addOnIds = params.addOnIds,
                vehicleId = params.vehicleId,
                savedPaymentToken = params.savedPaymentToken,
                couponCode = params.couponCode
            ).asObservable()
                .flatMap { ticketRequestState ->
                    // After a successful purchase, subscribe to ticket notifications before emitting the result
                    if (ticketRequestState is RequestState.Success) {
                        // andThen holds the Success until the subscription completes; if the
                        // subscription fails, the stream errors and the Success is never emitted.
                        ticketNotificationManager
                            .subscribeToTicketNotification(fromBoot = false)
                            .andThen(
                                Observable.just(ticketRequestState)
                            )
                    } else {
                        Observable.just(ticketRequestState)
                    }
                }
        } else {
            // No repository call is made, and one Error item is emitted instead of an Rx error
            // signal.
            Observable.just(RequestState.Error(Throwable("Invalid parameters")))
        }
    }
}
