/*
 * Derives ticket and booking flags that decide which UI actions are available. Type flags compare
 * the type string ignoring case, status flags compare exactly, and the button flags combine the
 * two.
 */
package com.eldezo.driverApp.data.extensions

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.util.hasSubmittedTransfer
import com.eldezo.driverApp.core.util.isEnded

/**
 * Zero and negative ids both count as temporary.
 */
val Ticket.isTemporary inline get(): Boolean = id <= 0L

val Ticket.isSpgTicket inline get(): Boolean = type.equals("spg", ignoreCase = true)
val Ticket.isOslTicket inline get(): Boolean = type.equals("osl", ignoreCase = true)
val Ticket.isBleTicket inline get(): Boolean = type.equals("ble_dalmedex", ignoreCase = true)
        || type.equals("ble_flash", ignoreCase = true)
        || type.equals("ble_vend", ignoreCase = true)
val Ticket.isSod inline get(): Boolean = type.equals("sod", ignoreCase = true)
val Ticket.isStpBookingTicket inline get(): Boolean = type.equals("stp", ignoreCase = true)
val Ticket.isDtcTicket inline get(): Boolean = type.equals("dtc", ignoreCase = true)

/**
 * Case-sensitive, unlike the type checks above, so "OPEN" does not count as open.
 */
val Ticket.isOpen inline get(): Boolean = status == "open"
val Ticket.isFailed inline get(): Boolean = status == "payment_failed"

val Ticket.isChangeVehicleButtonEnabled inline get(): Boolean = isOslTicket && isOpen

val Ticket.isEstimateTotalButtonEnabled inline get(): Boolean = isSpgTicket && isOpen

val Ticket.isViewDetailsButtonEnabled inline get(): Boolean = isOpen

/**
 * The elvis binds tighter than &&, so a missing validation counts as false. parkingPass must be
 * non-null or this throws NullPointerException.
 */
val Booking.isRequiresLicensePlateOverlayEnabled inline
    get(): Boolean = parkingPass!!.validation?.isLicensePlateRequired ?: false && vehicle == null && !isEnded() && !hasSubmittedTransfer()
