/*
 * Three states for an active Sod ticket, none of which carry data.
 */
package com.eldezo.driverApp.core.state

enum class SodActiveTicketState {
    HAS_INTERNET,
    NO_INTERNET,
    TICKET_CLOSED
}
