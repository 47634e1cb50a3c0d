/*
 * Splits the running BLE session screen into a passive View and a Presenter. The presenter gets
 * the ticket, clicks, and permission and location changes. It calls the View to update the timer,
 * price, banners and dialogs, or to open the exit gate. openExitGate is the only asynchronous
 * member, returning an RxJava Single for the presenter to subscribe to.
 */
package com.eldezo.driverApp.frictionfree.ble.activesession

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.ondemand.OnDemandGateResponse
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import io.reactivex.Single

/**
 * Contract for the screen of a running BLE gate session: the exit gate, payment method, price so
 * far and the permission banners.
 */
class BleActiveSessionContract {
    interface View : BaseView {
        /**
         * BleActiveSessionFragment runs the gate call on the IO scheduler and delivers on the main
         * thread. It fails the Single when the location has no BLE manager.
         */
        fun openExitGate(ticketId: Long): Single<OnDemandGateResponse>
        fun closeActivity(isResultOk: Boolean)
        fun isLocationPermissionEnabled(): Boolean
        fun isBluetoothPermissionEnabled(): Boolean
        fun isDetailsButtonVisible(): Boolean
        fun areDetailsExpanded(): Boolean
        fun requestLocationPermission()
        fun requestEnableLocationService()
        fun showEnableLocationBanner(isVisible: Boolean)
        fun showEnableBluetoothBanner(isVisible: Boolean)
        fun showToolbarImage(url: String)
        fun updateLocationDetails(facilityName: String, address: String)
        fun updateLocationDetailsWithParkingId(parkingId: String, facilityName: String)
        fun updateTimer(startTimeMillis: Long)
        fun updateTotal(total: String)
        fun showTotalDescription(isVisible: Boolean)
        fun updatePricingListItems(items: List<PricingListItemModel>)
        /**
         * paymentMethod defaults to null; the Int state goes to the payment method view unchanged.
         */
        fun showPaymentMethod(state: Int, paymentMethod: PaymentMethodModel? = null)
        fun showEndParkingButton(isVisible: Boolean)
        fun resetEndParkingButton()
        fun showValidationSteps(steps: List<ValidationStepModel>)
        fun hideValidationSteps()
        fun showDisclaimers(disclaimers: String)
        fun hideDisclaimers()
        fun showGateNotOpeningMessage()
        fun hideGateNotOpeningMessage()
        fun showFlashScanQrCodeMessage()
        fun hideFlashScanQrCodeMessage()
        /**
         * As BleGateErrorDialog reads it, type 0 means no gate was found near the phone and any
         * other value means a failed opening; a null ticketId leaves out the ticket line.
         */
        fun showErrorDialog(type: Int, ticketId: Long?)
        fun showRestartBluetoothDialog()
        fun showTurnOnBluetoothAndLocationDialog()
        fun showContactUsDialog()
        /**
         * The fragment makes this dialog non-cancelable and passes it onSuccessDelayFinished, so
         * back presses and outside taps cannot close it.
         */
        fun showSuccessDialog(
            pageUuid: String,
            pageName: String,
            pageType: String,
            properties: HashMap<String, String>,
            onSuccessDelayFinished: () -> Unit
        )
        fun launchScanCodeViewerActivity(format: ScanCodeFormat, data: String, locationId: String)
        fun launchEstimateTotalActivity(location: Location, startTime: String)
        fun launchSelectPaymentMethodActivity()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The fragment calls init from onCreate with the ticket argument; start follows from
         * onViewCreated and runs again for each new view.
         */
        fun init(ticket: Ticket)
        fun start()
        fun isLocationServiceEnabled(): Boolean
        fun setLocationServiceEnabled(isLocationServiceEnabled: Boolean)
        fun onLocationChange(isLocationServiceEnabled: Boolean)
        fun onLocationPermissionStateChanged()
        fun onLocationPermissionBannerClick()
        fun onBluetoothBannerClick()
        fun onEndParkingButtonClick()
        fun onEstimateTotalButtonClick()
        fun onFlashScanQrButtonClick()
        fun onTextOrCallButtonClick()
        fun onViewDetailsClick()
        fun onHideDetailsClick()
        fun onPaymentMethodButtonClick()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)
        fun onPricingListItemVisible(item: PricingListItemModel)
        fun onBackButtonClick()
    }
}
