/*
 * Backs the parking passes screen: it watches the login state, loads the user's parking list
 * items, and turns them into card models held in a single MyParkingState flow. start() begins this
 * chain. The collector of isLoggedInFlow leads into onUserStateChanged, which sets loginStatus
 * and, for guest or signed-in users, starts collecting list items that getMyParkingInfo maps into
 * cards. User actions log analytics and publish one screen event at a time into _parkingPassEvent,
 * which the UI clears with resetEvent. The overflow menu stores the chosen card as
 * bottomSheetSelected; the bottom-sheet handlers read that card and then close the sheet.
 */
package com.eldezo.driverApp.home.parking

import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.validation.DisplayStatus
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackCardClick
import com.eldezo.driverApp.baseapp.analytics.trackContentClick
import com.eldezo.driverApp.baseapp.analytics.trackDropDownImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.compose.utils.onTaCLinkClick
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.utils.extensions.getDefaultPhoto
import com.eldezo.driverApp.baseapp.utils.extensions.getGPSDirectionCoordinates
import com.eldezo.driverApp.baseapp.utils.extensions.getTransferRole
import com.eldezo.driverApp.baseapp.utils.extensions.toSharedStatus
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.HeaderType
import com.eldezo.driverApp.core.model.ParkingListItem
import com.eldezo.driverApp.core.util.canCancelPass
import com.eldezo.driverApp.core.util.canViewParkingPass
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.core.util.isActive
import com.eldezo.driverApp.core.util.isBookingSharePendingTransferBannerEnabled
import com.eldezo.driverApp.core.util.isBookingShareAcceptedTransferBannerEnabled
import com.eldezo.driverApp.core.util.isCancelButtonEnabled
import com.eldezo.driverApp.core.util.isChangeVehicleButtonEnabled
import com.eldezo.driverApp.core.util.isEnded
import com.eldezo.driverApp.core.util.isExtendButtonEnabled
import com.eldezo.driverApp.core.util.isTransferable
import com.eldezo.driverApp.core.util.isViewReceiptButtonEnabled
import com.eldezo.driverApp.data.extensions.isChangeVehicleButtonEnabled
import com.eldezo.driverApp.data.extensions.isEstimateTotalButtonEnabled
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.extensions.isOpen
import com.eldezo.driverApp.data.extensions.isRequiresLicensePlateOverlayEnabled
import com.eldezo.driverApp.data.extensions.isViewDetailsButtonEnabled
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.impl.ParkingListItemsUseCase
import com.eldezo.driverApp.data.usecase.LoginWithGoogleUseCase
import com.eldezo.driverApp.data.usecase.RefreshTicketsAndBookingsUseCase
import com.eldezo.driverApp.data.usecase.TransferPassUseCase
import com.eldezo.driverApp.home.parking.ui.LoginStatus
import com.eldezo.driverApp.home.parking.ui.MyParkingCardUiModel
import com.eldezo.driverApp.home.parking.ui.MyParkingPassEvent
import com.eldezo.driverApp.home.parking.ui.MyParkingState
import com.eldezo.driverApp.home.parking.ui.MyParkingUiModel
import com.eldezo.driverApp.utils.getFormattedCurrency
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt-injected view model for the parking passes screen. authenticationManager,
 * bookingsRepository, transferPassUseCase and _parkingPassEvent are internal rather than private,
 * so other code in the same module can reach them. The analytics helpers (trackEvent,
 * trackImpression, trackPageView, uuid, impressionHashMap) come from BaseViewModel.
 */
@HiltViewModel
class MyParkingViewModel @Inject constructor(
    internal val authenticationManager: AuthenticationManager,
    private val loginWithGoogleUseCase: LoginWithGoogleUseCase,
    internal val bookingsRepository: BookingsRepository,
    internal val transferPassUseCase: TransferPassUseCase,
    private val parkingListItemsUseCase: ParkingListItemsUseCase,
    private val refreshTicketsAndBookingsUseCase: RefreshTicketsAndBookingsUseCase,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val featureFlags: FeatureFlagsProvider,
) : BaseViewModel(), MyParkingViewModelContract {


    /**
     * Chosen once, when the object is built. A later sign-in or sign-out does not change it unless
     * something reassigns the var. For example, a user who is signed out when the screen is
     * created keeps "SignedOutParkingPass".
     */
    override var pageName: String =
        if (authenticationManager.isLoggedIn())
            "MyPasses"
        else
            "SignedOutParkingPass"

    /**
     * Fixed page type, used whether or not the user is signed in.
     */
    override var pageType: String = "MyPasses"

    /**
     * Only this class writes the screen state. The UI gets the read-only StateFlow view below, and
     * every change goes through update/copy so that fields which are not touched keep their
     * values.
     */
    private val _myParkingState = MutableStateFlow(MyParkingState())
    override val myParkingState: StateFlow<MyParkingState>
        get() = _myParkingState

    /**
     * Holds the current one-shot screen event, starting at EmptyEvent. Because it is a StateFlow,
     * setting a value equal to the current one notifies nobody, and slow collectors see only the
     * latest value. Resetting to EmptyEvent after handling lets the same event fire again later.
     * The SharedFlow exposed below is this same object viewed through a narrower type.
     */
    internal val _parkingPassEvent = MutableStateFlow<MyParkingPassEvent>(MyParkingPassEvent.EmptyEvent)
    override val parkingPassEvent: SharedFlow<MyParkingPassEvent>
        get() = _parkingPassEvent

    /**
     * Exposes the injected FeatureFlagsProvider through the contract. Because it is a var, it can
     * be reassigned after construction.
     */
    override var featureFlagsProvider: FeatureFlagsProvider = featureFlags

    /**
     * Re-exposes the error stream owned by BaseViewModel without changing it.
     */
    override val showError: SharedFlow<AppError>
        get() = super.showError

    /**
     * Begins observing the login state for the lifetime of viewModelScope. Every call launches one
     * more collector, so this should run once per view model.
     */
    override fun start() {
        viewModelScope.launch {
            authenticationManager.isLoggedInFlow().collect(UserStateCollector(this@MyParkingViewModel))
        }
    }

    /**
     * Publishes two events in order: a forced new page view, then the canceled-booking message.
     * The message stays as the current value until resetEvent runs.
     */
    override fun onBookingCanceled() {
        viewModelScope.launch {
            _parkingPassEvent.update { MyParkingPassEvent.ForceNewPageViewEvent }
            _parkingPassEvent.update { MyParkingPassEvent.ShowBookingCanceledMessageEvent }
        }
    }

    /**
     * position falls back to 0 when no card is selected, and nothing is tracked or emitted unless
     * the selected card holds a booking. Neither launched block suspends, and both run on the same
     * main-thread scope, so this block reads the selection before the block launched by
     * onCloseBottomSheet clears it.
     */
    override fun onBottomSheetAddToCalenderClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.let { booking ->
                trackButtonClick(
                    "Calendar",
                    position,
                )
                _parkingPassEvent.update { MyParkingPassEvent.AddBookingToCalendarEvent(booking) }
            }
        }
        onCloseBottomSheet()
    }

    /**
     * Reads the selection synchronously, before onCloseBottomSheet clears it. The actual tracking
     * and dialog event are launched inside onCancelClick.
     */
    override fun onBottomSheetCancelClick() {
        val position = _myParkingState.value.bottomSheetSelected?.positionInList
            ?: 0
        _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.let { booking ->
            onCancelClick(
                position = position,
                booking = booking
            )
        }
        onCloseBottomSheet()
    }

    /**
     * Handles ticket cards and booking cards separately. Ticket clicks carry ticket_id properties,
     * while booking clicks are tracked without properties. A card that holds both would run both
     * branches, and the second update sets an equal event, so it notifies nobody.
     */
    override fun onBottomSheetContactEldeZoClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.ticket?.let { ticket ->
                trackButtonClick(
                    "ContactEldezo",
                    position,
                    ticket.getProperties()
                )
                _parkingPassEvent.update { MyParkingPassEvent.ShowContactUsDialogEvent }
            }
            _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.let {
                trackButtonClick(
                    "ContactEldezo",
                    position
                )
                _parkingPassEvent.update { MyParkingPassEvent.ShowContactUsDialogEvent }
            }
        }
        onCloseBottomSheet()
    }

    /**
     * Unlike the other sheet handlers, this one calls onCloseBottomSheet from inside its
     * coroutine, after the selection has been read.
     */
    override fun onBottomSheetGetDirectionsClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.let { booking ->
                trackButtonClick(
                    "Directions",
                    position,
                )
                // When the location yields no coordinates, the click is still tracked but no
                // directions event is published.
                booking.location.getGPSDirectionCoordinates()?.let {
                    _parkingPassEvent.update { _ ->
                        MyParkingPassEvent.LaunchDirectionsApplicationEvent(
                            locationName = booking.location.name,
                            latitude = it.latitude,
                            longitude = it.longitude
                        )
                    }
                }
            }
            onCloseBottomSheet()
        }
    }

    /**
     * Asks the UI to open the rate-issue flow for the selected booking. This only runs when the
     * selected card holds a booking.
     */
    override fun onBottomSheetReportRateIssueClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.let { booking ->
                trackButtonClick(
                    "ReportRate",
                    position
                )
                _parkingPassEvent.update { MyParkingPassEvent.ReportRateIssueEvent(booking) }
            }
        }
        onCloseBottomSheet()
    }

    /**
     * Tracks the click and publishes the refund event whether or not a booking is selected.
     * Without a booking, the id comes from orEmpty() on a null value.
     */
    override fun onBottomSheetRequestRefundClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            trackButtonClick(
                objectName = "RequestRefund",
                position = position
            )
            val bookingId = _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.id?.toString().orEmpty()
            _parkingPassEvent.update { MyParkingPassEvent.RequestRefundEvent(bookingId) }
        }
        onCloseBottomSheet()
    }

    /**
     * Only opens the confirmation dialog. The revoke itself runs later, in
     * onRevokeTransferConfirmed.
     */
    override fun onBottomSheetRevokeTransferClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.let { booking ->
                trackButtonClick(
                    "RevokePassOverflow",
                    position
                )
                _parkingPassEvent.update { MyParkingPassEvent.ShowRevokePassDialogEvent(booking) }
            }
        }
        onCloseBottomSheet()
    }

    /**
     * Only bookings that have not ended can be transferred. For an ended booking nothing is
     * tracked or emitted, but the sheet still closes.
     */
    override fun onBottomSheetTransferParkingPassClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking?.let { booking ->
                if (!booking.isEnded()) {
                    // Calls trackEvent directly with the page name and type written out, and with
                    // a fresh UUID for each click, instead of using the trackButtonClick helper.
                    trackEvent(
                        uuid = UUID.randomUUID().toString(),
                        eventType = "Click",
                        pageName = "MyPasses",
                        pageType = "MyPasses",
                        objectName = "TransferPassOverflow",
                        objectType = "Button",
                        position = position,
                        properties = booking.getProperties()
                    )
                    _parkingPassEvent.update {
                        MyParkingPassEvent.LaunchTransferPassActivityEvent(
                            bookingId = booking.id,
                        )
                    }
                }
            }
        }
        onCloseBottomSheet()
    }

    /**
     * A booking card routes to the receipt handler and a ticket card to the details handler. Each
     * of those launches its own coroutine and logs its own click event ("ViewReceipt" or
     * "ViewTicket").
     */
    override fun onBottomSheetViewReceiptClick() {
        viewModelScope.launch {
            val position = _myParkingState.value.bottomSheetSelected?.positionInList
                ?: 0
            val booking = _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.booking
            booking?.let {
                onViewReceiptClick(
                    position = position,
                    booking = it
                )
            }
            val ticket = _myParkingState.value.bottomSheetSelected?.myParkingUiModel?.ticket
            ticket?.let {
                onViewDetailsClick(
                    position = position,
                    ticket = it
                )
            }
        }
        onCloseBottomSheet()
    }

    /**
     * Runs the confirmed cancellation inside a viewModelScope coroutine. This is reached only
     * after the dialog opened by onCancelClick has been confirmed.
     */
    override fun onCancelBookingConfirmed(booking: Booking) {
        viewModelScope.launch {
            cancelBookingConfirmed(booking)
        }
    }

    /**
     * First step of cancelling a booking: it logs the click and asks the UI for a confirmation
     * dialog. onCancelBookingConfirmed does the actual cancel.
     */
    override fun onCancelClick(position: Int, booking: Booking) {
        viewModelScope.launch {
            trackButtonClick("Cancel", position)
            _parkingPassEvent.update { MyParkingPassEvent.ShowCancelDialogBookingEvent(booking) }
        }
    }

    /**
     * Clears the selection and hides the sheet in one copy, so collectors never see a visible
     * sheet without a selected card, or the reverse.
     */
    override fun onCloseBottomSheet() {
        viewModelScope.launch {
            _myParkingState.update {
                it.copy(
                    bottomSheetSelected = null,
                    isBottomSheetVisible = false
                )
            }
        }
    }

    /**
     * Passes the ticket's location and parking start time to the estimate screen, and logs the
     * click with the ticket id.
     */
    override fun onEstimateTotalClick(position: Int, ticket: Ticket) {
        viewModelScope.launch {
            trackButtonClick(
                "EstimateTotal",
                position,
                ticket.getProperties()
            )
            _parkingPassEvent.update {
                MyParkingPassEvent.LaunchEstimateTotalActivityEvent(
                    ticket.location,
                    ticket.parkingStart
                )
            }
        }
    }

    /**
     * Logs impressions for everything a booking card currently shows. Keyed impressions use
     * "booking-<id>-" plus the object name; booking 42's cancel button, for example, gets the key
     * "booking-42-Cancel". On-demand bookings report a ParkingInfo content block with More and
     * ViewReceipt buttons. Other bookings report a ParkingPass card with a PassListOption button.
     */
    override fun onBookingListItemVisible(position: Int, booking: Booking) {
        val bookingItemPrefix = "booking-${booking.id}-"
        val bookingIdProperties = booking.getProperties()
        if (booking.isOnDemand) {
            trackListItemImpression(
                bookingItemPrefix,
                "ParkingInfo",
                "Content",
                position,
                bookingIdProperties
            )
            trackButtonListItemImpression(
                bookingItemPrefix,
                "More",
                position,
                booking.getPropertiesWithStatus()
            )
            trackButtonListItemImpression(
                bookingItemPrefix,
                "ViewReceipt",
                position,
                bookingIdProperties
            )
        } else {
            trackListItemImpression(
                bookingItemPrefix,
                "ParkingPass",
                "Card",
                position,
                bookingIdProperties
            )
            trackButtonListItemImpression(
                bookingItemPrefix,
                "PassListOption",
                position,
                bookingIdProperties
            )
        }
        if (booking.isCancelButtonEnabled()) {
            trackButtonListItemImpression(
                bookingItemPrefix,
                "Cancel",
                position,
                bookingIdProperties
            )
        }
        // The transfer banners are logged through trackEvent with a fresh UUID at position 0, and
        // carry the "BookingID" property key rather than the keyed list-item helpers.
        if (booking.isBookingShareAcceptedTransferBannerEnabled()) {
            trackEvent(
                uuid = UUID.randomUUID().toString(),
                eventType = "Impression",
                pageName = "MyPasses",
                pageType = "MyPasses",
                objectName = "AcceptedTransferBanner",
                objectType = "Content",
                position = 0,
                properties = booking.getBookingIdProperties()
            )
        }
        if (booking.isBookingSharePendingTransferBannerEnabled()) {
            trackEvent(
                uuid = UUID.randomUUID().toString(),
                eventType = "Impression",
                pageName = "MyPasses",
                pageType = "MyPasses",
                objectName = "PendingTransferBanner",
                objectType = "Content",
                position = 0,
                properties = booking.getBookingIdProperties()
            )
        }
        if (booking.isChangeVehicleButtonEnabled()) {
            trackButtonListItemImpression(
                bookingItemPrefix,
                "ChangeVehicle",
                position,
                bookingIdProperties
            )
        }
        if (booking.isExtendButtonEnabled()) {
            trackButtonListItemImpression(
                bookingItemPrefix,
                "ExtendPass",
                position,
                bookingIdProperties
            )
        }
    }

    /**
     * Opens the parking pass screen with true as the second argument. A plain list click passes
     * false.
     */
    override fun onBookingPurchased(booking: Booking) {
        viewModelScope.launch {
            _parkingPassEvent.update {
                MyParkingPassEvent.LaunchParkingPassActivityEvent(booking, true)
            }
        }
    }

    /**
     * Logs the ExtendPass click and asks the UI to open the extend screen for this booking.
     */
    override fun onExtendTimeClick(
        position: Int,
        booking: Booking
    ) {
        viewModelScope.launch {
            trackButtonClick("ExtendPass", position)
            _parkingPassEvent.update { MyParkingPassEvent.LaunchExtendActivityEvent(booking) }
        }
    }

    /**
     * On-demand bookings are tracked as a content click and open the receipt. All other bookings
     * are tracked as a card click and open the parking pass.
     */
    override fun onListItemClick(position: Int, booking: Booking) {
        viewModelScope.launch {
            val bookingIdProperties = booking.getProperties()
            if (booking.isOnDemand) {
                trackContentClick(
                    objectName = "ParkingInfo",
                    position = position,
                    properties = bookingIdProperties
                )
                _parkingPassEvent.update {
                    MyParkingPassEvent.LaunchReceiptActivityEvent(
                        booking = booking,
                    )
                }
            } else {
                trackCardClick(
                    objectName = "ParkingPass",
                    position = position,
                    properties = bookingIdProperties
                )
                _parkingPassEvent.update {
                    MyParkingPassEvent.LaunchParkingPassActivityEvent(booking, false)
                }
            }
        }
    }

    /**
     * Ticket cards open the same friction-free screen as onViewDetailsClick and onUpdateCardClick.
     * Only the analytics object name and properties differ between the three.
     */
    override fun onListItemClick(position: Int, ticket: Ticket) {
        viewModelScope.launch {
            trackContentClick(
                objectName = "ParkingInfo",
                position = position,
                properties = ticket.getProperties()
            )
            _parkingPassEvent.update {
                MyParkingPassEvent.LaunchFrictionFreeActivityEvent(
                    ticket = ticket,
                )
            }
        }
    }

    /**
     * Logs the overflow analytics first, then stores the card as the bottom-sheet selection. Every
     * onBottomSheet*Click handler reads that stored card, so the sheet actions depend on this call
     * happening first.
     */
    override fun onOverFlowMenuClick(
        myParkingCardUiModel: MyParkingCardUiModel,
        position: Int
    ) {
        myParkingCardUiModel.myParkingUiModel?.booking?.let {
            bookingAnalytics(it, position)
        }

        myParkingCardUiModel.myParkingUiModel?.ticket?.let {
            trackButtonClick(
                objectName = "More",
                position = position,
                properties = it.getPropertiesWithStatus()
            )
        }
        viewModelScope.launch {
            _myParkingState.update {
                it.copy(
                    bottomSheetSelected = myParkingCardUiModel,
                    isBottomSheetVisible = true
                )
            }
        }
    }

    /**
     * Logs a swipe on the pass list, with the given direction stored under the "direction"
     * property.
     */
    override fun onParkingPassListScrolled(direction: String) {
        trackEvent(
            eventType = "Swipe",
            objectName = "ParkingPassList",
            objectType = "List",
            properties = hashMapOf("direction" to direction)
        )
    }

    /**
     * Runs the confirmed revoke inside a viewModelScope coroutine. It is reached after the dialog
     * opened by onBottomSheetRevokeTransferClick.
     */
    override fun onRevokeTransferConfirmed(booking: Booking) {
        viewModelScope.launch {
            revokeTransferConfirmed(booking)
        }
    }

    /**
     * Tracks the click and sets the event straight from the caller's thread, without a coroutine.
     * MutableStateFlow.update may be called from any thread.
     */
    override fun onSignInOrCreateClick() {
        trackButtonClick("SignIn")
        _parkingPassEvent.update { MyParkingPassEvent.LaunchUniversalLoginActivityEvent }
    }
    /**
     * Hands link handling to the shared onTaCLinkClick helper, passing this view model and the
     * URL, which may be null.
     */
    override fun onTaCClick(urlSelected: String?) {
        onTaCLinkClick(this, urlSelected)
    }

    /**
     * Logs impressions for a ticket card under keys such as "ticket-7-More". The EstimateTotal and
     * ChangeVehicle buttons are reported only when the ticket enables them.
     */
    override fun onTicketListItemVisible(position: Int, ticket: Ticket) {
        val ticketItemPrefix = "ticket-${ticket.id}-"
        val ticketProperties = ticket.getProperties()
        trackListItemImpression(
            ticketItemPrefix,
            "ParkingInfo",
            "Content",
            position,
            ticketProperties
        )
        trackButtonListItemImpression(
            ticketItemPrefix,
            "More",
            position,
            ticket.getPropertiesWithStatus()
        )
        if (ticket.isEstimateTotalButtonEnabled) {
            trackButtonListItemImpression(
                ticketItemPrefix,
                "EstimateTotal",
                position,
                ticketProperties
            )
        }
        if (ticket.isChangeVehicleButtonEnabled) {
            trackButtonListItemImpression(
                ticketItemPrefix,
                "ChangeVehicle",
                position,
                ticketProperties
            )
        }
        // A ticket whose status is "payment_failed" shows a PaymentFailed block with an
        // UpdatePayment button instead of the ViewTicket button, so only one of the two branches
        // is logged.
        if (ticket.status == "payment_failed") {
            trackListItemImpression(
                ticketItemPrefix,
                "PaymentFailed",
                "Content",
                position,
                ticketProperties
            )
            trackButtonListItemImpression(
                ticketItemPrefix,
                "UpdatePayment",
                position,
                ticketProperties
            )
        } else {
            trackButtonListItemImpression(
                ticketItemPrefix,
                "ViewTicket",
                position,
                ticket.getPropertiesWithStatus()
            )
        }
    }

    /**
     * Payment updates go to the same friction-free screen as a ticket click, logged under the
     * "UpdatePayment" name.
     */
    override fun onUpdateCardClick(position: Int, ticket: Ticket) {
        viewModelScope.launch {
            trackButtonClick(
                objectName = "UpdatePayment",
                position = position,
                properties = ticket.getProperties()
            )
            _parkingPassEvent.update { MyParkingPassEvent.LaunchFrictionFreeActivityEvent(ticket) }
        }
    }

    /**
     * Logs the ViewTicket click with the Active/Past status section, then opens the ticket's
     * friction-free screen. onBottomSheetViewReceiptClick also calls this for ticket cards.
     */
    override fun onViewDetailsClick(position: Int, ticket: Ticket) {
        viewModelScope.launch {
            trackButtonClick(
                "ViewTicket",
                position,
                ticket.getPropertiesWithStatus()
            )
            _parkingPassEvent.update {
                MyParkingPassEvent.LaunchFrictionFreeActivityEvent(
                    ticket = ticket,
                )
            }
        }
    }

    /**
     * Logs ViewReceipt with the booking id and opens the receipt. onBottomSheetViewReceiptClick
     * also calls this for booking cards.
     */
    override fun onViewReceiptClick(position: Int, booking: Booking) {
        viewModelScope.launch {
            trackButtonClick(
                "ViewReceipt",
                position,
                booking.getProperties()
            )
            _parkingPassEvent.update { MyParkingPassEvent.LaunchReceiptActivityEvent(booking) }
        }
    }

    /**
     * Starts the refresh use case on viewModelScope. The refresh's result is not used or stored
     * here.
     */
    override fun refreshUserInfo() {
        viewModelScope.launch { refreshTicketsAndBookingsUseCase.execute() }
    }

    /**
     * The UI calls this after acting on an event. Going back to EmptyEvent lets an identical event
     * be published and observed again.
     */
    override fun resetEvent() {
        _parkingPassEvent.update { MyParkingPassEvent.EmptyEvent }
    }

    /**
     * Sends the page view, then logs the SignUp and SignIn button impressions only for users who
     * are neither guests nor signed in.
     */
    override fun sendPageViewAnalytics() {
        trackPageView()

        with(authenticationManager) {
            if (!isInGuestMode && !isLoggedIn()) {
                trackButtonImpression("SignUp")
                trackButtonImpression("SignIn")
            }
        }
    }

    /**
     * Each call launches a new collection of the list-items flow. Collections started earlier are
     * not cancelled here, so each guest or signed-in transition in onUserStateChanged adds one
     * more.
     */
    private fun loadParkingItems() {

        viewModelScope.launch {
            parkingListItemsUseCase.loadListItemsFlow().collect(ParkingItemsCollector(this@MyParkingViewModel))
        }
    }


    /**
     * Rebuilds the whole card list from the items, keeping their order. isBooking is checked
     * first, then isTicket, then isHeader. A booking or ticket item whose object is null maps to
     * null and is later dropped by filterNotNull. Items that match no branch, and headers with no
     * type, become empty MyParkingCardUiModel() entries and are kept. For example, [ACTIVE header,
     * booking, ticket] gives three cards in that same order.
     */
    internal fun getMyParkingInfo(list: List<ParkingListItem>, userId: String) {
        val myParkingList = mutableListOf<MyParkingCardUiModel?>()

        list.forEach { item ->
            val parkingPassUiModel = when {
                item.isBooking() -> {
                    val booking = item.booking
                    // userId drives the per-user permissions below: cancel, view receipt, view
                    // pass and transfer role. Guest mode also affects whether the booking can be
                    // cancelled.
                    booking?.let {
                        MyParkingCardUiModel(
                            isBooking = true,
                            isActive = it.isActive(),
                            shareStatus = it.toSharedStatus(),
                            isGuest = authenticationManager.isInGuestMode,
                            myParkingUiModel = MyParkingUiModel(
                                booking = it,
                                eventName = it.parkingPass?.event?.name,
                                startTime = it.startTime,
                                endTime = it.endTime,
                                isTimeTBD = it.isTimeTBD,
                                name = it.location.name,
                                address = it.location.address1,
                                vehicle = if (it.parkingPass?.validation?.display?.licensePlate ==
                                    DisplayStatus.REQUIRED
                                )
                                {
                                    // The plate is shown only when the pass's validation display
                                    // marks the license plate as REQUIRED. In every other case the
                                    // vehicle field is null.
                                    it.vehicle?.licensePlateNumber
                                } else {
                                    null
                                },
                                image = it.location.getDefaultPhoto()
                                    ?.sizes?.gallery?.url
                                    ?: "",
                                canCancel = it.canCancelPass(
                                    userId,
                                    authenticationManager.isInGuestMode,
                                ),
                                canChangeVehicle = it.isChangeVehicleButtonEnabled(),
                                canViewReceipt = it.isViewReceiptButtonEnabled(userId),
                                canViewPass = it.canViewParkingPass(userId),
                                canViewDetails = false,
                                canEstimateTotal = false,
                                canExtendTime = it.isExtendButtonEnabled(),
                                isLicensePlateRequired = it.isRequiresLicensePlateOverlayEnabled,
                                isCancellableNow = it.cancellableStatus.isCancellableNow,
                            ),
                            transferRole = it.getTransferRole(userId = userId),

                        )
                    }
                }

                !item.isBooking() && item.isTicket() -> {
                    val ticket = item.ticket
                    // Ticket cards are always marked active and can never be cancelled, extended
                    // or have a receipt. finalTicketPrice is formatted in the location's currency,
                    // or left empty when finalPrice is null.
                    ticket?.let {
                        MyParkingCardUiModel(
                            isActive = true,
                            isGuest = authenticationManager.isInGuestMode,
                            myParkingUiModel = MyParkingUiModel(
                                ticket = it,
                                eventName = null,
                                startTime = it.parkingStart,
                                endTime = it.parkingEnd,
                                isTimeTBD = false,
                                name = it.location.name,
                                address = it.location.address1,
                                vehicle = it.vehicle?.licensePlateNumber,
                                image = it.location.getDefaultPhoto()?.sizes?.gallery?.url ?: "",
                                canCancel = false,
                                canViewDetails = it.isViewDetailsButtonEnabled,
                                canChangeVehicle = it.isChangeVehicleButtonEnabled,
                                canEstimateTotal = it.isEstimateTotalButtonEnabled,
                                canViewReceipt = false,
                                canExtendTime = false,
                                hasTicketFailed = it.isFailed,
                                finalTicketPrice = it.finalPrice?.getFormattedCurrency(
                                    currencyCode = it.location.currency,
                                ) ?: "",
                            ),
                        )
                    }
                }

                // Maps the core HeaderType onto the UI enum of the same name. The UI type is
                // written with its full package name because both enums are called HeaderType.
                !item.isBooking() && !item.isTicket() && item.isHeader() -> {
                    when (item.header) {
                        HeaderType.ACTIVE -> {
                            MyParkingCardUiModel(
                                headerType =
                                    com.eldezo.driverApp.home.parking.ui.HeaderType.ACTIVE,
                            )
                        }

                        HeaderType.UPCOMING -> {
                            MyParkingCardUiModel(
                                headerType =
                                    com.eldezo.driverApp.home.parking.ui.HeaderType.UPCOMING,
                            )
                        }

                        HeaderType.PAST -> {
                            MyParkingCardUiModel(
                                headerType =
                                    com.eldezo.driverApp.home.parking.ui.HeaderType.PAST,
                            )
                        }

                        null -> MyParkingCardUiModel()
                    }
                }

                else -> MyParkingCardUiModel()
            }

            // Nulls are added here too. They are removed only when the list is published below.
            parkingPassUiModel.let { myParkingList.add(it) }
        }
        // Replaces parkingPasses as a whole and leaves every other state field unchanged.
        _myParkingState.update {
            it.copy(
                parkingPasses = myParkingList.filterNotNull(),
            )
        }
    }

    /**
     * Logs the overflow click and the menu contents for a booking card. On-demand bookings log
     * only a More click with status. Other bookings log a PassListOption click and a PassListMenu
     * impression, then the menu buttons: only ReportRate if the booking has ended. Otherwise they
     * log Calendar, Directions, ReportRate and ContactEldezo, plus ExtendPassOverFlow and
     * TransferPassOverflow when the booking allows them.
     */
    private fun bookingAnalytics(booking: Booking, position: Int) {
        val properties = booking.getProperties()
        if (booking.isOnDemand) {
            trackButtonClick(
                objectName = "More",
                position = position,
                properties = booking.getPropertiesWithStatus()
            )
        } else {
            trackButtonClick(
                objectName = "PassListOption",
                position = position,
                properties = properties
            )
            trackDropDownImpression(
                objectName = "PassListMenu",
                position = position,
                properties = properties
            )

            if (booking.isEnded()) {
                trackButtonImpression("ReportRate", position, properties)
            } else {
                trackButtonImpression("Calendar", position, properties)
                trackButtonImpression("Directions", position, properties)
                trackButtonImpression("ReportRate", position, properties)
                trackButtonImpression("ContactEldezo", position, properties)
                if (booking.isExtendButtonEnabled()) {
                    trackButtonImpression("ExtendPassOverFlow", position, properties)
                }

                if (booking.isTransferable()) {
                    trackButtonImpression("TransferPassOverflow", position, properties)
                }
            }
        }
    }

    /**
     * Uses the "BookingID" key. Only the transfer-banner impressions use it; everything else uses
     * "booking_id".
     */
    private fun Booking.getBookingIdProperties(): HashMap<String, String> {

        return hashMapOf("BookingID" to id.toString())
    }

    /**
     * Builds a new map on each call, so callers such as getPropertiesWithStatus can add entries to
     * it without affecting other calls.
     */
    private fun Booking.getProperties(): HashMap<String, String> {

        return hashMapOf("booking_id" to id.toString())
    }

    private fun Ticket.getProperties(): HashMap<String, String> {

        return hashMapOf("ticket_id" to id.toString())
    }

    /**
     * Adds StatusSection from the booking's end state. An ended booking gives {"booking_id": id,
     * "StatusSection": "Past"}, and any other booking gives "Active".
     */
    private fun Booking.getPropertiesWithStatus(): HashMap<String, String> {
        val timeBasedStatus = if (isEnded()) "Past" else "Active"
        return getProperties().apply {
            this["StatusSection"] = timeBasedStatus
        }
    }

    /**
     * Ticket status is the inverse check on isOpen: an open ticket gives "Active", and a closed
     * one gives "Past".
     */
    private fun Ticket.getPropertiesWithStatus(): HashMap<String, String> {
        val timeBasedStatus = if (isOpen) "Active" else "Past"
        return getProperties().apply {
            this["StatusSection"] = timeBasedStatus
        }
    }

    /**
     * Guest mode is checked before isLoggedIn, so a guest is shown as GUEST_MODE even if
     * isLoggedIn also returns true. The signed-out branch changes only loginStatus and starts no
     * loading, so any parkingPasses already in state stay there.
     */
    internal fun onUserStateChanged() {
        viewModelScope.launch {
            when {
                authenticationManager.isInGuestMode -> {
                    _myParkingState.update {
                        it.copy(
                            loginStatus = LoginStatus.GUEST_MODE,
                        )
                    }
                    loadParkingItems()
                }
                authenticationManager.isLoggedIn() -> {
                    _myParkingState.update {
                        it.copy(
                            loginStatus = LoginStatus.SIGNED_IN,
                        )
                    }
                    loadParkingItems()
                }
                else -> {
                    _myParkingState.update {
                        it.copy(
                            loginStatus = LoginStatus.SIGNED_OUT,
                        )
                    }
                }
            }
        }
    }

    /**
     * Builds a unique key from the item prefix and object name, for example
     * "ticket-7-EstimateTotal". The same button on two different items therefore gets two separate
     * keys.
     */
    private fun trackButtonListItemImpression(
        itemPrefix: String,
        objectName: String,
        listPosition: Int,
        properties: HashMap<String, String>,
    ) {
        return trackUniqueButtonImpression(
            id = itemPrefix + objectName,
            objectName = objectName,
            position = listPosition,
            properties = properties,
        )
    }

    /**
     * The content-block counterpart of trackButtonListItemImpression. It uses the same
     * prefix-plus-name key, but passes the object type the caller gives (Content or Card) to
     * trackImpression.
     */
    private fun trackListItemImpression(
        uniqueIdentifierPrefix: String,
        objectName: String,
        elementTypeAnalytics: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
            return trackImpression(
                key = uniqueIdentifierPrefix + objectName,
                objectName = objectName,
                objectType = elementTypeAnalytics,
                position = position,
                properties = properties
            )
    }

    /**
     * The order matters here: the new uuid is set first, then impressionHashMap is emptied, and
     * only then is the page view sent. This way the new page view starts with a fresh uuid and an
     * empty impression map.
     */
    override fun generatePageViewUUID() {
        // create new uuid
        val newUUID = UUID.randomUUID().toString()

        uuid = newUUID

        // clear any impression elements
        impressionHashMap.clear()

        // build 'PageView' event
        sendPageViewAnalytics()
    }
}
