/*
 * Defines a closed set of event values: singletons that carry no data, and data classes that carry
 * a booking, ticket, location, coordinates or identifier.
 */
package com.eldezo.driverApp.home.parking.ui

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket

/**
 * Because the class is sealed, a `when` over it can be exhaustive, so adding a subclass makes any
 * such exhaustive `when` fail to compile until it handles the new case.
 */
sealed class MyParkingPassEvent {
    object EmptyEvent : MyParkingPassEvent()
    object LaunchUniversalLoginActivityEvent : MyParkingPassEvent()
    object ShowContactUsDialogEvent : MyParkingPassEvent()
    object ShowBookingRevokedMessageEvent : MyParkingPassEvent()
    /**
     * Data-class events are equal whenever their fields are equal, so two events for the same
     * booking compare equal.
     */
    data class AddBookingToCalendarEvent(val booking: Booking) : MyParkingPassEvent()
    data class LaunchExtendActivityEvent(val booking: Booking) : MyParkingPassEvent()
    data class LaunchReceiptActivityEvent(val booking: Booking) : MyParkingPassEvent()
    data class LaunchFrictionFreeActivityEvent(val ticket: Ticket) : MyParkingPassEvent()
    data class LaunchParkingPassActivityEvent(val booking: Booking, val isNewBooking: Boolean) : MyParkingPassEvent()
    data class ShowCancelDialogBookingEvent(val booking: Booking) : MyParkingPassEvent()
    object ShowCancelDialogLoadingEvent : MyParkingPassEvent()
    object HideCancelDialogLoadingEvent : MyParkingPassEvent()
    object ShowBookingCanceledMessageEvent : MyParkingPassEvent()
    data class ReportRateIssueEvent(val booking: Booking) : MyParkingPassEvent()
    data class LaunchDirectionsApplicationEvent(val locationName: String, val latitude: Double, val longitude: Double) : MyParkingPassEvent()
    data class LaunchEstimateTotalActivityEvent(val location: Location, val startTime: String) : MyParkingPassEvent()
    data class LaunchTransferPassActivityEvent(val bookingId: Long) : MyParkingPassEvent()
    /**
     * The booking id here is a nullable String, unlike the Long id above, so receivers must handle
     * null.
     */
    data class RequestRefundEvent(val bookingId: String?) : MyParkingPassEvent()
    data class ShowRevokePassDialogEvent(val booking: Booking) : MyParkingPassEvent()
    object ForceNewPageViewEvent : MyParkingPassEvent()
}
