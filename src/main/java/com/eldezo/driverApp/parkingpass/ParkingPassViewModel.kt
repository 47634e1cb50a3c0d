/*
 * Drives the parking pass screen. It holds the current Booking, which starts from saved state and
 * is later replaced by remote loads, coupon application and share updates. It turns that booking
 * into one ParkingPassUiModel state flow, and it sends one-shot navigation and dialog requests
 * through two event flows. Most handlers log an analytics event, then either set an event or start
 * a coroutine on the injected IO dispatcher. In that coroutine, a repository flow is collected by
 * a collector object that receives this view model. updateUI rebuilds every section from booking,
 * bookingTicket, the permission flags and the Bluetooth adapter, then refreshes plate and
 * transfer-role fields. Each event stays in its StateFlow until resetEvent writes EmptyEvent back.
 */
package com.eldezo.driverApp.parkingpass

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.bookings.internal.BookingEmbedded
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.ShuttleTimes
import com.seltenex.android.sdk.bookings.parkingpass.shuttle.Time
import com.seltenex.android.sdk.bookings.share.BookingShare
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.validation.DisplayStatus
import com.eldezo.driverApp.baseapp.analytics.trackBannerImpression
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentClick
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.compose.components.ScannerError
import com.eldezo.driverApp.baseapp.compose.models.AirportShuttleTimes
import com.eldezo.driverApp.baseapp.compose.models.AirportUILegacy
import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.model.STPPlateState
import com.eldezo.driverApp.baseapp.model.TransferRole
import com.eldezo.driverApp.baseapp.utils.extensions.getGPSDirectionCoordinates
import com.eldezo.driverApp.baseapp.utils.extensions.getDefaultPhoto
import com.eldezo.driverApp.baseapp.utils.extensions.getTransferRole
import com.eldezo.driverApp.baseapp.utils.extensions.getTransfereeEmail
import com.eldezo.driverApp.baseapp.utils.extensions.advertisedAmenities
import com.eldezo.driverApp.baseapp.utils.extensions.isCovered
import com.eldezo.driverApp.baseapp.utils.extensions.isValet
import com.eldezo.driverApp.baseapp.utils.extensions.toVenuePhoneNumber
import com.eldezo.driverApp.baseapp.utils.extensions.fromVenuePhoneNumber
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.ShuttleTimeModel
import com.eldezo.driverApp.core.model.ValidationStepModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.core.util.extensions.isToday
import com.eldezo.driverApp.core.util.extensions.isTomorrow
import com.eldezo.driverApp.core.util.extensions.isSameOrAfter
import com.eldezo.driverApp.core.util.extensions.isSameOrBefore
import com.eldezo.driverApp.core.util.extensions.isFuture
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getFormattedDayOfWeek
import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.isLessThanAWeekAway
import com.eldezo.driverApp.core.util.isCurrentlyExtendable
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isEnded
import com.eldezo.driverApp.core.util.isFlashBle
import com.eldezo.driverApp.core.util.isTransferable
import com.eldezo.driverApp.core.util.isBookingSharePendingTransfer
import com.eldezo.driverApp.core.util.isBookingShareAcceptedTransfer
import com.eldezo.driverApp.core.util.getValidationStepModelList
import com.eldezo.driverApp.data.extensions.isStpBookingTicket
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.data.mapper.StringToScanCodeFormatMapper
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.usecase.BleOpenGateUseCase
import com.eldezo.driverApp.data.usecase.TransferPassUseCase
import com.eldezo.driverApp.parkingpass.model.ApplyCouponUI
import com.eldezo.driverApp.parkingpass.model.BLEGateInfo
import com.eldezo.driverApp.parkingpass.model.BluetoothGateEvent
import com.eldezo.driverApp.parkingpass.model.CancellableStatusUI
import com.eldezo.driverApp.parkingpass.model.ConfirmationMessage
import com.eldezo.driverApp.parkingpass.model.CouponScanner
import com.eldezo.driverApp.parkingpass.model.EntryAndExit
import com.eldezo.driverApp.parkingpass.model.FacilityColors
import com.eldezo.driverApp.parkingpass.model.HowToFindIt
import com.eldezo.driverApp.parkingpass.model.ParkingDescriptors
import com.eldezo.driverApp.parkingpass.model.ParkingPassEvent
import com.eldezo.driverApp.parkingpass.model.ParkingPassHeader
import com.eldezo.driverApp.parkingpass.model.ParkingPassInfo
import com.eldezo.driverApp.parkingpass.model.ParkingPassUiModel
import com.eldezo.driverApp.parkingpass.model.SpaceBookedMessage
import com.eldezo.driverApp.parkingpass.model.TimeItem
import com.eldezo.driverApp.parkingpass.model.TimeObject
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model. The SavedStateHandle supplies the booking and the new or extended
 * flags under the "extra_" keys read below. The Supplier of ZonedDateTime is the clock that most
 * date checks use, so tests can fix "now" through it.
 */
@HiltViewModel
internal class ParkingPassViewModel @Inject constructor(
    private val bookingsRepository: BookingsRepository,
    internal val transferPassUseCase: TransferPassUseCase,
    private val authenticationManager: AuthenticationManager,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val configurationManager: ConfigurationManager,
    private val generalPreferenceManager: GeneralPreferenceManager,
    internal val bleOpenGateUseCase: BleOpenGateUseCase,
    private val bluetoothAdapter: FlashBluetoothAdapter,
    private val scanCodeFormatMapper: StringToScanCodeFormatMapper,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), ParkingPassViewModelContract {

    /**
     * Starts as the booking passed under "extra_booking" and is replaced whenever a load, coupon
     * or share update succeeds. Most readers use nullable chains, so a null booking mostly yields
     * null or empty fields. Helpers that parse its start or end time expect it to be set.
     */
    internal var booking: Booking? = savedStateHandle.get<Booking>("extra_booking")
    /**
     * Combined with isTransferable in updateUI. This class never changes it, so the transfer
     * button depends only on transferability unless other code sets it to false.
     */
    internal var showTransferButton = true
    /**
     * Nullable flag from the launching screen. Only the value true counts, and it drives the
     * header badge, the space-booked message, the vehicle prompt and the rating dialog.
     */
    private var isNewPass = savedStateHandle.get<Boolean?>("extra_is_new_booking")
    /**
     * Only the value true adds the extended message to the header.
     */
    private var isExtended = savedStateHandle.get<Boolean?>("extra_is_new_extended_booking")

    /**
     * Null or not, this selects between two paths. A ticket switches plate handling to the STP
     * branch of updateLicensePlateInfo and makes updateUI build the coupon section. Without a
     * ticket, the non-STP plate path runs and the coupon UI is null.
     */
    internal var bookingTicket: Ticket? = null

    /**
     * These three flags start false and change only through the setters and state callbacks below.
     * Together with the Bluetooth adapter, they decide the BLE banners and whether opening a BLE
     * gate is allowed.
     */
    private var isLocationServiceEnabled = false
    private var isLocationPermissionGranted = false
    private var isBluetoothPermissionGranted = false

    /**
     * Page name and type used by the base class when it tracks page views.
     */
    override var pageName: String = "ParkingPass"
    override var pageType: String = "Pass"

    /**
     * Internal so the collector classes can post events. Being a StateFlow, it keeps the last
     * event and drops an equal value. The screen must call resetEvent after handling an event, or
     * the same event sent again will not be delivered.
     */
    internal val _parkingPassEvent = MutableStateFlow<ParkingPassEvent>(ParkingPassEvent.EmptyEvent)
    override val parkingPassEvent: StateFlow<ParkingPassEvent> = _parkingPassEvent

    /**
     * Gate events have their own flow so that resetEvent(true) can clear them without touching a
     * pending screen event.
     */
    internal val _bluetoothGateEvent = MutableStateFlow<BluetoothGateEvent>(BluetoothGateEvent.EmptyEvent)
    override val bluetoothGateEvent: StateFlow<BluetoothGateEvent> = _bluetoothGateEvent

    /**
     * Every change goes through update with copy. update retries on a concurrent change, so
     * coroutines on the IO dispatcher can change different fields without losing each other's
     * writes.
     */
    private val _parkingPassDisplayState = MutableStateFlow(ParkingPassUiModel())
    override val parkingPassDisplayState: StateFlow<ParkingPassUiModel> = _parkingPassDisplayState

    /**
     * The destination is chosen from the login state at the moment of the click.
     */
    override fun navigateToProfileOrSignInActivity() {
        trackButtonClick("MyProfile")
        _parkingPassEvent.update {
            if (authenticationManager.isLoggedIn()) ParkingPassEvent.NavigateToMyProfile
            else ParkingPassEvent.NavigateToSignIn
        }
    }

    override fun navigateToExtendedBooking() {
        trackButtonClick("ExtendTag")
        _parkingPassEvent.update { ParkingPassEvent.NavigateToExtendedBooking(booking) }
    }

    override fun addToCalendar() {
        trackButtonClick("Calendar")
        _parkingPassEvent.update { ParkingPassEvent.AddToCalendar(booking) }
    }

    /**
     * The loading flag is set before collecting. The coroutine belongs to viewModelScope, so
     * clearing the view model cancels the collection.
     */
    override fun loadBooking(id: Long) {
        viewModelScope.launch(dispatcher) {
            showLoading()
            bookingsRepository.loadBookingRemoteFlow(id = id).collect(LoadBookingCollector(this@ParkingPassViewModel))
        }
    }

    /**
     * Always forces a refresh. A guest or transfer recipient passes the authorization code, or
     * else the share code, so the request can be allowed without a signed-in owner.
     */
    private fun loadBookingWithTicket(id: Long, authorizationCode: String? = null) {
        viewModelScope.launch(dispatcher) {
            bookingsRepository.loadBookingTicketModel(id = id, authorizationCode = authorizationCode, forceRefresh = true)
                .collect(LoadBookingWithTicketCollector(this@ParkingPassViewModel))
        }
    }

    private fun showLoading() {
        _parkingPassDisplayState.update { it.copy(isLoading = true) }
    }

    /**
     * With a booking, the ticket load starts asynchronously. launchVehicleActivity then runs at
     * once on the saved-state booking, before the refreshed data arrives. Without a booking, only
     * the error toast event is set.
     */
    override fun start() {
        booking?.let { booking ->
            loadBookingWithTicket(id = booking.id, authorizationCode = booking.authorizationCode ?: booking.bookingShare?.shareCode)
            launchVehicleActivity()
            return
        }
        _parkingPassEvent.update { ParkingPassEvent.ErrorLoadingBookingToast }
    }

    /**
     * Impressions share one map holding BookingId, except TransferPass, which is sent without
     * properties. For BLE gates, the location banner position is 1 when the Bluetooth banner sits
     * above it and 0 otherwise. The banner flag is read from the current display state, so it
     * reflects the last updateUI.
     */
    override fun sendPageViewAnalytics() {
        booking?.let { booking ->
            trackPageView(getPageViewProperties(booking))
            val map = getProperties(booking)
            if (booking.isTransferable()) {
                trackButtonImpression("TransferPass")
            }
            trackButtonImpression(
                "Calendar",
                properties = map
            )
            trackButtonImpression(
                "Directions",
                properties = map
            )
            trackContentImpression(
                "Image",
                properties = map
            )
            trackContentImpression(
                "BookingTime",
                properties = map
            )
            trackContentImpression(
                "ScanCode",
                properties = map
            )
            trackContentImpression(
                "PassNumber",
                properties = map
            )
            trackContentImpression(
                "PassInfo",
                properties = map
            )
            trackContentImpression(
                "KnowBefore",
                properties = map
            )
            trackContentImpression(
                "HowToFindIt",
                properties = map
            )
            trackContentImpression(
                "Amenities",
                properties = map
            )
            trackContentImpression(
                "NameOnPass",
                properties = map
            )
            trackButtonImpression(
                "NameOnPassInfo",
                properties = map
            )
            trackButtonImpression(
                "ContactPW",
                properties = map
            )
            trackButtonImpression(
                "RevokeTransfer",
                properties = map
            )
            if (booking.isCurrentlyExtendable()) {
                trackButtonImpression(
                    "ExtendTag",
                    properties = map
                )
            }
            if (booking.isFlashBle()) {
                if (!bluetoothAdapter.isEnabled) {
                    trackContentImpression("bluetoothNotifyBanner")
                    trackButtonImpression("bluetoothEnable")
                }
                if (_parkingPassDisplayState.value.parkingPassInfo.bleGateInfo.showLocationBanner) {
                    trackContentImpression(
                        "locationNotifyBanner",
                        position = if (!bluetoothAdapter.isEnabled) 1 else 0
                    )
                    trackButtonImpression("locationEnable")
                }
            }
        }
    }

    /**
     * Only tracks the impression; the dialog itself comes from onRevokeBookingClick.
     */
    override fun sendRevokeDialogImpressions() {
        trackButtonImpression("revoke_dialog")
    }

    /**
     * Throws IllegalArgumentException when the booking has no scan code. An unsupported format
     * returns early, so the button stays and no code is revealed.
     */
    override fun onShowScanCodeButtonClick() {
        val order = booking?.parkingPass?.validation?.scanCode
            ?: throw IllegalArgumentException("Required value was null.")

        if (scanCodeFormatMapper.map(order.format) == ScanCodeFormat.UNSUPPORTED) {
            return
        }

        // Reveals the code and hides the button that asked for it. This is the second half of the
        // OPTIONAL case in getShowScanCodeAndButton.
        updateDtcScanCode(order.code)
    }

    /**
     * The redirect path is URL-encoded, with %2F standing for the slash, so the sign-in page sends
     * the user on to that booking's ticket page. getParkingPassInfo builds the same URL for
     * display.
     */
    override fun onOpenAndPrintInBrowserClick() {
        val url =
            configurationManager.baseUrl + "/account/signin/?redirect_uri=%2Fticket/" + booking?.id + "/"
        _parkingPassEvent.update { ParkingPassEvent.OpenAndPrintInBrowser(url) }
    }

    override fun openLocationPermissions() {
        _parkingPassEvent.update { ParkingPassEvent.OpenLocationPermissions }
    }

    /**
     * The flag is always stored, but only BLE bookings show location banners, so other bookings
     * skip the rebuild.
     */
    override fun onLocationStateChange(isLocationServiceEnabled: Boolean) {
        this.isLocationServiceEnabled = isLocationServiceEnabled
        if (booking?.isFlashBle() == true) {
            updateUI()
        }
    }

    override fun onEnableLocationButtonClick() {
        trackButtonClick("locationEnable")
        _parkingPassEvent.update { ParkingPassEvent.OnEnableLocationServices }
    }

    /**
     * updateUI reads isLocationPermissionGranted. setLocationPermissionGranted must therefore run
     * before this call, or the banner stays as it was.
     */
    override fun onLocationPermissionGranted() {
        updateUI()
    }

    override fun setLocationPermissionGranted(isPermissionGranted: Boolean) {
        isLocationPermissionGranted = isPermissionGranted
    }

    /**
     * The click is tracked even without a booking, but the dialog opens only when a booking
     * exists.
     */
    override fun onScanCodeClick() {
        trackContentClick("ScanCode")
        booking?.let {
            _parkingPassDisplayState.update { parkingPassUiModel ->
                parkingPassUiModel.copy(
                    showScanCodeDialog = true
                )
            }
        }
    }

    override fun onNameOnPassInfoClick() {
        trackButtonClick("NameOnPassInfo")
        _parkingPassEvent.update { ParkingPassEvent.ShowNameOnPassDialog }
    }

    override fun onTransferPassClick() {
        trackButtonClick("TransferPass")
        _parkingPassEvent.update { ParkingPassEvent.LaunchTransferPassActivity(booking) }
    }

    /**
     * No event is set when the location has no usable coordinates, so the click then does nothing
     * beyond analytics.
     */
    override fun onGpsDirectionsClick() {
        trackButtonClick("Directions")

        booking?.let { booking ->
            val location = booking.location
            location.getGPSDirectionCoordinates()?.let { coordinates ->
                _parkingPassEvent.update {
                    ParkingPassEvent.LaunchDirectionsApplication(
                        location = location.name,
                        latitude = coordinates.latitude,
                        longitude = coordinates.longitude
                    )
                }
            }
        }
    }

    /**
     * The lambda reads booking when the user confirms, not when the dialog is built. A booking
     * replaced in between is therefore the one revoked.
     */
    override fun onRevokeBookingClick() {
        _parkingPassEvent.update {
            ParkingPassEvent.ShowConfirmRevokeDialog(
                onPositiveClick = {
                    revokeTransferBooking(
                        bookingId = booking?.id,
                        bookingShareId = booking?.bookingShare?.id?.toLong()
                    )
                }
            )
        }
    }

    /**
     * Coupon flow: preview the code, stop on a transport error, a server error or a missing refund
     * amount, and otherwise apply the code with that amount. Every failure goes through
     * showScannerError, which also clears the loading flag. Loading results are ignored because
     * only final states matter here.
     */
    internal fun onCodeScanned(coupon: String) {
        val booking = booking ?: return
        viewModelScope.launch(dispatcher) {
            // Turns on the scanner spinner and clears any earlier error before the network calls.
            showScannerLoadiong(showLoading = true)
            val repository = bookingsRepository
            val id = booking.id
            val authorizationCode = booking.authorizationCode
            when (val result = repository.getCouponPreview(id, coupon, authorizationCode)) {
                is RequestState.Error -> {
                    result.throwable.printStackTrace()
                    showScannerError(
                        ScannerError(
                            titleRes = R.string.error_coupon_not_accepted,
                            messageRes = R.string.error_sorryThatCodeIsInvalid
                        )
                    )
                }

                is RequestState.Loading -> Unit

                is RequestState.Success -> {
                    // A preview can succeed at transport level and still carry an error. Its
                    // server message is then shown as text, and no resource is used.
                    if (result.data.error != null) {
                        showScannerError(
                            ScannerError(
                                titleRes = R.string.error_coupon_not_accepted,
                                messageRes = null,
                                message = result.data.error?.message
                            )
                        )
                        return@launch
                    }

                    // The refund amount is looked up under the location's currency code. A null or
                    // empty value means no amount applies in that currency, so the code is
                    // rejected before applying.
                    val value = result.data.paymentRefundAmount?.getValue(booking.location.currency)
                    if (value.isNullOrEmpty()) {
                        showScannerError(
                            ScannerError(
                                titleRes = R.string.error_coupon_not_accepted,
                                messageRes = R.string.error_sorryThatCodeIsInvalid
                            )
                        )
                        return@launch
                    }

                    val applyResult = repository.applyCoupon(
                        id = id,
                        couponCode = coupon,
                        paymentRefundAmount = value,
                        authorizationCode = authorizationCode
                    )

                    when (applyResult) {
                        is RequestState.Error -> {
                            showScannerError(
                                ScannerError(
                                    titleRes = R.string.error_coupon_not_accepted,
                                    messageRes = R.string.error_sorryThatCodeIsInvalid
                                )
                            )
                        }

                        is RequestState.Loading -> Unit

                        is RequestState.Success -> {
                            // On success the snackbar is shown. The applied result then replaces
                            // booking, and updateUI resets the scanner to a fresh CouponScanner,
                            // which also drops the spinner.
                            showScannerSnackbar(showSnackbar = true)
                            this@ParkingPassViewModel.booking = applyResult.data as Booking?
                            updateUI()
                        }
                    }
                }
            }
        }
    }

    override fun onContactUsClick() {
        trackButtonClick("ContactPW")
        _parkingPassEvent.update { ParkingPassEvent.ShowContactUsDialog }
    }

    override fun onBackPressed() {
        _parkingPassEvent.update { ParkingPassEvent.CloseEvent }
    }

    /**
     * Ended bookings cannot change vehicles. Signed-in users change the vehicle by its id, sending
     * -1 when the model has none. Guests go through onGuestVehicleAdded, which starts its own
     * coroutine and repeats the ended check.
     */
    override fun onVehicleSelected(vehicleModel: VehicleModel) {
        viewModelScope.launch(dispatcher) {
            val bookingGuard = booking
            if (bookingGuard == null || bookingGuard.isEnded(zonedDateTimeSupplier)) {
                _parkingPassEvent.update { ParkingPassEvent.ShowVehicleNotEditableError }
                return@launch
            }

            if (authenticationManager.isLoggedIn()) {
                val authorizationCode = bookingGuard.authorizationCode ?: bookingGuard.bookingShare?.shareCode
                bookingsRepository.changeVehicleFlow(
                    bookingId = bookingGuard.id,
                    authorizationCode = authorizationCode,
                    vehicleId = vehicleModel.id ?: -1L
                ).collect(VehicleSelectedCollector(this@ParkingPassViewModel))
            } else {
                onGuestVehicleAdded(vehicleModel)
            }
        }
    }

    /**
     * Guests have no saved vehicles, so plate number and state are sent instead of an id. The
     * share code is used when the booking has no authorization code.
     */
    override fun onGuestVehicleAdded(vehicleModel: VehicleModel) {
        viewModelScope.launch(dispatcher) {
            val bookingGuard = booking
            if (bookingGuard == null || bookingGuard.isEnded(zonedDateTimeSupplier)) {
                _parkingPassEvent.update { ParkingPassEvent.ShowVehicleNotEditableError }
                return@launch
            }

            val authorizationCode = bookingGuard.authorizationCode ?: bookingGuard.bookingShare?.shareCode
            bookingsRepository.changeVehicleFlow(
                bookingId = bookingGuard.id,
                authorizationCode = authorizationCode,
                plateNumber = vehicleModel.licensePlateNumber,
                plateState = vehicleModel.licensePlateState
            ).collect(GuestVehicleAddedCollector(this@ParkingPassViewModel))
        }
    }

    /**
     * A BLE gate needs two things: Bluetooth permission with the adapter on, and location
     * permission with the service on. If either is missing, the enable dialog is shown instead.
     * Other gates, or a null booking, go straight to the open-gate confirmation.
     */
    override fun onOpenGateClick() {
        booking?.let {
            val isFlashBleGate = it.isFlashBle()
            val bleGateConditionEnabled = isBluetoothPermissionGranted && bluetoothAdapter.isEnabled
            val locationConditionEnabled = isLocationServiceEnabled && isLocationPermissionGranted
            if (isFlashBleGate && (!bleGateConditionEnabled || !locationConditionEnabled)) {
                trackModalImpression(
                    "BluetoothNotOnPopup",
                    properties = getProperties(it)
                )
                _parkingPassEvent.update { ParkingPassEvent.OpenBluetoothAndLocationDialog }
                return
            }
        }

        _parkingPassEvent.update { ParkingPassEvent.ShowOpenGateDialog }
    }

    /**
     * Called after the user confirms in the open-gate dialog. BLE bookings open locally, and all
     * others request a vend through the repository.
     */
    override fun onConfirmedOpenGateClick() {
        if (booking?.isFlashBle() == true) {
            openBleGate()
        } else {
            openVendGate()
        }
    }

    /**
     * The dialog is told whether a transfer is pending or accepted, so it can warn about it.
     * Without a booking the flag is false.
     */
    override fun onCancelBookingClick() {
        val isPendingTransfer = booking?.let {
            it.isBookingSharePendingTransfer() || it.isBookingShareAcceptedTransfer()
        } ?: false
        _parkingPassEvent.update { ParkingPassEvent.ShowCancelBookingConfirmationDialog(isPendingTransfer) }
    }

    /**
     * The cancel button is disabled before the request, so a second tap cannot send another
     * cancel. CancelBookingCollector gets this view model. Signed-in users send no authorization
     * code, and guests send the booking's code.
     */
    override fun onConfirmedBookingCancelClick() {
        viewModelScope.launch(dispatcher) {
            updateCancelEnabled(false)

            val authorizationCode = if (authenticationManager.isLoggedIn()) null
            else booking?.authorizationCode
            val id = booking?.id
            if (id != null) {
                bookingsRepository.cancelBookingFlow(
                    id = id,
                    authorizationCode = authorizationCode
                ).collect(CancelBookingCollector(this@ParkingPassViewModel))
            }
        }
    }

    /**
     * Ended bookings are always locked. STP tickets are also locked from 10 minutes after start.
     * For example, with a start of 14:00 local, a click at 14:05 opens the vehicle screen and a
     * click at 14:11 shows the error. The start time is parsed before any check, so booking must
     * be set.
     */
    override fun onChangeVehicleClick() {
        val isZeroAccount = !authenticationManager.isLoggedIn()
        val time = ZonedDateTime.parse(booking?.startTime)
            .withZoneSameInstant(ZoneId.systemDefault())
            .plusMinutes(10)

        val bookingHasEnded = booking?.isEnded() ?: false
        val ticketIsStpTicket = bookingTicket?.isStpBookingTicket ?: false
        val timeHasPassed = zonedDateTimeSupplier.get()
            .withZoneSameInstant(ZoneId.systemDefault())
            .isAfter(time)

        if (bookingHasEnded || (ticketIsStpTicket && timeHasPassed)) {
            _parkingPassEvent.update { ParkingPassEvent.ShowVehicleNotEditableError }
        } else {
            _parkingPassEvent.update { ParkingPassEvent.NavigateToVehicleActivity(isZeroAccount, booking?.vehicle?.id) }
        }
    }

    /**
     * Stores whatever visibility the dialog reports, so the screen can close or keep the dialog.
     */
    override fun onScanCodeDialogDismiss(isVisible: Boolean) {
        _parkingPassDisplayState.update {
            it.copy(
                showScanCodeDialog = isVisible
            )
        }
    }

    override fun onNameOnPassInfoConfirmed() {
        trackButtonClick("MyProfile")
        _parkingPassEvent.update {
            if (authenticationManager.isLoggedIn()) ParkingPassEvent.LaunchMyProfile
            else ParkingPassEvent.LaunchSignInActivity
        }
    }

    /**
     * Clears only the flow that was handled, so an event pending in the other flow is kept.
     */
    override fun resetEvent(isBluetoothEvent: Boolean) {
        if (isBluetoothEvent) {
            _bluetoothGateEvent.update { BluetoothGateEvent.EmptyEvent }
            return
        }
        _parkingPassEvent.update { ParkingPassEvent.EmptyEvent }
    }

    override fun openBluetoothPermissions() {
        _parkingPassEvent.update { ParkingPassEvent.OpenBluetoothPermissions }
    }

    /**
     * If the adapter is still off once permission is granted, the screen is asked to prompt for
     * enabling it. The UI is refreshed in either case so the banners update.
     */
    override fun onBluetoothPermissionGranted() {
        trackButtonClick("bluetoothEnable")
        if (!bluetoothAdapter.isEnabled) {
            _parkingPassEvent.update { ParkingPassEvent.OnCompleteBluetoothPermissionRequest }
        }
        updateUI()
    }

    override fun onBluetoothStateChange() {
        if (booking?.isFlashBle() == true) {
            updateUI()
        }
    }

    override fun setBluetoothPermissionGranted(isPermissionGranted: Boolean) {
        isBluetoothPermissionGranted = isPermissionGranted
    }

    /**
     * Internal so the cancel collector can turn the button back on after a failed request.
     */
    internal fun updateCancelEnabled(enabled: Boolean) {
        _parkingPassDisplayState.update {
            it.copy(
                cancellationIsEnabled = enabled
            )
        }
    }

    private fun updateCancelBookingButton(show: Boolean) {
        _parkingPassDisplayState.update {
            it.copy(showCancelBookingButton = show)
        }
    }

    /**
     * Puts the code into the token field and hides the reveal button in one atomic update.
     */
    private fun updateDtcScanCode(scanCode: String) {
        _parkingPassDisplayState.update {
            it.copy(
                parkingPassInfo = it.parkingPassInfo.copy(
                    tokenString = scanCode,
                    showScanCodeButton = false
                )
            )
        }
    }

    /**
     * Builds exactly two rows, entry then exit. The entry title changes when arriveBy is
     * non-blank, and the exit title changes when departAfter is non-null; note that one test
     * checks for blank and the other for null.
     */
    private fun getTimeItems(): List<TimeItem> {
        val startResId =
            if (booking?.parkingPass?.arriveBy.isNullOrBlank()) R.string.entry_time_title
            else R.string.entry_time_arrive_by_title
        val endResId =
            if (booking?.parkingPass?.departAfter == null) R.string.exit_time_title
            else R.string.exit_time_depart_after_title

        return mutableListOf<TimeItem>().apply {
            add(
                TimeItem(
                    descriptor = startResId,
                    timeObject = getFormattedTimeString(
                        timeString = booking?.startTime,
                        isStartTime = true
                    )
                )
            )
            add(
                TimeItem(
                    descriptor = endResId,
                    timeObject = getFormattedTimeString(
                        timeString = booking?.endTime,
                        isStartTime = false
                    )
                )
            )
        }.toList()
    }

    /**
     * The prefix pair is (resource id, text): "today", "tomorrow", the weekday when less than a
     * week away, or else the full date. Without a flexible time, an "at" message puts the
     * formatted time in the start or end slot. With one, a "between" message is used: for a start,
     * the booked time to arriveBy, and for an end, departAfter to the booked time. The flexible
     * value is used as the raw string.
     */
    private fun getFormattedTimeString(timeString: String?, isStartTime: Boolean): TimeObject {
        val dateTime = ZonedDateTime.parse(timeString)
        val today = dateTime.isToday(zonedDateTimeSupplier)
        val tomorrow = dateTime.isTomorrow(zonedDateTimeSupplier)
        val daysAway = dateTime.isLessThanAWeekAway(zonedDateTimeSupplier)
        val flexibleTime = if (isStartTime) booking?.parkingPass?.arriveBy else booking?.parkingPass?.departAfter
        val flexibleTimeText = dateTime.getFormattedTime()
        val dayOfWeek = when {
            today -> Pair(first = R.string.formatted_time_prefix_today, second = null)
            tomorrow -> Pair(first = R.string.formatted_time_prefix_tomorrow, second = null)
            daysAway -> Pair(first = null, second = dateTime.getFormattedDayOfWeek())
            else -> Pair(first = null, second = dateTime.getFormattedDate())
        }
        if (flexibleTime == null) {
            return if (isStartTime) {
                TimeObject(
                    preFix = dayOfWeek,
                    stringId = R.string.formatted_time_msg_at,
                    startTime = flexibleTimeText,
                    endTime = null
                )
            } else {
                TimeObject(
                    preFix = dayOfWeek,
                    stringId = R.string.formatted_time_msg_at,
                    startTime = null,
                    endTime = flexibleTimeText
                )
            }
        }

        return if (isStartTime) {
            TimeObject(
                preFix = dayOfWeek,
                stringId = R.string.formatted_time_msg_between,
                startTime = flexibleTimeText,
                endTime = flexibleTime
            )
        } else {
            TimeObject(
                preFix = dayOfWeek,
                stringId = R.string.formatted_time_msg_between,
                startTime = flexibleTime,
                endTime = flexibleTimeText
            )
        }
    }

    /**
     * Pass colors win only when both are present. They arrive without "#", so font "FFFFFF"
     * becomes "#FFFFFF". Otherwise the header falls back to the location's default gallery photo
     * and empty colors.
     */
    private fun getFacilityColors(): FacilityColors {
        val colors = booking?.parkingPass?.validation?.validationColors
        return if (colors?.background != null && colors.font != null) {
            FacilityColors(
                imageUrl = "",
                fontColor = "#" + colors.font,
                backgroundColor = "#" + colors.background
            )
        } else {
            FacilityColors(
                imageUrl = booking?.location?.getDefaultPhoto()?.sizes?.gallery?.url.orEmpty(),
                fontColor = "",
                backgroundColor = ""
            )
        }
    }

    /**
     * Both lists are sorted by the same position key, so photos and thumbs line up index for
     * index.
     */
    private fun getHowToFindIt(): HowToFindIt {
        return HowToFindIt(
            description = booking?.location?.description,
            photos = booking?.location?.photos?.sortedBy { it.position }?.map { photo ->
                photo.sizes.gallery.url
            },
            thumbs = booking?.location?.photos?.sortedBy { it.position }?.map { photo ->
                photo.sizes.hubFrontPage.url
            }
        )
    }

    /**
     * The full name is shown only when the validation display marks customerName as REQUIRED and a
     * customer exists. Otherwise it returns null.
     */
    private fun getNameOnPass(): String? {
        val customer = booking?.customer
        val displayName =
            booking?.parkingPass?.validation?.display?.customerName == DisplayStatus.REQUIRED
        if (displayName && customer != null) {
            return "${customer.firstName} ${customer.lastName}"
        }
        return null
    }

    /**
     * Each BLE banner shows when either of its two conditions fails. The location banner shows
     * when permission or service is off, and the Bluetooth banner when permission is missing or
     * the adapter is off. Non-BLE bookings never show them. The new ParkingPassInfo resets plate
     * fields, so updateUI must run the plate update afterwards.
     */
    private fun getParkingPassInfo(): ParkingPassInfo {
        val showScanCode = getShowScanCodeAndButton()
        val bookingId = booking?.id?.toString()
        val isLocationDenied = booking?.isFlashBle() == true && (!isLocationPermissionGranted || !isLocationServiceEnabled)
        val isBleDenied = booking?.isFlashBle() == true && (!isBluetoothPermissionGranted || !bluetoothAdapter.isEnabled)
        return ParkingPassInfo(
            parkingPassNumber = bookingId,
            tokenString = showScanCode.first,
            pricingCode = getPricingCode(),
            passValue = getPassValue(),
            isPrintRequired = booking?.parkingPass?.validation?.display?.printInstructions == DisplayStatus.REQUIRED,
            parkingDescriptors = getParkingType(),
            showAttendantNote = staticFeatureFlags.isNoteForAttendantEnabled,
            showScanCodeButton = showScanCode.second,
            spaceIdentifier = booking?.spaceIdentifier,
            openAndPrintInBrowserUrl = "${configurationManager.baseUrl}/account/signin/?redirect_uri=%2Fticket/${booking?.id}/",
            bleGateInfo = BLEGateInfo(
                showLocationBanner = isLocationDenied,
                showBluetoothBanner = isBleDenied,
                showOpenGateButton = booking?.parkingPass?.validation?.display?.gateButton == DisplayStatus.REQUIRED
            )
        )
    }

    /**
     * Colors are added only when both are present, matching the header rule in getFacilityColors.
     */
    private fun getPageViewProperties(booking: Booking): HashMap<String, String> {
        val pageProperties = getProperties(booking)

        val bg = booking.parkingPass?.validation?.validationColors?.background
        val text = booking.parkingPass?.validation?.validationColors?.font

        if (bg != null && text != null) {
            pageProperties["bgHex"] = bg
            pageProperties["textHex"] = text
        }

        return pageProperties
    }

    /**
     * Internal so collectors can tag their own events with the same BookingId property.
     */
    internal fun getProperties(booking: Booking): HashMap<String, String> {
        return hashMapOf("BookingId" to booking.id.toString())
    }

    /**
     * Returns the code to show and whether to show a reveal button. REQUIRED without required
     * printing shows the code directly, or "" if the format is unsupported. OPTIONAL hides the
     * code and shows the button unless the format maps to UNSUPPORTED; a missing format also shows
     * it. Required printing, or any other status, gives ("", false).
     */
    private fun getShowScanCodeAndButton(): Pair<String?, Boolean> {
        var boolean = false
        val code = when {
            booking?.parkingPass?.validation?.display?.scanCode == DisplayStatus.REQUIRED &&
                    booking?.parkingPass?.validation?.display?.printInstructions != DisplayStatus.REQUIRED -> {
                val scanCode = booking?.parkingPass?.validation?.scanCode
                val scanCodeFormat = scanCode?.format?.let { scanCodeFormatMapper.map(it) }

                if (scanCodeFormat == ScanCodeFormat.UNSUPPORTED) {
                    ""
                } else {
                    scanCode?.code
                }
            }

            booking?.parkingPass?.validation?.display?.scanCode == DisplayStatus.OPTIONAL &&
                    booking?.parkingPass?.validation?.display?.printInstructions != DisplayStatus.REQUIRED -> {
                val scanCode = booking?.parkingPass?.validation?.scanCode
                val scanCodeFormat = scanCode?.format?.let { scanCodeFormatMapper.map(it) }

                boolean = scanCodeFormat != ScanCodeFormat.UNSUPPORTED
                ""
            }

            else -> ""
        }
        return Pair(code, boolean)
    }

    /**
     * Joins the codes with ", ": ["A1", "B2"] gives "A1, B2". Required with no codes gives "", and
     * not required gives null.
     */
    private fun getPricingCode(): String? {
        val value =
            booking?.parkingPass?.validation?.display?.pricingCodes == DisplayStatus.REQUIRED
        if (value) {
            val stringBuilder = StringBuilder()
            var index = 0
            booking?.parkingPass?.pricingCodes?.forEach { code ->
                if (index++ > 0) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(code)
            }

            return stringBuilder.toString()
        } else {
            return null
        }
    }

    /**
     * Formats the pass value in the location's currency, falling back to USD. When the value is
     * not required, an empty string is returned rather than null.
     */
    private fun getPassValue(): String {
        var passValue = ""
        val showValue =
            booking?.parkingPass?.validation?.display?.passValue == DisplayStatus.REQUIRED
        if (showValue) {
            val currency = booking?.location?.currency ?: "USD"
            val money = Money.from(currency, booking?.passValue)
            passValue = money.format()
        }
        return passValue
    }

    /**
     * Only enhanced airports get covered and valet descriptors. Other venues get the default
     * ParkingDescriptors.
     */
    private fun getParkingType(): ParkingDescriptors {
        val isEnhancedAirport = booking?.parkingPass?.venue?.isEnhancedAirport ?: false
        val parkingDescriptor: ParkingDescriptors
        if (isEnhancedAirport) {
            val coveredTitle =
                if (booking?.parkingPass?.isCovered == true) R.string.covered_title
                else R.string.uncovered_title
            val validationTitle =
                if (booking?.parkingPass?.isValet == true) R.string.valet_title
                else R.string.self_park_title
            parkingDescriptor = ParkingDescriptors(
                lotType = coveredTitle,
                parkingType = validationTitle
            )
        } else {
            parkingDescriptor = ParkingDescriptors()
        }

        return parkingDescriptor
    }

    private fun getValidationSteps(booking: Booking): List<ValidationStepModel> {
        return booking.getValidationStepModelList()
    }

    /**
     * Only new passes get a message. A start in the future and within 30 minutes shows whole
     * minutes left: now 14:00 and start 14:20 gives "20", and between() truncates partial minutes.
     * Later starts show today, tomorrow, or weekday plus time; the last two branches build the
     * same message.
     */
    private fun getSpaceBookedMessage(): SpaceBookedMessage {
        return if (isNewPass == true) {
            val startTime = ZonedDateTime.parse(booking?.startTime)
            val reallySoon = zonedDateTimeSupplier.get().plusMinutes(30)
            if (startTime.isFuture() && startTime.isBefore(reallySoon)) {
                val minutesUntilHappening =
                    ChronoUnit.MINUTES.between(zonedDateTimeSupplier.get(), startTime)
                        .toInt()
                SpaceBookedMessage(
                    stringId = R.string.space_booked_prefix_minutes,
                    description = minutesUntilHappening.toString()
                )
            } else {
                val time = startTime.getFormattedTime()
                when {
                    startTime.isToday(zonedDateTimeSupplier) -> {
                        SpaceBookedMessage(
                            stringId = R.string.space_booked_prefix_today,
                            description = time
                        )
                    }

                    startTime.isTomorrow(zonedDateTimeSupplier) -> {
                        SpaceBookedMessage(
                            stringId = R.string.space_booked_prefix_tomorrow,
                            description = time
                        )
                    }

                    startTime.isLessThanAWeekAway(zonedDateTimeSupplier) -> {
                        SpaceBookedMessage(
                            stringId = R.string.space_booked_prefix_less_than_a_week,
                            description = "${startTime.getFormattedDayOfWeek(true)} $time"
                        )
                    }

                    else -> {
                        SpaceBookedMessage(
                            stringId = R.string.space_booked_prefix_less_than_a_week,
                            description = "${startTime.getFormattedDayOfWeek(true)} $time"
                        )
                    }
                }
            }
        } else {
            SpaceBookedMessage()
        }
    }

    /**
     * Spinner on or off, with any old error cleared. When applyCouponUI is null, the safe call
     * leaves the state unchanged.
     */
    private fun showScannerLoadiong(showLoading: Boolean) {
        _parkingPassDisplayState.update {
            it.copy(
                applyCouponUI = it.applyCouponUI?.copy(
                    couponScanner = it.applyCouponUI.couponScanner.copy(
                        isLoading = showLoading,
                        scannerError = null
                    )
                )
            )
        }
    }

    /**
     * Logs the failure banner and stops the spinner in the same update, so an error never shows
     * with a spinner still on.
     */
    private fun showScannerError(error: ScannerError) {
        trackBannerImpression("DiscountFailure")
        _parkingPassDisplayState.update {
            it.copy(
                applyCouponUI = it.applyCouponUI?.copy(
                    couponScanner = it.applyCouponUI.couponScanner.copy(
                        isLoading = false,
                        scannerError = error
                    )
                )
            )
        }
    }

    /**
     * Called with true after a coupon is applied, and with false by the snackbar's dismiss
     * callback. Only the true case is tracked.
     */
    fun showScannerSnackbar(showSnackbar: Boolean) {
        if (showSnackbar) trackBannerImpression("DiscountSuccess")
        _parkingPassDisplayState.update {
            it.copy(
                applyCouponUI = it.applyCouponUI?.copy(
                    showApplyCouponSuccess = showSnackbar
                )
            )
        }
    }

    /**
     * Rebuilds the whole screen state from the current booking. Nothing happens while booking is
     * null.
     */
    internal fun updateUI() {
        booking?.let { booking ->
            val hasCoupon = !booking.receipt?.couponCode.isNullOrEmpty()

            // The coupon section exists only with a ticket. The existing callbacks are reused or
            // created once, and every rebuild resets the scanner to a fresh CouponScanner and
            // refreshes hasCouponApplied from the receipt.
            val applyCouponUI =
                if (bookingTicket != null) {
                    (_parkingPassDisplayState.value.applyCouponUI
                        ?: ApplyCouponUI(
                            onShowScannerClick = this::openCouponScanner,
                            dismissApplyCouponSnackbar = { showScannerSnackbar(false) }
                        )).copy(
                        hasCouponApplied = hasCoupon,
                        couponScanner = CouponScanner()
                    )
                } else null

            // isLoading goes false here, which ends the loading started by loadBooking. The cancel
            // button follows isCancellableNow, though loadRevokeInfo may override it for some
            // transfer roles.
            _parkingPassDisplayState.update {
                it.copy(
                    parkingPassHeader = getParkingPassHeader(),
                    nameOnPassLinkedName = getNameOnPass(),
                    entryAndExit = getEntryAndExit(),
                    parkingPassInfo = getParkingPassInfo(),
                    showTransfer = booking.isTransferable(zonedDateTimeSupplier) && showTransferButton,
                    knowBeforeYouGoMsg = booking.parkingPass?.disclaimers,
                    howToFindIt = getHowToFindIt(),
                    steps = getValidationSteps(booking),
                    amenities = booking.parkingPass?.let { parkingPass ->
                        parkingPass.advertisedAmenities?.takeIf { it.isNotEmpty() }?.let {
                            // Takes the advertised amenities when the list is non-empty. Null or
                            // empty both end as emptyList.
                            booking.parkingPass?.advertisedAmenities
                        }
                    } ?: emptyList(),
                    cancellableStatusUI = getCancellableStatus(),
                    applyCouponUI = applyCouponUI,
                    airportUILegacy = getAirportUI(),
                    isLoading = false,
                    showCancelBookingButton = booking.cancellableStatus.isCancellableNow
                )
            }
            // Must follow the update above. getParkingPassInfo reset the plate fields, and
            // loadRevokeInfo then applies role overrides from its own coroutine, so those land
            // last.
            updateLicensePlateInfo()
            loadRevokeInfo()
        }
    }

    /**
     * The font color gets the same "#" prefix as the header colors. Each field is null when its
     * booking value is missing.
     */
    private fun getCancellableStatus(): CancellableStatusUI {
        return CancellableStatusUI(
            isCancellableStatus = booking?.cancellableStatus?.isCancellableNow,
            message = booking?.cancellableStatus?.message,
            fontValue = booking?.parkingPass?.validation?.validationColors?.font?.let {
                "#$it"
            }
        )
    }

    /**
     * The legacy airport section is all or nothing. It returns null unless the to-venue list is
     * non-empty, the from-venue list is non-empty, and both drop-off and pick-up instructions are
     * non-blank.
     */
    private fun getAirportUI(): AirportUILegacy? {
        val shuttleTimes: ShuttleTimes? = booking?.parkingPass?.shuttleTimes
        val toVenue = shuttleTimes?.toVenue
        val fromVenue = shuttleTimes?.fromVenue

        val toVenueVisible = shuttleTimes != null &&
                !(fromVenue.isNullOrEmpty() && toVenue.isNullOrEmpty())

        // To-venue shuttles are matched against a window from pass start to six hours later. Start
        // 09:00 gives 09:00 to 15:00.
        val toVenueResult =
            if (shuttleTimes != null && !toVenue.isNullOrEmpty()) {
                val startTime = ZonedDateTime.parse(booking?.parkingPass?.startTime)
                val datePlusSix = startTime.plusHours(6)
                val list = getShuttleListItems(
                    shuttleTimes = toVenue,
                    earliestDateTime = startTime,
                    latestDateTime = datePlusSix
                )
                if (list.isNotEmpty()) {
                    AirportShuttleTimes(
                        airportShuttleTime = list,
                        phone = shuttleTimes.toVenuePhoneNumber
                    ) to true
                } else {
                    null to false
                }
            } else {
                null to false
            }

        val fromVenueVisible = shuttleTimes != null

        // From-venue shuttles use a window from three hours before pass end to six hours after.
        // End 18:00 gives 15:00 to 00:00 the next day.
        val fromVenueResult =
            if (shuttleTimes != null && fromVenue != null && fromVenue.isNotEmpty()) {
                val endPlusThree = ZonedDateTime.parse(booking?.parkingPass?.endTime).minusHours(3)
                val endPlusSix = ZonedDateTime.parse(booking?.parkingPass?.endTime).plusHours(6)
                val list = getShuttleListItems(
                    shuttleTimes = fromVenue,
                    earliestDateTime = endPlusThree,
                    latestDateTime = endPlusSix
                )
                if (list.isNotEmpty()) {
                    AirportShuttleTimes(
                        airportShuttleTime = list,
                        phone = shuttleTimes.fromVenuePhoneNumber
                    ) to true
                } else {
                    null to false
                }
            } else {
                null to false
            }

        val pickUpResult = !booking?.parkingPass?.dropOffInstructions.isNullOrBlank()
        val dropOffResult = !booking?.parkingPass?.pickUpInstructions.isNullOrBlank()

        // The instruction pair is built when either text is present, with drop-off first and
        // pick-up second. The check below still requires both.
        val pickUpDropOffResult = if (pickUpResult || dropOffResult) {
            Pair(
                booking?.parkingPass?.dropOffInstructions.orEmpty(),
                booking?.parkingPass?.pickUpInstructions.orEmpty()
            )
        } else null


        return if (!toVenueVisible || !toVenueResult.second
            || !fromVenueVisible || !fromVenueResult.second
            || booking?.parkingPass?.dropOffInstructions.isNullOrBlank()
            || booking?.parkingPass?.pickUpInstructions.isNullOrBlank()
        ) {
            null
        } else {
            AirportUILegacy(
                fromAirport = fromVenueResult.first,
                toAirport = toVenueResult.first,
                instructions = pickUpDropOffResult
            )
        }
    }

    /**
     * Keeps the entries that overlap the window and formats each one with its weekdays, on-demand
     * flag and frequency range. When the window starts at or after the entry's start, both shown
     * bounds become the window's bounds. For example, with a window of 09:00 to 15:00, an entry
     * from 06:00 to 22:00 shows as 09:00 - 15:00, and an entry from 10:00 to 12:00 stays as it is.
     */
    private fun getShuttleListItems(
        shuttleTimes: List<Time>,
        earliestDateTime: ZonedDateTime,
        latestDateTime: ZonedDateTime
    ): List<ShuttleTimeModel> {
        val list = mutableListOf<ShuttleTimeModel>()
        shuttleTimes.forEach { time ->
            var startTime = ZonedDateTime.parse(time.startTime)
            var endTime = ZonedDateTime.parse(time.endTime)
            val startTimeGreaterThanMin = earliestDateTime.isSameOrAfter(startTime)
            // An entry is kept when it overlaps the window: it starts at or before the window end
            // and ends at or after the window start.
            if (startTime.isSameOrBefore(latestDateTime) && endTime.isSameOrAfter(earliestDateTime)) {
                if (startTimeGreaterThanMin) {
                    startTime = earliestDateTime
                }
                if (startTimeGreaterThanMin) {
                    endTime = latestDateTime
                }

                val startTimeFormatted = startTime.getFormattedTime()
                val endTimeFormatted = endTime.getFormattedTime()
                val startDayOfWeek = startTime.getFormattedDayOfWeek(true)
                val endDayOfWeek = endTime.getFormattedDayOfWeek(true)

                val shuttleTimeModel = ShuttleTimeModel(
                    time = "$startTimeFormatted - $endTimeFormatted",
                    dayOfWeekStart = startDayOfWeek,
                    dayOfWeekEnd = endDayOfWeek,
                    isOnDemand = time.onDemand,
                    minFrequencyInMinutes = time.frequency?.minimum,
                    maxFrequencyInMinutes = time.frequency?.maximum
                )
                list.add(shuttleTimeModel)
            }
        }
        return list
    }

    /**
     * hasArriveBy is true when arriveBy is blank. The minimum duration therefore shows only for
     * passes without an arrive-by time that also have a positive minimum; for example, 3 hours
     * gives "3". isExtendable is null without a booking.
     */
    private fun getEntryAndExit(): EntryAndExit {
        val isTimeTbd = booking?.isTimeTBD
        val minHours = booking?.parkingPass?.minimumParkingHours ?: 0
        val hasArriveBy = booking?.parkingPass?.arriveBy.isNullOrBlank()
        val showMinDuration = hasArriveBy && minHours > 0
        val isExtendable = booking?.let { booking?.isCurrentlyExtendable() }

        return EntryAndExit(
            timeItems = getTimeItems(),
            minString = if (showMinDuration) minHours.toString() else null,
            isExtendable = isExtendable,
            isTimeTBD = isTimeTbd
        )
    }

    /**
     * The address is joined with fixed separators, so a missing part shows up as the text "null".
     */
    private fun getParkingPassHeader(): ParkingPassHeader {
        return ParkingPassHeader(
            isNewPass = isNewPass,
            isPrintRequired = booking?.parkingPass?.validation?.display?.printInstructions == DisplayStatus.REQUIRED,
            facilityColors = getFacilityColors(),
            locationName = booking?.location?.name,
            operatedBy = booking?.parkingPass?.seller?.name,
            address = "${booking?.location?.address1}, ${booking?.location?.city} ${booking?.location?.state} ${booking?.location?.postalCode}",
            spaceBookedMessage = getSpaceBookedMessage(),
            extendedMessage = if (isExtended == true) R.string.extended_msg else null
        )
    }

    /**
     * Opening logs the click and the scanner page view, then sets the callbacks. A scanned code
     * runs onCodeScanned, and the back button closes the scanner through this same method. When
     * applyCouponUI is null, nothing changes.
     */
    internal fun openCouponScanner(open: Boolean) {
        if (open) {
            trackButtonClick(
                "ApplyValidation",
                properties = booking?.let { getProperties(it) } ?: hashMapOf()
            )
            trackPageView(
                "DiscountScanner",
                "Scan",
                hashMapOf("BeaconNumber" to booking?.id.toString())
            )
        }
        _parkingPassDisplayState.update {
            it.copy(
                applyCouponUI = it.applyCouponUI?.copy(
                    couponScanner = it.applyCouponUI.couponScanner.copy(
                        showScanner = open,
                        scannerError = null,
                        onCodeScanned = { couponCode ->
                            onCodeScanned(coupon = couponCode)
                        },
                        onBackButton = {
                            openCouponScanner(false)
                        }
                    )
                )
            )
        }
    }

    /**
     * isEndTime is true once the booking start has been reached by the injected clock. The gate
     * flag is set before the coroutine starts. A missing id throws on the caller's thread, before
     * anything is launched.
     */
    private fun openBleGate() {
        val isEndTime = ZonedDateTime.parse(booking?.startTime)
            .isSameOrBefore(zonedDateTimeSupplier.get())
        updateBleGateLoading(false)
        val id = booking?.id ?: throw IllegalArgumentException("Required value was null.")
        viewModelScope.launch(dispatcher) {
            // Hands this view model, the flag and the id to the same-named openBleGate function
            // that takes those parameters.
            openBleGate(this@ParkingPassViewModel, isEndTime, id)
        }
    }

    /**
     * A missing id throws inside the coroutine. VendGateCollector is given the id so it can refer
     * to the booking when handling the result.
     */
    private fun openVendGate() {
        viewModelScope.launch(dispatcher) {
            val id = booking?.id ?: throw IllegalArgumentException("Required value was null.")
            bookingsRepository.openGateFlow(
                id = id,
                authorizationCode = booking?.authorizationCode
            ).collect(VendGateCollector(this@ParkingPassViewModel, id))
        }
    }

    internal fun updateBleGateLoading(showProgress: Boolean) {
        _parkingPassDisplayState.update {
            it.copy(
                parkingPassInfo = it.parkingPassInfo.copy(
                    bleGateInfo = it.parkingPassInfo.bleGateInfo.copy(
                        isGateEnabled = showProgress
                    )
                )
            )
        }
    }

    /**
     * Without a ticket, the plate display follows the booking's licensePlate display status. STP
     * tickets allow plate changes until 10 minutes after start, in the system zone. For example,
     * start 09:00, now 09:05 and plate "ABC" gives VehicleWithinTime with the formatted 09:10 end;
     * now 09:11 gives VehiclePastTime.
     */
    override fun updateLicensePlateInfo() {
        if (bookingTicket == null) {
            updatePlateInfoForNonSTP()
        } else {
            val endTime = ZonedDateTime
                .parse(booking?.startTime)
                .withZoneSameInstant(ZoneId.systemDefault())
                .plusMinutes(10)

            val afterValid = zonedDateTimeSupplier.get()
                .withZoneSameInstant(ZoneId.systemDefault())
                .isAfter(endTime)

            val state = if (afterValid) {
                if (booking?.vehicle?.licensePlateNumber.isNullOrEmpty()) {
                    STPPlateState.NoVehiclePastTime
                } else {
                    STPPlateState.VehiclePastTime(
                        plateNumber = booking?.vehicle?.licensePlateNumber.orEmpty()
                    )
                }
            } else {
                val formattedEndTime = endTime.getFormattedTime(false)
                if (booking?.vehicle?.licensePlateNumber.isNullOrEmpty()) {
                    STPPlateState.NoVehicleWithinTime(
                        endTime = formattedEndTime
                    )
                } else {
                    STPPlateState.VehicleWithinTime(
                        plateNumber = booking?.vehicle?.licensePlateNumber.orEmpty(),
                        endTime = formattedEndTime
                    )
                }
            }

            updateLicensePlateInformation(state)
        }
    }

    /**
     * Maps each STP state to a message and flags. Add shows only for NoVehicleWithinTime, and edit
     * only for VehicleWithinTime; past-time states show just the message. The state itself is
     * stored too, for the screen to read.
     */
    private fun updateLicensePlateInformation(state: STPPlateState) {
        var showConfirmMessage = false
        var showNoVehicle = false
        var showVehicle = false
        var plateNumber: String? = null

        val message = when (state) {
            STPPlateState.NoVehiclePastTime -> {
                showNoVehicle = true
                ConfirmationMessage(
                    titleId = R.string.msg_license_plate_can_only_be_added_within_10_minutes
                )
            }

            is STPPlateState.NoVehicleWithinTime -> {
                showConfirmMessage = true
                showNoVehicle = true
                ConfirmationMessage(R.string.msg_booking_is_no_vehicle_added, state.endTime)
            }

            is STPPlateState.VehiclePastTime -> {
                showVehicle = true
                plateNumber = state.plateNumber
                ConfirmationMessage(
                    titleId = R.string.msg_license_plate_can_only_be_changed_within_10_minutes
                )
            }

            is STPPlateState.VehicleWithinTime -> {
                showConfirmMessage = true
                showVehicle = true
                plateNumber = state.plateNumber
                ConfirmationMessage(R.string.msg_please_confirm_license_plate, state.endTime)
            }
        }

        // The pair is (resource id, plate text), and exactly one side is non-null.
        val vehicleInfo = if (showNoVehicle) {
            Pair(R.string.msg_no_vehicle_added, null)
        } else {
            Pair(null, plateNumber)
        }

        _parkingPassDisplayState.update {
            it.copy(
                stpPlateState = state,
                parkingPassInfo = it.parkingPassInfo.copy(
                    confirmationMessage = message,
                    licensePlate = vehicleInfo,
                    showAddVehicle = showConfirmMessage && showNoVehicle,
                    showEditVehicle = showConfirmMessage && showVehicle
                )
            )
        }
    }

    /**
     * Non-STP passes show the edit control only when the pass display requires a license plate,
     * and hide both controls otherwise.
     */
    private fun updatePlateInfoForNonSTP() {
        val displayVehicleNeeded = booking?.parkingPass?.validation?.display?.licensePlate == DisplayStatus.REQUIRED
        if (displayVehicleNeeded) {
            showChangeVehicle(
                plateNumber = booking?.vehicle?.licensePlateNumber
            )
        } else {
            hideChangeVehicle()
        }
    }

    /**
     * Internal so the vehicle-change collectors can show and clear the plate spinner.
     */
    internal fun setVehicleLoadingStatus(loading: Boolean) {
        _parkingPassDisplayState.update {
            it.copy(
                parkingPassInfo = it.parkingPassInfo.copy(
                    isVehicleLoading = loading
                )
            )
        }
    }

    /**
     * The rating dialog shows at most once per install: the preference is checked, then saved
     * before the event. It also needs a new pass and a paid price that is not zero.
     */
    private fun showRatingDialog() {
        if (!generalPreferenceManager.hasShownRatingDialog) {
            val money = Money.from(booking?.location?.currency ?: "", booking?.pricePaid)

            if (!money.isZero() && isNewPass == true) {
                generalPreferenceManager.hasShownRatingDialog = true
                _parkingPassEvent.update { ParkingPassEvent.ShowRatingDialog }
            }
        }
    }

    /**
     * A new pass that requires a plate but has no vehicle goes to the vehicle screen first. Any
     * other new pass may get the rating dialog. The two never happen in the same call, and
     * existing passes get neither.
     */
    internal fun launchVehicleActivity() {
        val isConfirmVehicleRequired =
            booking?.parkingPass?.validation?.display?.licensePlate == DisplayStatus.REQUIRED
        val needsVehicle = booking?.vehicle == null
        val isNew = isNewPass == true

        if (isNew && isConfirmVehicleRequired && needsVehicle) {
            _parkingPassEvent.update {
                ParkingPassEvent.NavigateToVehicleActivity(
                    isGuestMode = !authenticationManager.isLoggedIn(),
                    bookingId = booking?.id
                )
            }
        } else if (isNewPass == true) {
            showRatingDialog()
        }
    }

    /**
     * The request runs on the IO dispatcher through revokeTransferBookingRequest. This method only
     * starts it.
     */
    override fun revokeTransferBooking(bookingId: Long?, bookingShareId: Long?) {
        viewModelScope.launch(dispatcher) {
            revokeTransferBookingRequest(bookingId, bookingShareId)
        }
    }

    /**
     * The embedded data is rebuilt with the new share, and every other embedded field is copied
     * from the current booking. A final recipient leaves the screen; anyone else reloads the
     * booking and rebuilds the UI. Only Success results are applied, and loading and error results
     * are ignored.
     */
    override fun updateBookingShare(bookingShare: BookingShare) {
        booking = booking?.copy(embedded = BookingEmbedded(
            location = booking!!.location,
            receipt = booking?.receipt,
            parkingPass = booking?.parkingPass,
            vehicle = booking?.vehicle,
            customer = booking?.customer,
            bookingShare = bookingShare,
            review = booking?.review,
            session = booking?.session
        ))
        viewModelScope.launch(dispatcher) {
            val role = booking?.let {
                it.getTransferRole(authenticationManager.userId)
            }

            if (role == TransferRole.FINAL_RECIPIENT) {
                _parkingPassEvent.update { ParkingPassEvent.CloseEvent }
                return@launch
            }

            val bookingId = booking?.id
            bookingId?.let {
                bookingsRepository.loadBookingRemoteFlow(it)
                    .collect { result ->
                        if (result is RequestState.Success) {
                            booking = result.data
                            updateUI()
                        }
                    }
            }
        }
    }

    /**
     * Applies transfer-role rules after updateUI. Original owners lose revoke, and can edit the
     * vehicle until the share is accepted. Owners get revoke only with exactly one share, and get
     * cancel with one or more shares. Intermediate roles close the screen. Final recipients can
     * cancel only as a guest on an inactive booking. A null role changes nothing.
     */
    private fun loadRevokeInfo() {
        viewModelScope.launch(dispatcher) {
            val role = booking?.let {
                it.getTransferRole(authenticationManager.userId)
            }

            when (role) {
                null -> Unit
                TransferRole.ORIGINAL_OWNER -> {
                    hideRevokeBookingButton()
                    if (booking?.bookingShare?.sharedStatus != "accepted") {
                        showChangeVehicle(plateNumber = booking?.vehicle?.licensePlateNumber)
                    } else {
                        hideChangeVehicle()
                    }
                }

                TransferRole.OWNER -> {
                    val oneJustShared =
                        booking?.bookingShares?.size == 1
                    if (oneJustShared) {
                        showRevokeBookingButton()
                    } else {
                        hideRevokeBookingButton()
                    }
                    // The elvis operator binds tighter than >=, so a missing share list counts as
                    // 0 and leaves the cancel button unchanged.
                    if (booking?.bookingShares?.size ?: 0 >= 1) {
                        updateCancelBookingButton(true)
                    }
                    hideChangeVehicle()
                }

                TransferRole.INTERMEDIATE -> {
                    _parkingPassEvent.update { ParkingPassEvent.CloseEvent }
                }

                TransferRole.LAST_INTERMEDIATE -> {
                    _parkingPassEvent.update { ParkingPassEvent.CloseEvent }
                }

                TransferRole.FINAL_RECIPIENT -> {
                    if (authenticationManager.isInGuestMode
                        && booking != null
                        && !booking!!.isActive()
                    ) {
                        updateCancelBookingButton(true)
                    } else {
                        updateCancelBookingButton(false)
                    }
                    showChangeVehicle(plateNumber = booking?.vehicle?.licensePlateNumber)
                    hideRevokeBookingButton()
                }
            }
        }
    }

    /**
     * Always shows edit and hides add. The label is the plate when there is one, or else the "no
     * vehicle added" text.
     */
    private fun showChangeVehicle(plateNumber: String?) {
        val showRequiredVehicle = !plateNumber.isNullOrEmpty()
        val vehicleInfoMessage = if (showRequiredVehicle) {
            Pair(first = null, second = plateNumber)
        } else {
            Pair(first = R.string.msg_no_vehicle_added, second = null)
        }

        _parkingPassDisplayState.update {
            it.copy(
                parkingPassInfo = it.parkingPassInfo.copy(
                    licensePlate = vehicleInfoMessage,
                    showAddVehicle = false,
                    showEditVehicle = true
                )
            )
        }
    }

    /**
     * Hides both vehicle controls but keeps the last plate label in place.
     */
    private fun hideChangeVehicle() {
        _parkingPassDisplayState.update {
            it.copy(
                parkingPassInfo = it.parkingPassInfo.copy(
                    showAddVehicle = false,
                    showEditVehicle = false
                )
            )
        }
    }

    /**
     * The revoke button is paired with the transferee's email so the screen can say who loses the
     * pass.
     */
    private fun showRevokeBookingButton() {
        _parkingPassDisplayState.update {
            it.copy(
                showRevokeBookingButton = true,
                transfereeEmail = booking?.getTransfereeEmail()
            )
        }
    }

    /**
     * Internal so the revoke flow can hide the button. The email is reset to an empty string
     * rather than null.
     */
    internal fun hideRevokeBookingButton() {
        _parkingPassDisplayState.update {
            it.copy(
                showRevokeBookingButton = false,
                transfereeEmail = ""
            )
        }
    }
}
