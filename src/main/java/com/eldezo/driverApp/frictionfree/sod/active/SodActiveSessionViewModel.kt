/*
 * Drives the active-session screen for an SOD ticket. It reads a ticket from saved state, derives
 * its location, and exposes a display state and one pending event as StateFlows for the screen to
 * observe. start loads the ticket's payment method, then updateDisplay builds the whole UI model
 * and starts the price estimate and the scan-code lookup. Later callbacks patch parts of that
 * model with copy. The banner flow follows the ticket-state use case, and a closed ticket raises
 * the success dialog event, which stays until replaced or cleared by resetEvent.
 */
package com.eldezo.driverApp.frictionfree.sod.active

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentClick
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueContentImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.BannerState
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.state.SodActiveTicketState
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.ScanCodeFormat
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.toEpochMilli
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.usecase.GetEstimatePriceUseCase
import com.eldezo.driverApp.data.usecase.SaveTicketPaymentMethodUseCase
import com.eldezo.driverApp.data.usecase.SodActiveSessionUseCase
import com.eldezo.driverApp.data.mapper.LocationToLocationModelMapper
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.ActiveSessionLocation
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.ActiveSessionSection
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionDisplayState
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.CloseActivityEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.EmptyEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.LaunchEstimateTotalActivityEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.LaunchPromoCodeOrValidateActivityEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.LaunchScanCodeViewerActivityEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.LaunchSelectPaymentMethodActivityEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.ShowOverridePromoCodeDialogEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionEvent.ShowSuccessDialogEvent
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.SodActiveSessionUIModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@HiltViewModel
class SodActiveSessionViewModel @Inject constructor(
    private val getEstimatePriceUseCase: GetEstimatePriceUseCase,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val saveTicketPaymentMethodUseCase: SaveTicketPaymentMethodUseCase,
    private val sodActiveSessionUseCase: SodActiveSessionUseCase,
    private val locationMapper: LocationToLocationModelMapper,
    private val dispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), SodActiveSessionViewModelContract {
    /**
     * Assigned in init. With WhileSubscribed(5_000), the upstream use case runs only while the
     * screen collects and stops five seconds after the last collector leaves. Collectors see
     * BannerState() until the first mapped value arrives.
     */
    override val bannerStateFlow: StateFlow<BannerState>
    override val sodActiveSessionDisplayState = MutableStateFlow(SodActiveSessionDisplayState())
    /**
     * Holds a single pending navigation or dialog request. A StateFlow replays its current value
     * to each new collector, so the screen must call resetEvent after handling it, or the event is
     * handled again on resubscription.
     */
    override val sodActiveSessionEvent = MutableStateFlow<SodActiveSessionEvent>(EmptyEvent)
    /**
     * Filled by a successful repository load in loadPaymentMethod or by a successful save in
     * onPaymentMethodSelected. It is shown in the UI model and handed to the selection screen as
     * the current choice.
     */
    private var selectedPaymentMethod: PaymentMethodModel? = null
    override var pageName = "ActiveSession"
    override var pageType = "FrictionFreeFlow"
    /**
     * Read from saved state under the key "extra_location". If it is absent, most derived values
     * stay null and the banner flow falls back to a constant default state.
     */
    private var ticket: Ticket? = savedStateHandle.get<Ticket?>("extra_location")
    /**
     * Mapped once, at construction, from the initial ticket. Later ticket replacements after a
     * payment save or a promo code do not remap it.
     */
    private var location: LocationModel? = ticket?.let { locationMapper.map(it.location) }

    init {
        // Maps the ticket's connectivity/closed state to the offline banner
        bannerStateFlow = (ticket?.let { ticket ->
            sodActiveSessionUseCase.execute(SodActiveSessionUseCase.Params(ticket.id)).map {
                // Each ticket state yields a banner value. Some states also cause side effects, so
                // they run on every emission while the flow is collected.
                when (it) {
                    SodActiveTicketState.NO_INTERNET -> {
                        // Tracked as a unique impression, so repeated offline emissions are not
                        // counted again.
                        trackUniqueContentImpression(
                            "OfflineBanner"
                        )
                        BannerState(isOffline = true)
                    }
                    SodActiveTicketState.HAS_INTERNET -> {
                        BannerState(isOffline = false)
                    }
                    SodActiveTicketState.TICKET_CLOSED -> {
                        // A closed ticket posts the success dialog event from inside the banner
                        // mapping, and it also clears the offline flag.
                        onTicketClosed()
                        BannerState(isOffline = false)
                    }
                }
            }
        } ?: flowOf(BannerState())).stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), BannerState())
    }

    /**
     * Returns false when the ticket has no payment method id. Otherwise it returns true unless the
     * format is UNSUPPORTED, and that includes the case where the location or its SOD integration
     * is null, since null is not equal to UNSUPPORTED.
     */
    private val canShowScanCode: Boolean
        get() {
            val ticket = ticket
            if (ticket?.paymentMethodId == null) {
                return false
            }
            val scanCodeFormat = location?.onDemandIntegrations?.sod?.format
            return scanCodeFormat != ScanCodeFormat.UNSUPPORTED
        }

    override fun onBackButtonClick() {
        trackButtonClick(
            "Back",
        )
        // Closes the screen with isResultOk = false.
        sodActiveSessionEvent.update { CloseActivityEvent(isResultOk = false) }
    }

    override fun onEstimateTotalButtonClick() {
        trackButtonClick("EstimateRate")
        sodActiveSessionEvent.update {
            // Passes the ticket's raw location and its parkingStart text to the estimate screen.
            LaunchEstimateTotalActivityEvent(
                location = ticket?.location,
                startTime = ticket?.parkingStart
            )
        }
    }

    override fun onPaymentMethodButtonClick() {
        trackButtonClick("AddPaymentMethod")
        sodActiveSessionEvent.update {
            LaunchSelectPaymentMethodActivityEvent(selectedPaymentMethod)
        }
    }

    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel?) {
        // Parameters exist only when both a payment method id and a ticket are present. Otherwise
        // the launched coroutine finishes without doing anything.
        val params =
            paymentMethod?.id?.let { id ->
                ticket?.let { ticket -> SaveTicketPaymentMethodUseCase.Params(ticket, id) }
            }
        viewModelScope.launch(dispatcher) {
            params?.let {
                saveTicketPaymentMethodUseCase.invoke(params)
                    .asFlow()
                    .collect { requestState ->
                        when (requestState) {
                            is RequestState.Success -> {
                                // The save returns an updated ticket, which replaces the held one.
                                // This may give it a paymentMethodId, which is why
                                // updatePaymentMethod re-runs the scan-code check.
                                ticket = requestState.data
                                selectedPaymentMethod = paymentMethod
                                updatePaymentMethod()
                            }

                            is RequestState.Error -> handleRequestError(requestState)
                            is RequestState.Loading -> Unit
                        }
                    }
            }
        }
    }

    override fun onPromoCodeAdded(ticket: Ticket) {
        // Replaces the ticket with the one returned by the promo flow but patches only the promo
        // code. The other sections keep values built from the earlier ticket.
        this.ticket = ticket
        updatePromoCode(ticket.couponCode)
    }

    override fun onPromoCodeClick() {
        trackButtonClick("PromoCode")
        val promoCode = ticket?.couponCode
        // With no coupon, or a blank one, the entry screen opens directly. With an existing
        // coupon, the override dialog is shown first.
        if (promoCode.isNullOrBlank()) {
            sodActiveSessionEvent.update {
                LaunchPromoCodeOrValidateActivityEvent(
                    ticketId = ticket?.id,
                    ticketType = ticket?.type
                )
            }
        } else {
            sodActiveSessionEvent.update {
                ShowOverridePromoCodeDialogEvent(
                    ticketId = ticket?.id,
                    ticketType = ticket?.type
                )
            }
        }
    }

    override fun onScanCodeClick() {
        trackContentClick("QRCode")
        // The click is tracked first. Then the method returns without posting an event when there
        // is no ticket or no matching token.
        val scanCode = ticket?.let { getScanCode(it) } ?: return
        sodActiveSessionEvent.update {
            LaunchScanCodeViewerActivityEvent(
                format = location?.onDemandIntegrations?.sod?.format,
                scanCode = scanCode,
                locationId = location?.id,
                ticketId = ticket?.id
            )
        }
    }

    /**
     * Called by the screen and also from the banner mapping when the use case reports
     * TICKET_CLOSED.
     */
    override fun onTicketClosed() {
        sodActiveSessionEvent.update {
            ShowSuccessDialogEvent(
                properties = getPageProperties()
            )
        }
    }

    override fun resetEvent() {
        sodActiveSessionEvent.update { EmptyEvent }
    }

    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView(properties = getPageProperties())
        trackButtonImpression(objectName = "Back")
        trackButtonImpression(objectName = "EstimateRate")
        trackButtonImpression(objectName = "AddPaymentMethod")
        trackButtonImpression(objectName = "PromoCode")
        trackContentImpression(objectName = "FacilityImage")
        trackContentImpression(objectName = "FacilityDetails")
        // Uses the same two conditions as loadScanCode, so the unique QRCode impression is only
        // tracked when a code can actually be shown.
        if (canShowScanCode && ticket?.let { ticket -> getScanCode(ticket) } != null) {
            trackUniqueContentImpression(objectName = "QRCode")
        }
    }

    override fun start() {
        // Entry point from the screen. It starts the payment method load, which in turn builds the
        // display.
        loadPaymentMethod()
    }

    private fun getActiveSessionSection(): ActiveSessionSection {
        // The section carries method references for the scan and estimate clicks. It converts the
        // ticket's parkingStart text, parsed as a ZonedDateTime, into epoch milliseconds.
        return ActiveSessionSection(
            parkingId = ticket?.id,
            onScanCodeClick = this::onScanCodeClick,
            startEpochMilli =
                ZonedDateTime.parse(ticket?.parkingStart).toEpochMilli(),
            onEstimateTotalClick = this::onEstimateTotalButtonClick
        )
    }

    private fun getLocationDetailsSections(): ActiveSessionLocation {
        // Takes the facility fields from the mapped location and the operator name from the
        // ticket's booking pass seller.
        return ActiveSessionLocation(
            locationName = location?.name,
            operatedBy = ticket?.booking?.parkingPass?.seller?.name,
            address = location?.address,
            imageUrls = location?.photos
        )
    }

    /**
     * Sent as page properties for the page view and the success dialog. TicketId becomes the text
     * "null" when there is no ticket, because toString is called on a nullable id.
     */
    private fun getPageProperties() = hashMapOf(
        "TicketId" to ticket?.id.toString(),
        "FrictionFreeType" to "SOD"
    )

    /**
     * Picks the first token on the given ticket whose ticketId equals the held ticket's id and
     * whose type equals the location's SOD config type. It returns that token's string, or null
     * when there is no match or the integration or its tokens are null.
     */
    private fun getScanCode(scanCodeTicket: Ticket) =
        scanCodeTicket.userIntegration?.tokens?.firstOrNull { token ->
            token.ticketId == ticket?.id &&
                scanCodeTicket.location.onDemandIntegrations.sod.configData?.type == token.type
        }?.token

    /**
     * Network connection failures become NetworkError and all other failures become DefaultError.
     * The result is emitted on the base class's _showError flow.
     */
    private suspend fun handleRequestError(requestState: RequestState.Error<*>) {
        val error = if (requestState.throwable.isNetworkConnectionError()) {
            AppError.NetworkError
        } else {
            AppError.DefaultError
        }
        _showError.emit(error)
    }

    private fun loadCurrentPrice() {
        // The estimate is requested for the ticket location id and the time parsed from
        // parkingStart.
        val parkingEnd = ZonedDateTime.parse(ticket?.parkingStart)
        val usecaseParams =
            ticket?.location?.id?.let { GetEstimatePriceUseCase.Params(it, parkingEnd) }

        viewModelScope.launch(dispatcher) {
            usecaseParams?.let { params ->
                getEstimatePriceUseCase.execute(params)
                    .collect { requestState ->
                        when (requestState) {
                            is RequestState.Success -> updateTotal(requestState.data.format())
                            is RequestState.Error -> updateTotal(
                                location?.currencyCode?.let { Money.from(it).symbol() } +
                                    "\u2014 \u2014"
                            )

                            is RequestState.Loading -> Unit
                        }
                    }
            }
        }
    }

    private fun loadPaymentMethod() {
        // With no payment method id, or a blank one, the display is built at once. Otherwise it is
        // built only after the repository reports success, so an error shows only the error and
        // leaves the model unbuilt.
        val paymentMethodId = ticket?.paymentMethodId
        if (paymentMethodId.isNullOrBlank()) {
            updateDisplay()
        } else {
            viewModelScope.launch(dispatcher) {
                paymentMethodsRepository.loadPaymentMethodFlow(paymentMethodId).collect { requestState ->
                    when (requestState) {
                        is RequestState.Success -> {
                            selectedPaymentMethod = requestState.data
                            updateDisplay()
                        }

                        is RequestState.Error -> handleRequestError(requestState)
                        is RequestState.Loading -> Unit
                    }
                }
            }
        }
    }

    private fun loadScanCode() {
        // Requires a payment method and a supported format, then a matching token. If either is
        // missing, the token field keeps its current value.
        if (!canShowScanCode) {
            return
        }
        val scanCodeToken = ticket?.let { getScanCode(it) } ?: return
        // Tracks the impression before writing the token into the active section.
        trackUniqueContentImpression(objectName = "QRCode")
        updateScanCode(scanCodeToken)
    }

    private fun setOfflineBanner(isOffline: Boolean) {
        // Changes only the isOffline flag of the active section and keeps the rest of the model.
        sodActiveSessionDisplayState.update {
            it.copy(
                it.sodActiveSessionUIModel.copy(
                    activeSessionSection = it.sodActiveSessionUIModel.activeSessionSection.copy(isOffline = isOffline)
                )
            )
        }
    }

    private fun updateDisplay() {
        // Replaces the whole model, which drops earlier patches such as total and token. The calls
        // below therefore refetch the price and reapply the scan code after every rebuild.
        sodActiveSessionDisplayState.update {
            SodActiveSessionDisplayState(
                SodActiveSessionUIModel(
                    activeSessionLocation = getLocationDetailsSections(),
                    activeSessionSection = getActiveSessionSection(),
                    paymentMethod = selectedPaymentMethod,
                    onPromoCodeClick = this::onPromoCodeClick,
                    onAddPaymentMethodClick = this::onPaymentMethodButtonClick,
                    steps = location?.onDemandIntegrations?.sod?.validationSteps,
                    disclaimers = location?.onDemandDisclaimers,
                    promoCode = ticket?.couponCode,
                    onBackButtonClick = this::onBackButtonClick
                )
            )
        }
        // Runs after the model is built, so the asynchronous total patches the new active section
        // rather than being overwritten by it.
        loadCurrentPrice()
        loadScanCode()
    }

    private fun updatePaymentMethod() {
        // Patches only the payment method, keeping the total, token and promo code already shown.
        sodActiveSessionDisplayState.update {
            it.copy(
                it.sodActiveSessionUIModel.copy(paymentMethod = selectedPaymentMethod),
            )
        }
        loadScanCode()
    }

    private fun updatePromoCode(couponCode: String?) {
        sodActiveSessionDisplayState.update {
            // Replaces only the promo code field of the model.
            it.copy(it.sodActiveSessionUIModel.copy(promoCode = couponCode))
        }
    }

    private fun updateScanCode(qrCodeText: String) {
        // Writes the scan token into the active section, leaving its other fields unchanged.
        sodActiveSessionDisplayState.update {
            it.copy(
                it.sodActiveSessionUIModel.copy(
                    activeSessionSection = it.sodActiveSessionUIModel.activeSessionSection.copy(token = qrCodeText)
                )
            )
        }
    }

    private fun updateTotal(total: String) {
        // Writes the formatted total or the error placeholder into the active section, leaving its
        // other fields unchanged.
        sodActiveSessionDisplayState.update {
            it.copy(
                it.sodActiveSessionUIModel.copy(
                    activeSessionSection = it.sodActiveSessionUIModel.activeSessionSection.copy(total = total)
                )
            )
        }
    }
}
