/*
 * Names the screens the friction free loader can hand over to: ticket-based screens take a Ticket,
 * start-session screens take a LocationModel, and there are the SPG pair, failed payment and two
 * ways to close.
 */
package com.eldezo.driverApp.frictionfree.loader

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.LocationModel

/**
 * Where the friction free loader goes once the ticket or location has loaded.
 */
interface LoadingFragmentContract {

    fun closeActivity()

    fun closeActivityWithTicketNotFoundStatus()

    /**
     * Every ticket and location parameter here is nullable, so an implementation must handle a
     * null argument.
     */
    fun navigateToBleActiveSession(ticket: Ticket?)

    fun navigateToBleStartSession(location: LocationModel?)

    fun navigateToFailedPayment(ticket: Ticket?)

    fun navigateToOslActiveSession(ticket: Ticket?)

    fun navigateToOslStartSession(location: LocationModel?)

    fun navigateToSodActiveSession(ticket: Ticket?)

    fun navigateToSodStartSession(location: LocationModel?)

    fun navigateToSpg()

    fun navigateToSpgDashboard(ticket: Ticket?)
}
