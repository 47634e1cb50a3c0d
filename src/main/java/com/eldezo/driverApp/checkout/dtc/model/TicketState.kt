/*
 * Models the ticket flow's states: nothing yet, loading, a valid ticket with its number and
 * preview, or an invalid one with an id and error.
 */
package com.eldezo.driverApp.checkout.dtc.model

import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.core.model.AppError

sealed class TicketState {
    object EmptyState: TicketState()
    object LoadingState: TicketState()
    data class ValidTicketState(val ticketNumber: String, val ticketPreview: TicketPreview): TicketState()
    data class InvalidTicketState(val id: Long, val appError: AppError): TicketState()
}
