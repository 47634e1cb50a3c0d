/*
 * Wraps a ticket and its index so invoking with no arguments calls the ticket-click handler with
 * both.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.ticket.Ticket

internal class TicketClickAction(
    private val onTicketClicked: (index: Int, ticket: Ticket) -> Unit,
    private val index: Int,
    private val ticket: Ticket,
) : () -> Unit {
    override fun invoke() {
        onTicketClicked(index, ticket)
    }
}
