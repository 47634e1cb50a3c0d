/*
 * Decides which action buttons a booking or ticket row offers, and builds the rows of the parking
 * list. The button checks combine the booking's on-demand flag with the isStarted, isEnded and
 * isOpen helpers, so each button appears only in the matching phase. getFormattedStartAndEndTime
 * turns zoned date-time strings into display text. getParkingListItems orders tickets and bookings
 * into headed sections, following the order of the input lists.
 */
package com.eldezo.driverApp.home.parking.model

import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.ticket.TicketModel
import com.eldezo.driverApp.utils.getFormattedDateAndTime
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.isSameDay
import com.eldezo.driverApp.utils.extensions.models.isActive
import com.eldezo.driverApp.utils.extensions.models.isEnded
import com.eldezo.driverApp.utils.extensions.models.isStarted
import com.eldezo.driverApp.utils.extensions.models.isOpen

import org.threeten.bp.ZonedDateTime

/**
 * Only on-demand bookings offer payment; the booking checks from book-again to cancel all exclude
 * them.
 */
fun BookingModel.isViewPaymentButtonEnabled(): Boolean {
    return this.isOnDemand
}

fun BookingModel.isBookAgainButtonEnabled(): Boolean {
    return !this.isOnDemand && this.isEnded
}

/**
 * parkingPass is read with !!, so a booking without a pass throws here; a missing validation
 * counts as no plate required.
 */
fun BookingModel.isChangeVehicleButtonEnabled(): Boolean {
    return !this.isOnDemand &&
        !this.isEnded &&
        (this.embedded.parkingPass!!.validation?.isLicensePlateRequired ?: false)
}

/**
 * Extending needs location support and a running booking, one that has started but not yet ended.
 */
fun BookingModel.isExtendButtonEnabled(): Boolean {
    val bookingExtensionSupported = this.embedded.location.isBookingExtensionSupported
    return !this.isOnDemand &&
        bookingExtensionSupported &&
        this.isStarted &&
        !this.isEnded
}

fun BookingModel.isCancelButtonEnabled(): Boolean {
    return !this.isOnDemand &&
        !this.isStarted &&
        !this.isEnded &&
        !this.isStarted
}

fun TicketModel.isViewDetailsButtonEnabled(): Boolean {
    return this.isOpen
}

fun TicketModel.isEstimateTotalButtonEnabled(): Boolean {
    return this.isOpen
}

/**
 * On-demand bookings are not excluded here; the same !! read of parkingPass applies.
 */
fun BookingModel.isRequiresLicensePlateOverlayEnabled(): Boolean {
    return (this.embedded.parkingPass!!.validation?.isLicensePlateRequired ?: false) &&
        this.embedded.vehicle == null &&
        !this.isEnded
}

// The end time is only included once it lies in the past
fun getFormattedStartAndEndTime(
    startTime: String,
    endTime: String? = null
): Array<String> {
    // ZonedDateTime.parse accepts ISO-8601 zoned text and throws DateTimeParseException for
    // anything else.
    val startZonedDateTime = ZonedDateTime.parse(startTime)
    val formattedStart = getFormattedDateAndTime(startZonedDateTime)
    val formattedEnd = endTime?.let {
        val endZonedDateTime = ZonedDateTime.parse(endTime)
        when {
            endZonedDateTime.isBefore(ZonedDateTime.now()) -> {
                when {
                    // Example: a start at 09:00 with a past end at 17:00 on the same day gives the
                    // end as time only; an end on a later day keeps its date.
                    endZonedDateTime.isSameDay(startZonedDateTime) -> getFormattedTime(endZonedDateTime)
                    else -> getFormattedDateAndTime(endZonedDateTime)
                }
            }

            else -> null
        }
    }
    // Returns one element when the end is absent or still in the future, otherwise two.
    return formattedEnd?.let { arrayOf(formattedStart, it) } ?: arrayOf(formattedStart)
}

// Groups tickets and bookings under Active, Upcoming and Past headers;
// every booking after the first ended one is listed under Past
fun getParkingListItems(
    bookings: List<BookingModel>,
    tickets: List<TicketModel> = emptyList()
): List<ParkingListItem> {

    var isActiveHeaderAdded = false
    var isUpcomingHeaderAdded = false
    var isPastHeaderAdded = false

    val parkingListItems: MutableList<ParkingListItem> = mutableListOf()

    // Tickets always open the list under Active, ahead of every booking.
    if (tickets.isNotEmpty()) {
        isActiveHeaderAdded = true
        parkingListItems.add(ParkingListItem(header = HeaderType.ACTIVE))
        tickets.forEach { ticket ->
            parkingListItems.add(ParkingListItem(ticket = ticket))
        }
    }

    // Example: with no tickets, bookings active A, upcoming U, ended E and active B give Active,
    // A, Upcoming, U, Past, E, B; empty inputs give an empty list.
    bookings.forEach { booking ->
        val isPastBooking = isPastHeaderAdded || booking.isEnded
        when {
            // When Active and Upcoming headers both exist, a booking that is not past gets no new
            // header and is appended under whichever section was written last.
            isPastBooking || isActiveHeaderAdded && isUpcomingHeaderAdded -> {
                when {
                    isPastBooking && !isPastHeaderAdded -> {
                        isPastHeaderAdded = true
                        parkingListItems.add(ParkingListItem(header = HeaderType.PAST))
                    }
                }
            }

            // Headers follow input order, so an active booking that comes after an upcoming one
            // adds Active below Upcoming.
            booking.isActive -> {
                when {
                    !isActiveHeaderAdded -> {
                        isActiveHeaderAdded = true
                        parkingListItems.add(ParkingListItem(header = HeaderType.ACTIVE))
                    }
                }
            }

            else -> {
                when {
                    !isUpcomingHeaderAdded -> {
                        isUpcomingHeaderAdded = true
                        parkingListItems.add(ParkingListItem(header = HeaderType.UPCOMING))
                    }
                }
            }
        }

        parkingListItems.add(ParkingListItem(booking = booking))
    }

    return parkingListItems
}
