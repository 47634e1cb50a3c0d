/*
 * Captures a row index and ticket so a no-argument callback can forward both to the estimate-total
 * handler.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.ticket.Ticket

internal class EstimateTotalClickAction(
    private val onEstimateTicketTotalClick: (index: Int, ticket: Ticket) -> Unit,
    private val index: Int,
    private val ticket: Ticket,
) : () -> Unit {
    override fun invoke() {
        onEstimateTicketTotalClick(index, ticket)
    }
}
