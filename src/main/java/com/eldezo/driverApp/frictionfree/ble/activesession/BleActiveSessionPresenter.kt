/*
 * Drives the active-session screen for a parking ticket whose gate opens over Bluetooth Low
 * Energy, and sends analytics for what the screen shows and for each user action. init stores the
 * ticket and maps its location, and must run before any other method, because both fields are
 * lateinit. start then fills the Bluetooth and location banners, location details, timer, price,
 * payment method and the per-location messages. Ticket changes from saving a payment method or
 * from a refetch go through ticketUpdated, which redraws the screen and requests a new price
 * estimate. Opening the exit gate is asked of the view, and the presenter maps each gate response
 * to a reset button, a dialog or the success flow.
 */
package com.eldezo.driverApp.frictionfree.ble.activesession

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter
import com.eldezo.driverApp.baseapp.core.mvp.PagePresenter
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.baseapp.ui.PaymentMethodView
import com.eldezo.driverApp.baseapp.utils.extensions.getTotalPrice
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.getUserTimeZone
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.toEpochMilli
import com.eldezo.driverApp.core.util.extensions.isBleFlash
import com.eldezo.driverApp.core.util.extensions.isBleDalmedex
import com.eldezo.driverApp.data.extensions.isTemporary
import com.eldezo.driverApp.data.mapper.LocationToLocationModelMapper
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.usecase.GetEstimatePriceUseCase
import com.eldezo.driverApp.data.usecase.GetTicketUseCase
import com.eldezo.driverApp.data.usecase.RefreshTicketsAndBookingsUseCase
import com.eldezo.driverApp.data.usecase.SaveTicketPaymentMethodUseCase
import com.eldezo.ondemand.OnDemandGateResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.rx2.asObservable

/**
 * Needs only use cases, a repository, the Bluetooth adapter and a location mapper; all screen work
 * goes through the nullable view, so every view call is skipped once the view is gone.
 */
class BleActiveSessionPresenter @Inject constructor(
    private val getEstimatePriceUseCase: GetEstimatePriceUseCase,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val refreshTicketsAndBookingsUseCase: RefreshTicketsAndBookingsUseCase,
    private val getTicketUseCase: GetTicketUseCase,
    private val saveTicketPaymentMethodUseCase: SaveTicketPaymentMethodUseCase,
    private val bluetoothAdapter: FlashBluetoothAdapter,
    private val locationMapper: LocationToLocationModelMapper
) : PagePresenter<BleActiveSessionContract.View>(), BleActiveSessionContract.Presenter {

    /**
     * Set by init, then replaced when a payment method is saved or a temporary ticket is
     * refetched.
     */
    private lateinit var ticket: Ticket
    /**
     * Mapped from ticket.location in init and loadTicket, but not after a payment-method save; the
     * type checks in start and sendPageViewAnalytics read it.
     */
    private lateinit var locationModel: LocationModel
    /**
     * Held here because the presenter cannot query the location service itself;
     * loadLocationServicesState reads it through isLocationServiceEnabled().
     */
    private var isLocationServiceEnabled = false
    private var isDetailsButtonVisible = false

    /**
     * Built anew on each read, so it reflects the current ticket; a non-temporary ticket with id
     * 42 gives TicketId "42" and FrictionFreeType "BLE", while a temporary ticket leaves out
     * TicketId.
     */
    private val defaultProperties
        get() = hashMapOf<String, String>().apply {
            if (!ticket.isTemporary) put(Analytics.TICKET_ID_PROPERTY, "${ticket.id}")
            put(Analytics.FRICTION_FREE_TYPE_PROPERTY, Analytics.BLE)
        }

    /**
     * Must be called before start and before any handler, because the other methods read the two
     * lateinit fields.
     */
    override fun init(ticket: Ticket) {
        this.ticket = ticket
        this.locationModel = locationMapper.map(this.ticket.location)
    }

    override fun onEndParkingButtonClick() {
        view?.trackEvent(
            "Swipe",
            Analytics.BLE_OPEN_GATE_EXIT,
            "Button"
        )
        // When the view is gone or returns null, nothing is subscribed. No scheduler is set, so
        // the handler runs on the thread the view's observable emits on, and the subscription is
        // kept in compositeDisposable.
        view?.openExitGate(ticket.id)?.let { observable ->
            observable.subscribe {
                // An id of zero or below becomes null, so the error dialog gets no ticket id.
                val ticketId = ticket.id.takeIf { id -> id > 0L }
                when (it) {
                    is OnDemandGateResponse.Success -> {
                        // The button is not reset here, because the success dialog ends by closing
                        // the screen.
                        loadTicketsAndBookings()
                    }
                    is OnDemandGateResponse.GateNotFound -> {
                        trackBleOpenFail()
                        view?.resetEndParkingButton()
                        view?.showErrorDialog(
                            0,
                            ticketId
                        )
                    }
                    is OnDemandGateResponse.FailedToStartBleScan -> {
                        trackBleOpenFail()
                        view?.resetEndParkingButton()
                        view?.showRestartBluetoothDialog()
                    }
                    is OnDemandGateResponse.BluetoothNotEnabled,
                    is OnDemandGateResponse.LocationPermissionNotGranted -> {
                        // Missing Bluetooth or location permission is shown as a modal impression
                        // rather than counted as a gate-open failure.
                        view?.showTurnOnBluetoothAndLocationDialog()
                        view?.resetEndParkingButton()
                        view?.trackModalImpression(Analytics.BLUETOOTH_NOT_ON_MODAL)
                    }
                    else -> {
                        trackBleOpenFail()
                        view?.resetEndParkingButton()
                        view?.showErrorDialog(
                            1,
                            ticketId
                        )
                    }
                }
            }.addTo(compositeDisposable)
        }
    }

    override fun onLocationPermissionBannerClick() {
        // A missing view counts as no permission, but the request call is then skipped as well.
        if (view?.isLocationPermissionEnabled() != true) {
            view?.requestLocationPermission()
        } else {
            view?.requestEnableLocationService()
        }
    }

    override fun setLocationServiceEnabled(isLocationServiceEnabled: Boolean) {
        this.isLocationServiceEnabled = isLocationServiceEnabled
    }

    override fun isLocationServiceEnabled(): Boolean {
        return isLocationServiceEnabled
    }

    /**
     * The flag must be stored first, because loadLocationServicesState reads it.
     */
    override fun onLocationChange(isLocationServiceEnabled: Boolean) {
        setLocationServiceEnabled(isLocationServiceEnabled)
        loadLocationServicesState()
    }

    override fun onLocationPermissionStateChanged() {
        loadLocationServicesState()
    }

    override fun onBluetoothBannerClick() {
        // The banner is not redrawn here; loadBluetoothState runs only from start.
        bluetoothAdapter.enable()
    }

    override fun onTextOrCallButtonClick() {
        view?.showContactUsDialog()
        view?.trackButtonClick(Analytics.BLE_CALL_RIP_CORD)
    }

    override fun onFlashScanQrButtonClick() {
        view?.trackButtonClick(
            Analytics.BLE_SCAN_BUTTON,
            properties = defaultProperties
        )
        // Uses the first token only; if the integration, token list or token is null nothing is
        // launched. An empty token list launches nothing as well.
        ticket.userIntegration?.tokens?.firstOrNull()?.token?.let { qrCodeValue ->
            view?.launchScanCodeViewerActivity(
                ScanCodeFormat.QR,
                qrCodeValue,
                ticket.location.id
            )
        }
    }

    /**
     * Only tracks the tap with the current total; the view expands the details itself.
     */
    override fun onViewDetailsClick() {
        view?.trackButtonClick(
            Analytics.VIEW_DETAILS_BUTTON, properties = hashMapOf(
                Analytics.TOTAL_AMOUNT_PROPERTY to "${ticket.getTotalPrice()}"
            )
        )
    }

    override fun onHideDetailsClick() {
        view?.trackButtonClick(
            Analytics.HIDE_DETAILS_BUTTON, properties = hashMapOf(
                Analytics.TOTAL_AMOUNT_PROPERTY to "${ticket.getTotalPrice()}"
            )
        )
    }

    override fun onEstimateTotalButtonClick() {
        view?.trackButtonClick(Analytics.ESTIMATE_RATE_BUTTON)
        // Passes the raw parkingStart string; only the presenter's own code parses it into a
        // ZonedDateTime.
        view?.launchEstimateTotalActivity(ticket.location, ticket.parkingStart)
    }

    override fun onPaymentMethodButtonClick() {
        view?.trackButtonClick(Analytics.ADD_PAYMENT_METHOD_BUTTON)
        view?.launchSelectPaymentMethodActivity()
    }

    override fun onBackButtonClick() {
        view?.trackButtonClick(Analytics.BACK_BUTTON)
        view?.closeActivity(false)
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        // The save runs on the IO scheduler and the result is handled on the main thread.
        saveTicketPaymentMethodUseCase.invoke(SaveTicketPaymentMethodUseCase.Params(ticket, paymentMethod.id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { requestState ->
                    when (requestState) {
                        is RequestState.Success -> {
                            // The returned ticket replaces the old one, and ticketUpdated redraws
                            // the screen, requests a new price and shows the end-parking button
                            // now that a payment method is set.
                            ticket = requestState.data
                            ticketUpdated()
                            view?.showPaymentMethod(
                                2,
                                paymentMethod
                            )
                        }
                        is RequestState.Error -> {
                            // A network failure gets its own message; every other error gets the
                            // default one.
                            if (requestState.throwable.isNetworkConnectionError) {
                                view?.showNetworkError()
                            } else {
                                view?.showDefaultErrorMessage()
                            }
                        }
                        is RequestState.Loading -> {
                            // Do nothing
                        }
                    }
                },
                {
                }
            ).addTo(compositeDisposable)
    }

    override fun onPricingListItemVisible(item: PricingListItemModel) {
        // Only SUBTOTAL items, the subtotal row built in loadCurrentPrice, are reported as
        // impressions.
        if (item.type == PricingListItemModel.SUBTOTAL) {
            view?.trackContentImpression(
                objectName = Analytics.SUBTOTAL_CONTENT,
                properties = hashMapOf(
                    Analytics.SUBTOTAL_CONTENT to "${item.price}"
                )
            )
        }
    }

    /**
     * The banners come first, then the ticket's details and payment method. A temporary ticket is
     * then refetched, and its reply redraws the details again through ticketUpdated.
     */
    override fun start() {
        loadBluetoothState()
        loadLocationServicesState()
        ticketUpdated()
        loadPaymentMethod()
        if (ticket.isTemporary) loadTicket()
        // These messages are chosen from locationModel at start time; a later refetch does not
        // re-run these checks.
        if (locationModel.isBleDalmedex()) {
            view?.showGateNotOpeningMessage()
        } else {
            view?.hideGateNotOpeningMessage()
        }

        if (locationModel.isBleFlash()) {
            view?.showFlashScanQrCodeMessage()
        } else {
            view?.hideFlashScanQrCodeMessage()
        }
    }

    /**
     * Each impression here mirrors an element the screen can show, so most are sent only under the
     * same condition that shows the element.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        view?.trackPageView(defaultProperties)
        view?.trackButtonImpression(Analytics.BACK_BUTTON)
        view?.trackContentImpression(Analytics.FACILITY_IMAGE_CONTENT)
        view?.trackContentImpression(Analytics.FACILITY_DETAILS_CONTENT)
        view?.trackButtonImpression(Analytics.ESTIMATE_RATE_BUTTON)
        view?.trackButtonImpression(Analytics.ADD_PAYMENT_METHOD_BUTTON)
        // The open-gate button is counted only when the ticket has a payment method, which is the
        // same test ticketUpdated uses to show the end-parking button.
        if (ticket.paymentMethodId != null) {
            view?.trackButtonImpression(
                Analytics.OPEN_GATE_BUTTON,
                properties = openGateProperties
            )
        }
        view?.trackContentImpression(
            objectName = Analytics.PARKING_DURATION_CONTENT,
            properties = hashMapOf(
                Analytics.START_TIME_PROPERTY to ZonedDateTime.parse(ticket.parkingStart)
                    .withZoneSameInstant(ZoneOffset.UTC).getFormattedIso8601DateAndTime(),
                Analytics.USER_TIMEZONE_PROPERTY to getUserTimeZone()
            )
        )

        // Exactly one of the two detail buttons is counted, matching whether the details are
        // expanded.
        if (view?.isDetailsButtonVisible() == true) {
            val totalPrice = ticket.getTotalPrice()
            view?.run {
                val areDetailsExpanded = areDetailsExpanded()
                val properties: HashMap<String, String> =
                    hashMapOf(Analytics.TOTAL_AMOUNT_PROPERTY to "$totalPrice")
                when {
                    areDetailsExpanded -> {
                        view?.trackButtonImpression(
                            Analytics.HIDE_DETAILS_BUTTON,
                            properties = properties
                        )
                    }
                    else -> {
                        view?.trackButtonImpression(
                            Analytics.VIEW_DETAILS_BUTTON,
                            properties = properties
                        )
                    }
                }
            }
        }

        // The need-to-know impression depends on the ticket's disclaimers, while ticketUpdated
        // shows disclaimers from the mapped location.
        if (ticket.disclaimers.isNotEmpty()) {
            view?.trackContentImpression(Analytics.NEED_TO_KNOW_CONTENT)
        }
        if (locationModel.isBleFlash()) {
            view?.trackButtonImpression(
                Analytics.BLE_SCAN_BUTTON,
                properties = defaultProperties
            )
        }

        if (locationModel.isBleDalmedex()) {
            view?.trackButtonImpression(Analytics.BLE_CALL_RIP_CORD)
        }
    }

    /**
     * Runs through scope's launchWhenStarted, so the check waits until the lifecycle is started,
     * and nothing runs when scope is null.
     */
    private fun loadBluetoothState() {
        scope?.launchWhenStarted {
            // The banner appears if either the Bluetooth permission is missing or the adapter is
            // off.
            val bluetoothEnabled: Boolean =
                view?.isBluetoothPermissionEnabled() == true && bluetoothAdapter.isEnabled
            view?.showEnableBluetoothBanner(!bluetoothEnabled)
        }
    }

    private fun loadLocationServicesState() {
        // Runs right away, unlike the Bluetooth check; the banner hides only when the permission
        // is granted and the stored service flag is true.
        val locationEnabled: Boolean =
            view?.isLocationPermissionEnabled() == true && isLocationServiceEnabled()
        view?.showEnableLocationBanner(!locationEnabled)
    }

    /**
     * Each call starts a new estimate request for the location from the parking start. Because
     * ticketUpdated can run several times, more than one request can be active.
     */
    private fun loadCurrentPrice() {
        val parkingStart = ZonedDateTime.parse(ticket.parkingStart)
        getEstimatePriceUseCase(GetEstimatePriceUseCase.Params(ticket.location.id, parkingStart))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                when (requestState) {
                    is RequestState.Loading -> {
                        // do nothing
                    }
                    is RequestState.Success -> {
                        val totalPrice = "${requestState.data.format()}"
                        view?.updateTotal(totalPrice)
                        view?.showTotalDescription(false)
                        // The list holds one SUBTOTAL row, and onPricingListItemVisible reports
                        // its impression.
                        view?.updatePricingListItems(
                            listOf(
                                PricingListItemModel(
                                    type = PricingListItemModel.SUBTOTAL,
                                    price = requestState.data
                                )
                            )
                        )
                    }
                    is RequestState.Error -> {
                        isDetailsButtonVisible = false
                        // Shows the currency symbol followed by dashes, e.g. "$— —" when the
                        // symbol is "$", and shows the description text instead of a price.
                        view?.updateTotal("${Money.from(ticket.location.currency).symbol()}— —")
                        view?.showTotalDescription(true)
                    }
                }
            }.addTo(compositeDisposable)
    }

    /**
     * A null or blank id shows the add-payment-method state. Any other id shows the selected state
     * at once, then again with the loaded method on each Success the flow emits.
     */
    private fun loadPaymentMethod() {
        val paymentMethodId = ticket.paymentMethodId
        if (!paymentMethodId.isNullOrBlank()) {
            view?.showPaymentMethod(PaymentMethodView.PAYMENT_METHOD_SELECTED)
            // The coroutine Flow is turned into an Rx Observable, so it can be given schedulers
            // and added to compositeDisposable like the other streams.
            paymentMethodsRepository.loadPaymentMethodFlow(paymentMethodId).asObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Error -> {
                            // Do nothing
                        }
                        is RequestState.Loading -> {
                            // Do nothing
                        }
                        is RequestState.Success -> {
                            view?.showPaymentMethod(
                                PaymentMethodView.PAYMENT_METHOD_SELECTED,
                                it.data
                            )
                        }
                    }
                }.addTo(compositeDisposable)
        } else {
            view?.showPaymentMethod(PaymentMethodView.ADD_PAYMENT_METHOD)
        }
    }

    /**
     * The ticket must have a first token with a non-null token value: an empty list makes first()
     * throw and a null makes requireNotNull throw. Only a Success reply is used; Loading and Error
     * are ignored.
     */
    private fun loadTicket() {
        getTicketUseCase(GetTicketUseCase.Params(requireNotNull(ticket.userIntegration?.tokens?.first()?.token)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Success) {
                    // The ticket and its mapped location are replaced together, so later type
                    // checks see the new location.
                    ticket = requestState.data
                    locationModel = locationMapper.map(
                        ticket.location
                    )
                    ticketUpdated()
                }
            }.addTo(compositeDisposable)
    }

    private fun loadTicketsAndBookings() {
        // The refresh is started and its result is not waited for; the success dialog shows at
        // once.
        refreshTicketsAndBookingsUseCase.execute()
        val properties = defaultProperties
        // Each dialog gets a fresh random UUID string, and closing it closes the screen with true.
        view?.showSuccessDialog(
            UUID.randomUUID().toString(),
            "ParkingStartSuccess",
            "FrictionFreeFlow",
            properties
        ) { view?.closeActivity(true) }
    }

    /**
     * Sends the ticket's type as the sdk property on the open-gate impression.
     */
    private val openGateProperties: HashMap<String, String>
        get() = hashMapOf<String, String>().apply {
            put(
                Analytics.SDK_PROPERTY,
                "${ticket.type}"
            )
        }

    /**
     * Redraws everything that depends on the ticket and is used both by start and after each
     * ticket replacement. The toolbar shows the gallery URL of the first photo only when photos
     * exist.
     */
    private fun ticketUpdated() {
        val location: Location = ticket.location
        val shouldLoadPhotos: Boolean = !location.photos.isNullOrEmpty()
        if (shouldLoadPhotos) view?.showToolbarImage(location.photos[0].sizes.gallery.url)
        // A temporary ticket shows the location's name and first address line; any other ticket
        // shows its id and the location name.
        if (ticket.isTemporary) {
            view?.updateLocationDetails(location.name, location.address1)
        } else {
            view?.updateLocationDetailsWithParkingId(ticket.id.toString(), location.name)
        }
        val parkingStart: ZonedDateTime = ZonedDateTime.parse(ticket.parkingStart)
        // The timer gets the parking start as epoch milliseconds.
        view?.updateTimer(parkingStart.toEpochMilli())

        loadCurrentPrice()
        // Maps the current ticket's location again instead of using the locationModel field.
        val mappedLocation = locationMapper.map(location)
        // Validation steps come from the Dalmedex BLE options whatever the location type; an empty
        // list hides the section.
        val validationOptions = mappedLocation.onDemandIntegrations.bleDalmedex
        if (validationOptions.validationSteps.isNotEmpty()) {
            view?.showValidationSteps(validationOptions.validationSteps)
        } else {
            view?.hideValidationSteps()
        }
        val onDemandDisclaimers = mappedLocation.onDemandDisclaimers
        // A null disclaimer value hides the section; any non-null value is shown.
        onDemandDisclaimers?.let { view?.showDisclaimers(it) } ?: view?.hideDisclaimers()
        val hasPaymentSource: Boolean = ticket.paymentMethodId != null
        // The end-parking button appears whenever paymentMethodId is not null.
        view?.showEndParkingButton(hasPaymentSource)
    }

    /**
     * Sent by every gate-failure branch except missing Bluetooth or location permission, which
     * record a modal impression instead.
     */
    private fun trackBleOpenFail() {
        view?.trackImpression(
            objectName = Analytics.BLE_OPEN_GATE_EXIT_FAIL,
            objectType = "Interstitial"
        )
    }

    /**
     * Holds the event names and property keys used by this presenter's analytics calls.
     */
    object Analytics {
        internal const val BLE = "BLE"
        internal const val ADD_PAYMENT_METHOD_BUTTON = "AddPaymentMethod"
        internal const val BACK_BUTTON = "Back"
        internal const val FACILITY_DETAILS_CONTENT = "FacilityDetails"
        internal const val FACILITY_IMAGE_CONTENT = "FacilityImage"
        internal const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
        internal const val HIDE_DETAILS_BUTTON = "HideAmountDetails"
        internal const val NEED_TO_KNOW_CONTENT = "NeedToKnow"
        internal const val OPEN_GATE_BUTTON = "OpenGate"
        internal const val TICKET_ID_PROPERTY = "TicketId"
        internal const val TOTAL_AMOUNT_PROPERTY = "TotalAmount"
        internal const val BLE_CALL_RIP_CORD = "BLECallRipCord"
        internal const val BLE_SCAN_BUTTON = "BLEScan"
        internal const val BLUETOOTH_NOT_ON_MODAL = "BluetoothNotOnPopup"
        internal const val VIEW_DETAILS_BUTTON = "ViewAmountDetails"
        internal const val BLE_OPEN_GATE_EXIT_FAIL = "BLEOpenGateExitFail"
        internal const val BLE_OPEN_GATE_EXIT = "BLEOpenGateExit"
        internal const val PARKING_DURATION_CONTENT = "ParkingDuration"
        internal const val START_TIME_PROPERTY = "StartTime"
        internal const val ESTIMATE_RATE_BUTTON = "EstimateRate"
        internal const val SUBTOTAL_CONTENT = "Subtotal"
        internal const val USER_TIMEZONE_PROPERTY = "UserTimezone"
        internal const val SDK_PROPERTY = "sdk"
    }
}
