/*
 * Stores an index and ticket, then on invoke forwards them to the update-card handler.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.ticket.Ticket

internal class UpdateCardAction(
    private val onUpdateCard: (index: Int, ticket: Ticket) -> Unit,
    private val index: Int,
    private val ticket: Ticket,
) : () -> Unit {
    override fun invoke() {
        onUpdateCard(index, ticket)
    }
}
