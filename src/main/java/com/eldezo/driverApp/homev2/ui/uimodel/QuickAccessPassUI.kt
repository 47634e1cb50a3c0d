/*
 * Holds the booking or ticket shown on a quick-access pass card, plus its click and dismiss
 * callbacks; every field defaults to null or a no-op.
 */
package com.eldezo.driverApp.homev2.ui.uimodel

import androidx.compose.runtime.Stable
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

@Stable
data class QuickAccessPassUI(
    val booking: Booking? = null,
    val ticket: Ticket? = null,
    val onViewPassClick: (Booking) -> Unit = {},
    val onViewTicketClick: (Ticket) -> Unit = {},
    val onExtendClick: (Booking) -> Unit = {},
    val onExtendTicketClick: (Ticket) -> Unit = {},
    val onDirectionsClick: (Booking) -> Unit = {},
    val onDismiss: () -> Unit = {}
)
