/*
 * Runs the screen that starts a parking session at a Bluetooth (BLE) gate location. After init
 * supplies the location, start fills the page and checks the Bluetooth and location banners; for
 * logged-in users it also loads the phone-verification state and the default payment method
 * through Rx subscriptions held in compositeDisposable. Those results update shared fields
 * (paymentMethod, isPhoneVerified), and the handle methods turn the fields into view state.
 * Opening the gate sends an OnDemandGateResponse; a success creates a ticket through
 * BleTicketStartedUseCase and then shows the success dialog. Analytics calls use the keys in the
 * nested Analytics object and are spread through the flow.
 */
package com.eldezo.driverApp.frictionfree.ble.startsession

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentClick
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.baseapp.ui.PaymentMethodView
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.core.util.extensions.getBleValidationSteps
import com.eldezo.driverApp.core.util.extensions.isBleFlash
import com.eldezo.driverApp.core.util.extensions.isBleDalmedex
import com.eldezo.driverApp.data.extensions.isTemporary
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.usecase.BleTicketStartedUseCase
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.ADD_PAYMENT_BUTTON
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.BACK_BUTTON
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.BLE
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.BLE_OPEN_GATE_ENTRY
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.BLE_OPEN_GATE_ENTRY_FAIL
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.BLE_SCAN_BUTTON
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.BLUETOOTH_NOT_ON_MODAL
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.FACILITY_DETAILS_CONTENT
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.FACILITY_IMAGE_CONTENT
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.FLASH_SDK
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.FRICTION_FREE_TYPE_PROPERTY
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.HAS_PAYMENT_ATTACHED
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.DALMEDEX_SDK
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.LOCATION_ID_PROPERTY
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.MOBILE_VERIFIED_CONTENT
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.OPEN_GATE_BUTTON
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.PAYMENT_BUTTON
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.SDK_PROPERTY
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.TICKET_ID_PROPERTY
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter.Analytics.VERIFY_MOBILE_NUMBER_BUTTON
import com.eldezo.ondemand.OnDemandGateResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.asObservable
import java.util.HashMap
import java.util.UUID
import javax.inject.Inject

/**
 * Every view call is made with view?, so a callback that arrives while no view is attached changes
 * nothing on screen. Fields changed by those callbacks still keep their new values.
 */
class BleStartSessionPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val userRepository: UserRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val bleTicketStartedUseCase: BleTicketStartedUseCase,
    private val bluetoothAdapter: FlashBluetoothAdapter
) : PagePresenter<BleStartSessionContract.View>(), BleStartSessionContract.Presenter {

    /**
     * Must be set through init before start or any handler runs. defaultProperties,
     * openGateProperties and several handlers read it, and reading it first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var location: LocationModel
    /**
     * Stays null until a default method loads or the user picks one. A failed load keeps the
     * previous value, so a method the user picked earlier survives an error.
     */
    private var paymentMethod: PaymentMethodModel? = null
    /**
     * Decides whether the start-parking button is enabled and which gate hint is shown. It is also
     * used by the page-view analytics.
     */
    private var isPhoneVerified = false
    private var isLocationServiceEnabled = false
    private var isVerifyMobileVisible = false

    /**
     * Gives a fresh map on each call, so callers can add entries without changing the maps of
     * other events.
     */
    private fun defaultProperties(): HashMap<String, String> = hashMapOf(
        LOCATION_ID_PROPERTY to location.id
    )

    /**
     * A held payment method always wins over the login state. The login state matters only when no
     * method is attached.
     */
    private fun handlePaymentMethodChanged() {
        if (paymentMethod != null) {
            // The first argument selects the payment row mode: PAYMENT_METHOD_SELECTED shows the
            // attached method, ADD_PAYMENT_METHOD is logged in with no method,
            // ADD_PAYMENT_METHOD_NOT_LOGGED_IN is logged out.
            view?.showPaymentMethod(PaymentMethodView.PAYMENT_METHOD_SELECTED, paymentMethod)
        } else {
            if (authenticationManager.isLoggedIn()) {
                view?.showPaymentMethod(PaymentMethodView.ADD_PAYMENT_METHOD)
            } else {
                view?.showPaymentMethod(PaymentMethodView.ADD_PAYMENT_METHOD_NOT_LOGGED_IN)
            }
        }
    }

    /**
     * When the phone is verified, exactly one of the two hints is shown. Flash locations get the
     * QR-scan hint and all other locations get the gate-not-opening hint. When it is not verified,
     * both hints are hidden and the button stays disabled.
     */
    private fun handleVerifiedPhoneStateChanged() {
        if (isPhoneVerified) {
            view?.hideVerifyPhone()
            if (location.isBleFlash()) {
                view?.showFlashScanQrCodeMessage()
                view?.hideGateNotOpeningMessage()
            } else {
                view?.showGateNotOpeningMessage()
                view?.hideFlashScanQrCodeMessage()
            }
            view?.showStartParkingButton(isEnabled = true)
            // The unique-impression variant is used because this handler can run many times for
            // the same page.
            view?.trackUniqueButtonImpression(OPEN_GATE_BUTTON, properties = openGateProperties())
        } else {
            view?.showVerifyPhone(isVerified = false)
            view?.hideGateNotOpeningMessage()
            view?.hideFlashScanQrCodeMessage()
            view?.showStartParkingButton(isEnabled = false)
        }
    }

    /**
     * Runs only once the scope reaches the started state, and does nothing if there is no scope.
     * Bluetooth counts as on only when both the permission and the adapter are on. For example, if
     * the permission is granted but the adapter is off, the banner is shown.
     */
    private fun loadBluetoothState() {
        scope?.launchWhenStarted {
            val isBluetoothPermissionEnabled = view?.isBluetoothPermissionEnabled() ?: false
            val isBluetoothEnabled = isBluetoothPermissionEnabled && bluetoothAdapter.isEnabled
            view?.showEnableBluetoothBanner(!isBluetoothEnabled)
        }
    }

    private fun loadDefaultPaymentMethod() {
        // The flow can emit several states. Only Success and Error update the screen, and any
        // other state is ignored.
        paymentMethodsRepository
            .loadDefaultPaymentMethodFlow().asObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if (state is RequestState.Success<PaymentMethodModel>) {
                    paymentMethod = state.data
                    handlePaymentMethodChanged()
                } else if (state is RequestState.Error) {
                    // paymentMethod is left unchanged here, so the row falls back to its current
                    // value or to the login-based add mode.
                    handlePaymentMethodChanged()
                }
            }.addTo(compositeDisposable)
    }

    private fun loadLocationServiceState() {
        // This value is true when the banner should be shown: the permission is not granted (or
        // there is no view), or the stored service flag is false. For example, permission granted
        // and service off gives true, so the banner appears.
        val isLocationEnabled = view?.isLocationPermissionEnabled() != true || !isLocationServiceEnabled()
        view?.showEnableLocationBanner(isLocationEnabled)
    }

    /**
     * Called only after the gate opens successfully. integrationType and token come from the gate
     * response, and paymentMethodId may be null when nothing is attached.
     */
    private fun loadStartedTicket(integrationType: String, token: String) {
        val params = BleTicketStartedUseCase.Params(
            integrationType = integrationType,
            token = token,
            location = location,
            paymentMethodId = paymentMethod?.id
        )
        bleTicketStartedUseCase(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ ticket ->
                val analyticsProperties = HashMap<String, String>().apply {
                    // Temporary tickets are reported without a TicketId. Only tickets that are not
                    // temporary add the id property.
                    if (!ticket.isTemporary) {
                        put(TICKET_ID_PROPERTY, ticket.id.toString())
                    }
                    put(FRICTION_FREE_TYPE_PROPERTY, BLE)
                }
                // This id is passed to the success dialog.
                val eventId = UUID.randomUUID().toString()
                view?.trackEvent(
                    UUID.randomUUID().toString(),
                    "Purchase",
                    "ParkingStartSuccess",
                    "FrictionFreeFlow",
                    "TicketCreated",
                    "AnalyticsEvent",
                    properties = analyticsProperties
                )
                view?.showSuccessDialog(
                    eventId,
                    "ParkingStartSuccess",
                    "FrictionFreeFlow",
                    analyticsProperties
                ) {
                    // Runs when the success dialog is dismissed: the screen closes and the active
                    // ticket opens.
                    view?.closeActivity(showAppPicker = true)
                    view?.launchActiveTicketActivity(ticket)
                }
            }, {
                // Re-enables the swipe so the user can try again after the ticket could not be
                // created.
                view?.resetStartParkingButton()
                view?.showDefaultErrorMessage()
            }).addTo(compositeDisposable)
    }

    private fun loadVerifyPhoneState() {
        if (authenticationManager.isLoggedIn()) {
            // forceRefresh is false, so a cached account may be used. Only a Success result
            // updates the verification state.
            userRepository.loadUserAccountFlow(forceRefresh = false).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state is RequestState.Success<AccountModel>) {
                        val account = state.data
                        isPhoneVerified = account.isPhoneVerified
                        handleVerifiedPhoneStateChanged()
                    }
                }.addTo(compositeDisposable)
        } else {
            // Logged-out users never see the verify row. isPhoneVerified keeps its false default.
            view?.hideVerifyPhone()
        }
    }

    /**
     * Any location that is not Dalmedex is reported as the Flash SDK. has_payment_attached is the
     * text "true" or "false", depending on whether a method is held when the call is made.
     */
    private fun openGateProperties(): HashMap<String, String> = hashMapOf(
        SDK_PROPERTY to if (location.isBleDalmedex()) DALMEDEX_SDK else FLASH_SDK,
        HAS_PAYMENT_ATTACHED to (paymentMethod != null).toString()
    )

    private fun trackBleOpenFail() {
        view?.trackImpression(BLE_OPEN_GATE_ENTRY_FAIL, "Interstitial")
    }

    /**
     * Must come before start; see the location field.
     */
    override fun init(location: LocationModel) {
        this.location = location
    }

    override fun isLocationServiceEnabled(): Boolean {
        return isLocationServiceEnabled
    }

    override fun onBackButtonClick() {
        view?.trackButtonClick(BACK_BUTTON, properties = defaultProperties())
        view?.closeActivity(showAppPicker = false)
    }

    override fun onEnableBluetoothButtonClick() {
        // The banner is checked again right after enable is requested. It may still show if the
        // adapter has not turned on yet, and it is checked again on the next start.
        bluetoothAdapter.enable()
        loadBluetoothState()
    }

    override fun onEnableLocationButtonClick() {
        // Permission is asked for first. The system service is requested only once the permission
        // is granted.
        if (view?.isLocationPermissionEnabled() != true) {
            view?.requestLocationPermission()
        } else {
            view?.requestEnableLocationService()
        }
    }

    override fun onFlashScanQrButtonClick() {
        view?.trackButtonClick(BLE_SCAN_BUTTON, properties = defaultProperties())
        // If there is no view, no token is requested and nothing is subscribed. No scheduler is
        // set here, so the threading comes from the view's source.
        view?.loadOpenGateToken()?.subscribe({ token ->
            view?.launchScanCodeViewerActivity(ScanCodeFormat.QR, token, location.id)
        }, {
            view?.showDefaultErrorMessage()
        })?.addTo(compositeDisposable)
    }

    override fun onGalleryListItemClick(position: Int) {
        view?.trackContentClick(FACILITY_IMAGE_CONTENT, position, defaultProperties())
        view?.showImageViewer(position, location.photos)
    }

    override fun onGalleryListItemVisible(position: Int) {
        view?.trackContentImpression(FACILITY_IMAGE_CONTENT, position, defaultProperties())
    }

    /**
     * Stores the flag before refreshing, because loadLocationServiceState reads the stored value.
     */
    override fun onLocationChange(isLocationServiceEnabled: Boolean) {
        setLocationServiceEnabled(isLocationServiceEnabled)
        loadLocationServiceState()
    }

    override fun onLocationPermissionGranted() {
        // The permission is now granted, so the banner depends only on the stored service flag.
        view?.showEnableLocationBanner(!isLocationServiceEnabled())
    }

    override fun onPaymentMethodButtonClick() {
        // Sends a button impression, not a click, with the action name chosen by whether a method
        // is attached.
        val analyticsAction = if (paymentMethod == null) ADD_PAYMENT_BUTTON else PAYMENT_BUTTON
        view?.trackButtonImpression(analyticsAction, properties = defaultProperties())
        if (authenticationManager.isLoggedIn()) {
            view?.launchSelectPaymentActivity(paymentMethod)
        } else {
            view?.launchLoginActivity()
        }
    }

    /**
     * Replaces any method loaded earlier and redraws the payment row at once.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        this.paymentMethod = paymentMethod
        handlePaymentMethodChanged()
    }

    override fun onStartParkingButtonClick() {
        // Recorded before the gate request, so every attempt is logged whatever the result.
        view?.trackEvent("Swipe", BLE_OPEN_GATE_ENTRY, "Button")
        view?.openEntranceGate()
            ?.subscribe { response ->
                when (response) {
                    is OnDemandGateResponse.BluetoothNotEnabled, is OnDemandGateResponse.LocationPermissionNotGranted -> {
                        // These cases reset the button and show a modal without logging the
                        // open-gate failure event.
                        view?.showTurnOnBluetoothAndLocationDialog()
                        view?.resetStartParkingButton()
                        view?.trackModalImpression(BLUETOOTH_NOT_ON_MODAL)
                    }
                    is OnDemandGateResponse.Success -> {
                        // The button is not reset here. loadStartedTicket resets it only if ticket
                        // creation fails.
                        loadStartedTicket(response.integrationType, response.token)
                    }
                    is OnDemandGateResponse.GateNotFound -> {
                        // Each failure branch logs the fail interstitial and resets the button
                        // before showing its dialog.
                        trackBleOpenFail()
                        view?.resetStartParkingButton()
                        view?.showErrorDialog(errorType = 0) // Error - BLE gate not found
                    }
                    is OnDemandGateResponse.FailedToStartBleScan -> {
                        trackBleOpenFail()
                        view?.resetStartParkingButton()
                        view?.showRestartBluetoothDialog()
                    }
                    else -> {
                        trackBleOpenFail()
                        view?.resetStartParkingButton()
                        view?.showErrorDialog(errorType = 1) // Error - Generic
                    }
                }
            }?.addTo(compositeDisposable)
    }

    override fun onUserLoggedInFromAddPayment(account: AccountModel) {
        isPhoneVerified = account.isPhoneVerified
        handleVerifiedPhoneStateChanged()
        // The payment load finishes later on another thread. So launchSelectPaymentActivity below
        // receives whatever paymentMethod holds right now, which may still be null.
        loadDefaultPaymentMethod()
        if (isPhoneVerified) {
            view?.launchSelectPaymentActivity(paymentMethod)
        } else {
            // An unverified user is sent straight to phone verification without a confirmation
            // step.
            view?.launchVerifyPhoneActivitySkipConfirmation(account)
        }
    }

    override fun onUserPhoneVerified() {
        // Updates only the verify row and the button. The gate hints and the open-gate impression
        // from handleVerifiedPhoneStateChanged are not refreshed here.
        isPhoneVerified = true
        view?.showVerifyPhone(isVerified = isPhoneVerified)
        view?.showStartParkingButton(isEnabled = true)
    }

    override fun onUserPhoneVerifiedFromLogin() {
        isPhoneVerified = true
        view?.showVerifyPhone(isVerified = isPhoneVerified)
        view?.showStartParkingButton(isEnabled = true)
        // Continues the login-then-add-payment path once verification finishes.
        view?.launchSelectPaymentActivity(paymentMethod)
    }

    override fun onVerifyPhoneClick() {
        view?.trackButtonClick(VERIFY_MOBILE_NUMBER_BUTTON, properties = defaultProperties())
        if (authenticationManager.isLoggedIn()) {
            // forceRefresh is true so the verify screen gets the latest account. A logged-out user
            // gets only the click event.
            userRepository.loadUserAccountFlow(forceRefresh = true).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    if (state is RequestState.Success<AccountModel>) {
                        view?.launchVerifyPhoneActivity(state.data)
                    }
                }.addTo(compositeDisposable)
        }
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        val analyticsProperties = HashMap<String, String>().apply {
            put(FRICTION_FREE_TYPE_PROPERTY, BLE)
        }
        view?.trackPageView(analyticsProperties)

        // Track back button
        view?.trackButtonImpression(BACK_BUTTON, properties = defaultProperties())

        // Track facility details
        view?.trackContentImpression(FACILITY_DETAILS_CONTENT, properties = defaultProperties())

        // Uses the unique variant, so an impression already sent by
        // handleVerifiedPhoneStateChanged is not sent twice.
        if (isPhoneVerified) {
            // Track open gate button
            view?.trackUniqueButtonImpression(OPEN_GATE_BUTTON, properties = openGateProperties())
        }

        // Track verify mobile number content
        if (isVerifyMobileVisible) {
            if (isPhoneVerified) {
                view?.trackButtonImpression(VERIFY_MOBILE_NUMBER_BUTTON, properties = defaultProperties())
            } else {
                view?.trackContentImpression(MOBILE_VERIFIED_CONTENT, properties = defaultProperties())
            }
        }

        // Track payment button
        val analyticsAction = if (paymentMethod == null) ADD_PAYMENT_BUTTON else PAYMENT_BUTTON
        view?.trackButtonImpression(analyticsAction, properties = defaultProperties())

        // Track BLE Scan button
        if (location.isBleFlash() && isPhoneVerified) {
            view?.trackButtonImpression(BLE_SCAN_BUTTON, properties = defaultProperties())
        }
    }

    /**
     * Only stores the flag. The banner is not refreshed until onLocationChange or start runs
     * loadLocationServiceState.
     */
    override fun setLocationServiceEnabled(isLocationServiceEnabled: Boolean) {
        this.isLocationServiceEnabled = isLocationServiceEnabled
    }

    override fun start() {
        // Both banners are checked again on every start, so changes made in system settings while
        // the screen was away are picked up.
        loadLocationServiceState()
        loadBluetoothState()

        view?.updateGallery(location.photos)
        view?.updateLocationDetails(location.name, location.address)

        // Logged-in users get their state from the async loads. Logged-out users get the locked
        // state right away: the add-payment prompt, no verify row, a disabled button and no hints.
        if (authenticationManager.isLoggedIn()) {
            loadVerifyPhoneState()
            loadDefaultPaymentMethod()
        } else {
            handlePaymentMethodChanged()
            view?.hideVerifyPhone()
            view?.showStartParkingButton(false)
            view?.hideGateNotOpeningMessage()
            view?.hideFlashScanQrCodeMessage()
        }

        // An empty list hides the steps section instead of showing an empty one.
        val steps = location.getBleValidationSteps()
        if (steps.isNotEmpty()) {
            view?.showValidationSteps(steps)
        } else {
            view?.hideValidationSteps()
        }

        // Null hides the disclaimers. An empty, non-null value is still passed to showDisclaimers.
        val disclaimers = location.onDemandDisclaimers
        if (disclaimers != null) {
            view?.showDisclaimers(disclaimers)
        } else {
            view?.hideDisclaimers()
        }
    }

    /**
     * Event names, property keys and values used by this presenter's analytics calls.
     */
    object Analytics {
        // Properties
        const val LOCATION_ID_PROPERTY = "LocationId"
        const val TICKET_ID_PROPERTY = "TicketId"
        const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
        /**
         * Its value is the text "true" or "false", set in openGateProperties.
         */
        const val HAS_PAYMENT_ATTACHED = "has_payment_attached"
        const val SDK_PROPERTY = "sdk"

        // Values
        const val BLE = "BLE"
        /**
         * Reported for every location that is not Dalmedex, not only for Flash ones.
         */
        const val FLASH_SDK = "ble_flash"
        const val DALMEDEX_SDK = "ble_dalmedex"

        // Buttons
        const val OPEN_GATE_BUTTON = "OpenGate"
        const val VERIFY_MOBILE_NUMBER_BUTTON = "VerifyMobile"
        const val ADD_PAYMENT_BUTTON = "AddPaymentMethod"
        const val PAYMENT_BUTTON = "PaymentMethod"
        const val BLE_SCAN_BUTTON = "BLEScan"
        const val BACK_BUTTON = "Back"

        // Content
        const val FACILITY_DETAILS_CONTENT = "FacilityDetails"
        const val FACILITY_IMAGE_CONTENT = "FacilityImage"
        const val MOBILE_VERIFIED_CONTENT = "MobileVerified"

        // Gate entry and modals
        const val BLE_OPEN_GATE_ENTRY_FAIL = "BLEOpenGateEntryFail"
        const val BLE_OPEN_GATE_ENTRY = "BLEOpenGateEntry"
        const val BLUETOOTH_NOT_ON_MODAL = "BluetoothNotOnPopup"
    }
}
