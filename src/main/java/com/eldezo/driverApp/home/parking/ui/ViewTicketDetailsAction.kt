/*
 * Turns the details handler into a no-argument callback by fixing the index and ticket it
 * receives.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.ticket.Ticket

internal class ViewTicketDetailsAction(
    private val onViewTicketDetailsClick: (index: Int, ticket: Ticket) -> Unit,
    private val index: Int,
    private val ticket: Ticket
) : () -> Unit {
    override fun invoke() {
        onViewTicketDetailsClick(index, ticket)
    }
}
