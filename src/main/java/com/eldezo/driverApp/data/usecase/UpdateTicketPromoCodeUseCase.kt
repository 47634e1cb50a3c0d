package com.eldezo.driverApp.data.usecase

import androidx.annotation.WorkerThread
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.TicketsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * UpdateTicketPromoCodeUseCase
 *
 * A use case for updating the promo code of a ticket.
 */
class UpdateTicketPromoCodeUseCase @Inject constructor(
    private val ticketsRepository: TicketsRepository,
) {

    /**
     * Updates the promo code of a ticket.
     *
     * @param ticketId The ID of the ticket.
     * @param ticketType The type of ticket.
     * @param promoCode The new promo code.
     * @return A flow that emits a RequestState representing the result of the update.
     */
    private fun updateTicketPromoCodeFlow(
        ticketId: Long,
        ticketType: String,
        promoCode: String
    ): Flow<RequestState<Ticket>> =
        ticketsRepository.validateTicketFlow(ticketId, ticketType, promoCode)

    /**
     * Executes the use case.
     *
     * @param params The parameters for the use case.
     * @return A flow that emits a RequestState representing the result of the update.
     */
    @WorkerThread
    fun execute(params: Params): Flow<RequestState<Ticket>> = flow {
        // Each state from the repository flow is re-emitted unchanged and in order; an empty
        // source gives an empty flow.
        updateTicketPromoCodeFlow(params.ticketId, params.ticketType, params.promoCode).collect {
            // Emission stays in the collecting coroutine, so the returned flow keeps the context
            // rules of flow and must not be emitted from another context.
            emit(it)
        }
    }

    /**
     * Parameters for UpdateTicketPromoCodeUseCase.
     *
     * @param ticketId The ID of the ticket.
     * @param ticketType The type of ticket.
     * @param promoCode The new promo code.
     */
    data class Params(
        val ticketId: Long,
        val ticketType: String,
        val promoCode: String
    )

}
