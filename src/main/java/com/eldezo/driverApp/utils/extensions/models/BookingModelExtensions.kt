/*
 * Derives booking state from the ISO zoned start and end strings, parsing them on every call. The
 * state checks feed sortBookings and the extend and cancel rules. The book-again pair rebuilds the
 * same time of day on the next day it can still happen. Any string that does not parse throws
 * DateTimeParseException.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.utils.isFuture
import com.eldezo.driverApp.utils.isPast

import org.threeten.bp.Duration
import org.threeten.bp.ZonedDateTime

fun BookingModel.isStarted() = ZonedDateTime.parse(startTime).isPast()

fun BookingModel.isEnded() = ZonedDateTime.parse(endTime).isPast()

fun BookingModel.isActive() =
    ZonedDateTime.parse(startTime).isPast() && ZonedDateTime.parse(endTime).isFuture()

fun BookingModel.isUpcoming() = ZonedDateTime.parse(startTime).isFuture()

/**
 * Groups bookings in this order: active, upcoming, ended.
 * Within each group the original order is kept.
 */
fun List<BookingModel>.sortBookings(): List<BookingModel> = mutableListOf<BookingModel>().apply {
    // Each filter goes through the whole list again, so a booking is placed once per group whose
    // test it passes.
    val activeBookings = filter { it.isActive() }
    val upcomingBookings = filter { it.isUpcoming() }
    val pastBookings = filter { it.isEnded() }

    addAll(activeBookings)
    addAll(upcomingBookings)
    addAll(pastBookings)
}.toList()

fun BookingModel.isCurrentlyExtendable(): Boolean {
    // Extension requires location support, a booking that is not on demand, and a time between
    // start and end.
    val bookingExtensionSupported = embedded.location.isBookingExtensionSupported
    return !isOnDemand &&
        bookingExtensionSupported &&
        isStarted() &&
        !isEnded()
}

fun BookingModel.isCurrentlyCancelable() = !isOnDemand &&
        !isStarted() &&
        !isEnded()

fun BookingModel.getBookAgainStartDateTime(): ZonedDateTime {
    // Keeps now's date, seconds and nanoseconds and takes only the hour and minute from the
    // original start.
    val now = ZonedDateTime.now()
    val startTimeZoned = ZonedDateTime.parse(startTime)
    val bookAgainStartDateTime = now
        .withHour(startTimeZoned.hour)
        .withMinute(startTimeZoned.minute)
    // Example: it is 14:00 and the booking started at 09:30, so today's 09:30 is past and the
    // result is tomorrow at 09:30.
    return if (bookAgainStartDateTime.isPast()) {
        bookAgainStartDateTime.plusDays(1)
    } else {
        bookAgainStartDateTime
    }
}

fun BookingModel.getBookAgainEndDateTime(): ZonedDateTime {
    val bookAgainStartDateTime = getBookAgainStartDateTime()

    val startTimeZoned = ZonedDateTime.parse(startTime)
    val endTimeZoned = ZonedDateTime.parse(endTime)
    // Keeps the original length in whole minutes, dropping seconds. Example: 09:30 to 11:45 gives
    // 135 minutes, so a start tomorrow at 09:30 ends at 11:45.
    val bookingPeriodMinutes = Duration.between(startTimeZoned, endTimeZoned).toMinutes()
    return bookAgainStartDateTime.plusMinutes(bookingPeriodMinutes)
}

/**
 * Null anywhere along the chain gives false, not an error.
 */
fun BookingModel.isLicensePlateRequired() =
    embedded.parkingPass?.validation?.display?.licensePlate == "required"
