/*
 * Defines a closed set of events as a sealed hierarchy, so a when over ParkingPassEvent can be
 * exhaustive without an else branch. Singleton objects carry no data, while data classes carry
 * what a handler needs, such as a booking, coordinates, a URL or a callback.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.annotation.StringRes
import com.seltenex.android.sdk.bookings.Booking

sealed class ParkingPassEvent {
    object EmptyEvent : ParkingPassEvent()
    object CloseEvent : ParkingPassEvent()
    /**
     * A data object also gets a readable toString, unlike the plain objects around it.
     */
    data object CloseEventWithBookingCanceled : ParkingPassEvent()

    /**
     * Booking is nullable here and in the other booking-carrying events, so handlers must cope
     * with null.
     */
    data class AddToCalendar(val booking: Booking?) : ParkingPassEvent()
    data class NavigateToExtendedBooking(val booking: Booking?) : ParkingPassEvent()
    data class NavigateToVehicleActivity(
        val isGuestMode: Boolean,
        val bookingId: Long?
    ) : ParkingPassEvent()
    data class LaunchTransferPassActivity(val booking: Booking?) : ParkingPassEvent()
    data class LaunchDirectionsApplication(
        val location: String,
        val latitude: Double,
        val longitude: Double
    ) : ParkingPassEvent()
    data class OpenAndPrintInBrowser(val url: String) : ParkingPassEvent()
    /**
     * Equality compares the lambda by reference, so two instances with separately created
     * callbacks are never equal.
     */
    data class ShowConfirmRevokeDialog(val onPositiveClick: () -> Unit) : ParkingPassEvent()

    data class ShowCancelBookingConfirmationDialog(val isInTransferState: Boolean) :
        ParkingPassEvent()

    data class ShowCustomError(@StringRes val message: Int) : ParkingPassEvent()

    object ErrorLoadingBookingToast : ParkingPassEvent()
    object LaunchSignInActivity : ParkingPassEvent()
    object ShowContactUsDialog : ParkingPassEvent()
    object ShowVehicleNotEditableError : ParkingPassEvent()
    object ShowRatingDialog : ParkingPassEvent()
    object ShowOpenGateDialog : ParkingPassEvent()
    object LaunchMyProfile : ParkingPassEvent()
    object NavigateToMyProfile : ParkingPassEvent()
    object ShowNameOnPassDialog : ParkingPassEvent()
    object NavigateToSignIn : ParkingPassEvent()
    object ShowNetworkError : ParkingPassEvent()
    object ShowDefaultError : ParkingPassEvent()

    object OnCompleteBluetoothPermissionRequest : ParkingPassEvent()
    object OnEnableLocationServices : ParkingPassEvent()
    object OpenBluetoothAndLocationDialog : ParkingPassEvent()
    object OpenLocationPermissions : ParkingPassEvent()
    object OpenBluetoothPermissions : ParkingPassEvent()
}
