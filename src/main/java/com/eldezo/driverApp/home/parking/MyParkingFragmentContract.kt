/*
 * Actions MyParkingFragment carries out for MyParkingViewModel's events: opening booking, ticket,
 * checkout and sign-in screens, showing the cancel, revoke and contact dialogs, and reporting
 * results or errors to the user.
 */
package com.eldezo.driverApp.home.parking

import com.eldezo.driverApp.core.model.AppError
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket

/**
 * What [MyParkingFragment] does for the events of [MyParkingViewModel]: launches, dialogs and
 * messages.
 */
interface MyParkingFragmentContract {
    fun addBookingToCalendar(booking: Booking)
    fun forceNewPageView()
    fun hideCancelDialogLoading()
    /**
     * Start and end are passed as strings, in whatever format the caller produced; venueId and
     * isEnhancedAirport may be null.
     */
    fun launchCheckoutActivity(
        locationId: String,
        venueId: Long?,
        isEnhancedAirport: Boolean?,
        startDateTime: String,
        endDateTime: String
    )
    fun launchEstimateTotalActivity(location: Location, start: String)
    fun launchExtendActivity(booking: Booking)
    fun launchFrictionFreeActivity(ticket: Ticket)
    fun launchLoginActivity()
    fun launchParkingPassActivity(booking: Booking, isNewBooking: Boolean)
    fun launchReceiptActivity(booking: Booking)
    fun launchTransferPassActivity(bookingId: Long)
    /**
     * The booking id is a nullable String here but a Long in launchTransferPassActivity, so
     * callers convert as needed.
     */
    fun openRefundPage(bookingId: String?)
    fun reportRateIssue(booking: Booking)
    fun showBookingCanceledMessage()
    fun showBookingRevokedMessage()
    fun showCancelDialog(booking: Booking)
    fun showCancelDialogLoading()
    fun showContactUsDialog()
    fun showError(error: AppError)
    fun showLoginFailedError()
    fun showRevokePassDialog(booking: Booking)
}
