/*
 * Turns home quick-access pass state, tickets and bookings into analytics property maps; JvmName
 * names the Java class HomeAnalyticsKt.
 */
@file:JvmName("HomeAnalyticsKt")

package com.eldezo.driverApp.home

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.home.ui.state.QuickAccessPassUiState

/**
 * Booking states map to booking_id, ticket states to ticket_id, None to an empty map; each access
 * builds a new map.
 */
val QuickAccessPassUiState.analyticsProperties: HashMap<String, String>
    get() = when (this) {
        is QuickAccessPassUiState.UpcomingBooking -> booking.analyticsProperties
        is QuickAccessPassUiState.ActiveBooking -> booking.analyticsProperties
        is QuickAccessPassUiState.OslTicket -> ticket.analyticsProperties
        is QuickAccessPassUiState.ActiveTicket -> ticket.analyticsProperties
        is QuickAccessPassUiState.None -> HashMap()
    }

/**
 * For ticket id 42 this yields {ticket_id=42}, the id as a string.
 */
val Ticket.analyticsProperties: HashMap<String, String>
    get() = hashMapOf(Pair(HomeAnalytics.TICKET_ID_PROPERTY, id.toString()))

val Booking.analyticsProperties: HashMap<String, String>
    get() = hashMapOf(Pair(HomeAnalytics.BOOKING_ID_PROPERTY, id.toString()))
