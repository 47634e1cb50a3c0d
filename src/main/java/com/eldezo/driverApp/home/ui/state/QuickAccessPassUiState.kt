package com.eldezo.driverApp.home.ui.state

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import java.time.ZonedDateTime

/**
 * Represents the state of the Quick Access Pass Panel.
 */
sealed class QuickAccessPassUiState {
    /**
     * The default state where the Pass panel should be hidden.
     */
    object None : QuickAccessPassUiState()

    /**
     * State for a booking that is currently active.
     *
     * @param booking The active [Booking] details.
     * @param address The human-readable address of the booking's parking location.
     * @param isExtendable Indicates if the booking is eligible for extension.
     * @param endDateTime The end date and time of the booking.
     */
    data class ActiveBooking(
        val booking: Booking,
        val address: String,
        val isExtendable: Boolean,
        val endDateTime: ZonedDateTime
    ) : QuickAccessPassUiState()

    /**
     * State for a ticket that is currently active.
     *
     * @param ticket The active [Ticket] details.
     * @param address The human-readable address of the ticket's parking location.
     * @param startDateTime The start date and time of the ticket.
     */
    data class ActiveTicket(
        val ticket: Ticket,
        val address: String,
        val startDateTime: ZonedDateTime
    ) : QuickAccessPassUiState()

    /**
     * State for a booking that is upcoming.
     *
     * @param booking The upcoming [Booking] details.
     * @param address The human-readable address of the booking's parking location.
     * @param name The name of the upcoming booking.
     * @param startDateTime The start date and time of the booking.
     */
    data class UpcomingBooking(
        val booking: Booking,
        val address: String,
        val name: String,
        val startDateTime: ZonedDateTime
    ) : QuickAccessPassUiState()

    /**
     * State for an OSL ticket.
     *
     * @param ticket The [Ticket] details of the OSL pass.
     * @param address The human-readable address of the OSL parking location.
     * @param endDateTime The end date and time of the ticket.
     */
    data class OslTicket(
        val ticket: Ticket,
        val address: String,
        val endDateTime: ZonedDateTime
    ) : QuickAccessPassUiState()
}
