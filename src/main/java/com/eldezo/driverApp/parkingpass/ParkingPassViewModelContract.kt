/*
 * Lists what the pass screen and its fragment call on the view model. The two event flows rest at
 * EmptyEvent. The fragment clears each pending event with resetEvent before handling it, and feeds
 * activity and permission results back through the on… and set… methods.
 */
package com.eldezo.driverApp.parkingpass

import com.seltenex.android.sdk.bookings.share.BookingShare
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.parkingpass.model.BluetoothGateEvent
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent
import com.eldezo.driverApp.parkingpass.model.ParkingPassUiModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Screen-facing parking pass view model: the display state, the two pending event flows (each
 * cleared via resetEvent), and the user actions of the pass screen and its dialogs.
 */
interface ParkingPassViewModelContract : BaseViewModelContract {
    /**
     * Holds the pending pass event; EmptyEvent means nothing is pending.
     */
    val parkingPassEvent: StateFlow<ParkingPassEvent>
    val bluetoothGateEvent: StateFlow<BluetoothGateEvent>
    val parkingPassDisplayState: StateFlow<ParkingPassUiModel>

    fun navigateToProfileOrSignInActivity()
    fun navigateToExtendedBooking()
    fun addToCalendar()
    /**
     * The fragment calls this with the extended booking's id when checkout returns one.
     */
    fun loadBooking(id: Long)
    fun start()
    fun sendRevokeDialogImpressions()
    fun onShowScanCodeButtonClick()
    fun onOpenAndPrintInBrowserClick()
    fun openLocationPermissions()
    /**
     * Fed from onResume with whether the GPS provider is enabled.
     */
    fun onLocationStateChange(isLocationServiceEnabled: Boolean)
    fun onEnableLocationButtonClick()
    fun onLocationPermissionGranted()
    /**
     * Called from onResume and from the permission result, so it can receive the same value
     * repeatedly.
     */
    fun setLocationPermissionGranted(isPermissionGranted: Boolean)
    fun onScanCodeClick()
    fun onNameOnPassInfoClick()
    fun onTransferPassClick()
    fun onGpsDirectionsClick()
    fun onRevokeBookingClick()
    fun onContactUsClick()
    fun onBackPressed()
    fun onVehicleSelected(vehicleModel: VehicleModel)
    fun onGuestVehicleAdded(vehicleModel: VehicleModel)
    fun onOpenGateClick()
    fun onConfirmedOpenGateClick()
    fun onCancelBookingClick()
    fun onConfirmedBookingCancelClick()
    fun onChangeVehicleClick()
    fun onScanCodeDialogDismiss(isVisible: Boolean)
    fun onNameOnPassInfoConfirmed()
    /**
     * true clears bluetoothGateEvent; false clears parkingPassEvent.
     */
    fun resetEvent(isBluetoothEvent: Boolean)
    fun openBluetoothPermissions()
    fun onBluetoothPermissionGranted()
    fun onBluetoothStateChange()
    fun setBluetoothPermissionGranted(isPermissionGranted: Boolean)
    fun updateLicensePlateInfo()
    fun revokeTransferBooking(bookingId: Long?, bookingShareId: Long?)
    /**
     * Receives the share returned by the transfer pass screen; a cancelled transfer never calls
     * it.
     */
    fun updateBookingShare(bookingShare: BookingShare)
}
