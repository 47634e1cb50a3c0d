/*
 * Lists the events an active parking session screen can raise: closing, opening other screens,
 * showing dialogs and reporting a session that ended. Being a sealed interface, a `when` over it
 * can cover every case without an else branch.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.QuoteModel
import java.util.HashMap

sealed interface OSLActiveSessionEvent {

    object CloseActivity : OSLActiveSessionEvent
    object LaunchMyParking : OSLActiveSessionEvent

    data class ShowNotificationsDialog(val ticketId: String, val ticketType: String) : OSLActiveSessionEvent
    data class ShowAlarmsDialog(val ticketId: String, val ticketType: String) : OSLActiveSessionEvent

    data class LaunchExtendSessionActivity(val ticket: Ticket) : OSLActiveSessionEvent

    /**
     * The quote is nullable, so the handler must work without one.
     */
    data class ShowCheckoutEarlyDialog(val ticket: Ticket, val quote: QuoteModel?) : OSLActiveSessionEvent
    object ShowCancelOriginalPromoDialog : OSLActiveSessionEvent
    /**
     * Unlike the dialog events, this one carries the ticket id as a Long.
     */
    data class LaunchPromoCodeActivity(val ticketId: Long, val ticketType: String) : OSLActiveSessionEvent

    data class ParkingEnddedSuccessfully(
        val pageName: String,
        val pageType: String,
        val properties: HashMap<String, String>
    ) : OSLActiveSessionEvent

    object EmptyEvent : OSLActiveSessionEvent
}
