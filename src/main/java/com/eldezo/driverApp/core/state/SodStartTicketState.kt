/*
 * Start outcomes: two connectivity singletons with no data, or TicketStarted carrying the started
 * Ticket.
 */
package com.eldezo.driverApp.core.state

import com.seltenex.android.sdk.ticket.Ticket

sealed class SodStartTicketState {
    object HasInternet : SodStartTicketState()
    object NoInternet : SodStartTicketState()
    data class TicketStarted(val ticket: Ticket) : SodStartTicketState()
}
