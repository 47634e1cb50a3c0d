/*
 * Immutable display state for one parking entry: an optional ticket or booking plus preformatted
 * text and flags, where only startTime, name and address lack defaults.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket

/**
 * Being a data class, equals and copy cover every constructor field, so copying with one flag
 * changed gives an unequal instance.
 */
data class MyParkingUiModel(
    val ticket: Ticket? = null,
    val booking: Booking? = null,
    val eventName: String? = null,
    val canViewPass: Boolean = true,
    val startTime: String,
    val endTime: String? = null,
    val isTimeTBD: Boolean = false,
    val name: String,
    val address: String,
    val vehicle: String? = null,
    val image: String = "",
    val canCancel: Boolean = false,
    val canViewDetails: Boolean = false,
    val canEstimateTotal: Boolean = false,
    val canChangeVehicle: Boolean = false,
    val canViewReceipt: Boolean = true,
    val canExtendTime: Boolean = false,
    val hasTicketFailed: Boolean = false,
    val finalTicketPrice: String = "",
    val isLicensePlateRequired: Boolean = false,
    val isCancellableNow: Boolean = false
)
