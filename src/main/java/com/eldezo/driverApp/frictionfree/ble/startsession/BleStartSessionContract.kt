/*
 * Declares the BLE start-session screen as an MVP pair of interfaces with no logic of their own.
 * View lists what the screen can show, hide, launch or request from the system. Presenter lists
 * the events that drive it, from clicks and permission grants to location changes and login,
 * payment or phone-verification results, and takes the screen's LocationModel through init. Two
 * View methods return RxJava Singles, so their work finishes asynchronously with one value or an
 * error.
 */
package com.eldezo.driverApp.frictionfree.ble.startsession

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.ondemand.OnDemandGateResponse
import com.seltenex.android.sdk.ticket.Ticket
import io.reactivex.Single
import java.util.HashMap

/**
 * Has no members of its own; it only groups View and Presenter under one name, so callers write
 * BleStartSessionContract.View or BleStartSessionContract.Presenter.
 */
class BleStartSessionContract {
    interface View : BaseView {
        fun closeActivity(showAppPicker: Boolean)
        fun hideDisclaimers()
        fun hideFlashScanQrCodeMessage()
        fun hideGateNotOpeningMessage()
        fun hideValidationSteps()
        fun hideVerifyPhone()
        fun isBluetoothPermissionEnabled(): Boolean
        fun isLocationPermissionEnabled(): Boolean
        fun launchActiveTicketActivity(ticket: Ticket)
        fun launchLoginActivity()
        fun launchScanCodeViewerActivity(format: ScanCodeFormat, data: String, locationId: String)
        /**
         * The parameter is nullable, so the picker can be launched with no current method passed
         * in.
         */
        fun launchSelectPaymentActivity(selectedPaymentMethod: PaymentMethodModel?)
        fun launchVerifyPhoneActivity(account: AccountModel)
        fun launchVerifyPhoneActivitySkipConfirmation(account: AccountModel)
        /**
         * Both this and openEntranceGate return a Single, which delivers its one value or error
         * only to a subscriber.
         */
        fun loadOpenGateToken(): Single<String>
        fun openEntranceGate(): Single<OnDemandGateResponse>
        fun requestEnableLocationService()
        fun requestLocationPermission()
        fun resetStartParkingButton()
        fun showDisclaimers(disclaimers: String)
        fun showEnableBluetoothBanner(isVisible: Boolean)
        fun showEnableLocationBanner(isVisible: Boolean)
        fun showErrorDialog(errorType: Int)
        fun showFlashScanQrCodeMessage()
        fun showGateNotOpeningMessage()
        fun showImageViewer(startPosition: Int, photos: List<String>)
        /**
         * paymentMethod defaults to null, so Kotlin callers can pass just the state, while Java
         * callers must still pass both arguments.
         */
        fun showPaymentMethod(state: Int, paymentMethod: PaymentMethodModel? = null)
        fun showRestartBluetoothDialog()
        fun showStartParkingButton(isEnabled: Boolean)
        /**
         * properties is a mutable java.util.HashMap rather than a read-only Kotlin Map, and the
         * last parameter is a no-argument callback handed to the View.
         */
        fun showSuccessDialog(pageUuid: String, pageName: String, pageType: String, properties: HashMap<String, String>, onSuccessDelayFinished: () -> Unit)
        fun showTurnOnBluetoothAndLocationDialog()
        fun showValidationSteps(steps: List<ValidationStepModel>)
        fun showVerifyPhone(isVerified: Boolean)
        fun updateGallery(urls: List<String>)
        fun updateLocationDetails(facilityName: String, address: String)
        fun updateSellerName(name: String)
    }

    interface Presenter : BasePresenter<View> {
        fun init(location: LocationModel)
        fun isLocationServiceEnabled(): Boolean
        fun onBackButtonClick()
        fun onEnableBluetoothButtonClick()
        fun onEnableLocationButtonClick()
        fun onFlashScanQrButtonClick()
        fun onGalleryListItemClick(position: Int)
        fun onGalleryListItemVisible(position: Int)
        fun onLocationChange(isLocationServiceEnabled: Boolean)
        fun onLocationPermissionGranted()
        fun onPaymentMethodButtonClick()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)
        fun onStartParkingButtonClick()
        fun onUserLoggedInFromAddPayment(account: AccountModel)
        fun onUserPhoneVerified()
        fun onUserPhoneVerifiedFromLogin()
        fun onVerifyPhoneClick()
        fun setLocationServiceEnabled(isLocationServiceEnabled: Boolean)
        fun start()
    }
}
