/*
 * Runs the screen that starts a parking session at a location, or extends an existing ticket when
 * the saved state carries one. The init block builds each UI section from interface initializers,
 * wiring their callbacks back to handlers here. It then publishes one immutable display state plus
 * a single-slot event through two StateFlows. After construction, start() must be called. In start
 * mode it loads a ticket preview, which supplies rates, refresh timers, coupon and vehicle data;
 * in extend mode it opens time selection first. A confirmed selection ends in validatePrePurchase
 * and then a purchase or extension request whose result closes the screen or re-enables the
 * button.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.analytics.trackOptionImpression
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.Rate
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.baseapp.model.SelectableListItemModel
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI
import com.eldezo.driverApp.baseapp.model.TimeSelectionScreenUI
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.baseapp.utils.extensions.getGalleryUrls
import com.eldezo.driverApp.baseapp.utils.extensions.toCamelCase
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.hasAmenity
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.hoursBetween
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.mapper.QuoteToQuoteModelMapper
import com.eldezo.driverApp.data.mapper.VehicleToVehicleModelMapper
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.usecase.ExtendOslTicketUseCase
import com.eldezo.driverApp.data.usecase.PurchaseOslTicketUseCase
import com.eldezo.driverApp.frictionfree.osl.common.ui.OslBannerUIModel
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.PhoneVerificationSectionUI
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.asObservable

/**
 * Combines several section interfaces, each holding its own UI model as a var. The view model
 * copies those vars into the display state whenever updateDisplayDetails runs, so changing a var
 * alone does not reach the UI.
 */
@HiltViewModel
class OslStartSessionViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val ticketsRepository: TicketsRepository,
    private val extendOslTicketUseCase: ExtendOslTicketUseCase,
    private val purchaseOslTicketUseCase: PurchaseOslTicketUseCase,

    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val userRepository: UserRepository,
    private val quoteRepository: QuoteRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val vehicleModelMapper: VehicleToVehicleModelMapper,
    private val quoteMapper: QuoteToQuoteModelMapper,
    override var eventDateTimeFormatter: RateDateTimeFormatter,

    override val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(),
    OslStartSessionViewModelContract,
    HeaderAndFacilityDetails,
    RatesInfo,
    AccountLogin,
    VehicleSelection,
    TimeSelection,
    VehicleSizeSelection,
    PhoneVerification,
    AddOnSelection {

    // Page View Properties:
    override var pageName: String = "StartSession"
    override var pageType: String = "FrictionFreeFlow"

    /**
     * Null when the caller passed no location; the timezone, id, name and photo lookups below then
     * fall back to the ticket or to null.
     */
    private val locationModel: LocationModel? = savedStateHandle.get<LocationModel>("extra_location")
    /**
     * A non-null ticket switches the whole screen into extend mode.
     */
    private val ticket: Ticket? = savedStateHandle.get<Ticket>("extra_ticket")
    private val isExtend: Boolean = ticket != null
    private var previousEndTime: String? = ticket?.parkingEnd
    /**
     * Set by the payment button and by loaded or picked payment methods; while it is null,
     * validatePrePurchase fails with the "Payment" section.
     */
    private var selectedPaymentMethod: PaymentMethodModel? = null
    /**
     * Gates the vehicle check in validatePrePurchase and is passed through to every
     * updateVehicleList call.
     */
    var isLicensePlateRequired = true

    /**
     * While true, loadPreview does not request coupon auto-apply and
     * applyCouponFromTicketPreviewIfValid ignores the preview's coupon.
     */
    private var suppressCouponAutoApply: Boolean = false
    /**
     * Assigned only by a successful preview load, so readers check isInitialized first;
     * initRefreshTimer runs only right after that assignment.
     */
    private lateinit var ticketPreview: TicketPreview

    // Account Properties
    private var accountModel: AccountModel? = null
    /**
     * Records which button ("payment" or "vehicle") sent a logged-out user to login.
     */
    private var logInSource: String? = null

    // Interface variables
    override var headerUI: HeaderUI
    override var ratesUI: RatesUI
    override var accountSectionUI: AccountSectionUI
    override var phoneVerificationSectionUI: PhoneVerificationSectionUI

    override var startSearchedDateTime: ZonedDateTime
    override var endSearchedDateTime: ZonedDateTime
    /**
     * Null when no location model was passed; the formatted time texts then get a null timezone.
     */
    override val locationTimezone: String?
    override var newStartDateTime: ZonedDateTime
    override var newEndDateTime: ZonedDateTime
    /**
     * Keeps the start time locked in the time selection dialog.
     */
    override var canEditStartTime = false

    override var selectedTimeUI: SelectedTimeUI
    override var selectedTimeEventUI: SelectedTimeEventUI? = null
    override var timeSelectionScreenUI: TimeSelectionScreenUI
    override var vehicleInformationUI: VehicleInformationUI
    override var vehicleSizeOptionsUI: VehicleSizeOptionsUI
    override var optionalAddOnsUI: OptionalAddOnsUI

    /**
     * Single source of UI state; every change goes through update with copy, so the UI sees a
     * fresh value each time.
     */
    private val _oslStartSessionDisplayState: MutableStateFlow<OslStartSessionStateModelV2>
    override val oslStartSessionDisplayState: StateFlow<OslStartSessionStateModelV2>
    /**
     * A StateFlow skips a value equal to the current one, so the UI must call resetEvent after
     * handling an event before the same event can fire again.
     */
    private val _oslStartSessionDisplayEvent: MutableStateFlow<OSLStartSessionEvent>
    override val oslStartSessionDisplayEvent: StateFlow<OSLStartSessionEvent>
    /**
     * Each timer job is cancelled before it is replaced, so at most one timer of each kind is
     * pending.
     */
    private var customQuoteRefreshJob: Job? = null
    private var refreshTimerJob: Job? = null

    /**
     * In start mode this is null until the first preview arrives; updateDisplayDetails then falls
     * back to "Seller" in the banner.
     */
    private fun getLocation(): Location? {
        return if (isExtend) {
            ticket?.location
        } else {
            if (::ticketPreview.isInitialized) ticketPreview.location else null
        }
    }

    /**
     * Lambdas handed to the initializers here only run after construction, so they may use fields
     * such as the display flows that are assigned at the end of this block.
     */
    init {
        headerUI = initializeHeaderUI(
            {}, // No op
            ::trackSectionImpression,
            ::onBackButtonClick
        )
        // INITIALIZE Rates UI
        ratesUI = initializeRatesUI(
            false,
            ::trackSectionImpression
        ) { rate ->
            viewModelScope.launch(ioDispatcher) {
                // Runs on the IO dispatcher because syncDataToInterfaces may load the vehicle
                // list; the order select, sync, publish makes the display show the new rate's
                // times and options.
                onRateSelected(rate)
                syncDataToInterfaces()
                updateDisplayDetails()
            }
        }
        // INITIALIZE... Account
        accountSectionUI = initializeAccountSection(
            !authenticationManager.isLoggedIn(),
            ::trackSectionImpression,
            false
        ) {
            // Logging in is handled by the host through this event; onUserLoggedIn later refreshes
            // the sections.
            _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.LaunchLoginActivity }
        }
        phoneVerificationSectionUI = initializePhoneVerificationSection(
            ::trackSectionImpression,
            ::onVerifyPhoneClick
        )

        // Extend mode starts from the ticket's ISO start time; start mode uses the current time in
        // the location's timezone.
        startSearchedDateTime = if (ticket != null) {
            ZonedDateTime.parse(ticket.parkingStart)
        } else {
            ZonedDateTime.now(ZoneId.of(locationModel?.timezone))
        }

        endSearchedDateTime = if (ticket != null) {
            // Extend mode needs the ticket to carry a scheduled end quote, whose maxEnd becomes
            // the initial end time that a new end must exceed in createNewQuote.
            ZonedDateTime.parse(ticket.scheduledEndQuote!!.maxEnd)
        } else {
            ZonedDateTime.now(ZoneId.of(locationModel?.timezone))
        }
        locationTimezone = locationModel?.timezone
        newStartDateTime = startSearchedDateTime
        // The editable times start equal to the searched ones; the time selection logic moves them
        // and confirmNewTimeSelection commits them.
        newEndDateTime = endSearchedDateTime

        // INITIALIZE... Time Selection, Event
        selectedTimeUI = initializeSelectedTime(
            if (isExtend) R.string.checkout_parkingtime_title else R.string.msg_selectPayAsYouGoRate,
            ::trackSectionImpression
        ) {
            // Clicking edit times tracks the click, opens the dialog (which also flips the system
            // bars) and republishes the state.
            trackButtonClick("EditTimes", properties = getDefaultProperties())
            showTimeSelectionDialog()
            updateDisplayDetails()
        }.let {
            // The start-time text is shown only when extending, matching what syncDataToInterfaces
            // and confirmNewTimeSelection write later.
            return@let if (!isExtend) {
                it.copy(startTime = "")
            } else it
        }
        // Date and time callbacks change the pending selection and republish right away so the
        // dialog reflects every change.
        timeSelectionScreenUI = initializeTimeSelection(
            {},
            { isStartDate, dateComponents ->
                onDateSelected(isStartDate, dateComponents)
                updateDisplayDetails()
            },
            { isStartTime, timeComponents ->
                onTimeSelected(isStartTime, timeComponents)
                updateDisplayDetails()
            },
            {
                // A coroutine is needed because createNewQuote suspends while collecting the quote
                // flow.
                viewModelScope.launch {
                    confirmNewTimeSelection()
                    // A null quote, such as an end time not after the reference time, leaves the
                    // current rates unchanged; otherwise the single new quote becomes the only
                    // rate and is selected.
                    createNewQuote(newEndDateTime)?.let { quote ->
                        createRates(listOf(quote))
                        syncDataToInterfaces()
                    }
                    updateDisplayDetails()
                }
            },
            ::resetSelections,
            {
                onDismissTimeSelection()
                // Extend mode opens this dialog before any rate exists, so dismissing it without
                // confirming leaves nothing to extend and the screen closes.
                if (isExtend && ratesUI.rates.isEmpty()) {
                    _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.CloseActivity }
                } else {
                    updateDisplayDetails()
                }
            },
            { isEnabled -> setValidateButtonEnabled(isEnabled) }
        )
        // INITIALIZE... Vehicle Information
        vehicleInformationUI = initializeVehicleInformation(
            authenticationManager.isLoggedIn(),
            !isExtend,
            false,
            { _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.LaunchLoginActivity } },
            ::trackSectionImpression,
            {},  // No op
            {},  // No op
            {},  // No op
            { vehicle ->
                onVehicleSelected(vehicle)
                updateDisplayDetails()
            },
            {
                // Reads the interface's current vehicle once so the event carries a stable id.
                val selectedVehicle = selectedVehicle
                _oslStartSessionDisplayEvent.update {
                    OSLStartSessionEvent.LaunchSelectVehicleActivity(selectedVehicle?.vehicleId)
                }
            }
        )
        // INITIALIZE... Vehicle options
        vehicleSizeOptionsUI = initializeVehicleSizeOptionUI(
            ::trackSectionImpression
        ) { option ->
            trackOptionClick(
                "RequiredAddOn_" + option.description,
                option.position,
                getVehicleSizeProperties(option)
            )
            // A new size option changes the price, so the preview is reloaded after the display
            // refresh.
            onVehicleSizeOptionSelected(option)
            updateDisplayDetails()
            loadPreview()
        }
        //INITIALIZE...Optional Add On options
        optionalAddOnsUI = initializeAddOnOptionUI(
            ::trackSectionImpression
        ) { optionalAddOn ->
            trackOptionClick(
                "AddOn_" + optionalAddOn.name,
                optionalAddOn.position,
                getAddOnProperties(optionalAddOn)
            )
            // Optional add-ons only refresh the display; unlike vehicle sizes they do not reload
            // the preview.
            onAddOnOptionSelected(optionalAddOn)
            updateDisplayDetails()
        }
        // Built here rather than by an interface initializer because this screen owns the payment
        // and promo sections directly in its state.
        val oslCreditCardSectionUI = OSLCreditCardSectionUI(
            onPaymentMethodSelected = ::onPaymentMethodButtonClick,
            onSectionShow = ::trackSectionImpression
        )
        // When extending, the promo section starts with the ticket's coupon code.
        val oslPromoCodeSectionUI = OSLPromoCodeSectionUI(
            onPromoCodeClick = ::onAddPromoCodeButtonClick,
            promoCode = ticket?.couponCode
        )

        // The start button disables itself before validation so a second tap cannot start a
        // parallel purchase; failed validation re-enables it, a failed request re-enables it in
        // onStartSession, and success closes the screen.
        _oslStartSessionDisplayState =
            MutableStateFlow(
                OslStartSessionStateModelV2(
                    oslCreditCardSectionUI = oslCreditCardSectionUI,
                    oslPromoCodeSectionUI = oslPromoCodeSectionUI,
                    onStartSessionClick = {
                        setStartSessionButtonState(false)
                        if (validatePrePurchase()) {
                            onStartSession()
                        } else {
                            setStartSessionButtonState(true)
                        }
                    },
                    onStartSessionEnabled = { enabled ->
                        setStartSessionButtonState(enabled)
                    },
                    onBackButtonClick = ::onBackButtonClick
                )
            )
        oslStartSessionDisplayState = _oslStartSessionDisplayState.asStateFlow()
        // Starts empty so the UI sees no action until a handler posts one.
        _oslStartSessionDisplayEvent = MutableStateFlow<OSLStartSessionEvent>(OSLStartSessionEvent.EmptyEvent)
        oslStartSessionDisplayEvent = _oslStartSessionDisplayEvent.asStateFlow()
    }

    /**
     * Schedules a preview reload when the first quote's first on-demand option stops being
     * openable; each reload calls this again, forming a refresh loop. Without an option or window
     * end, any old timer is still cancelled and none is set.
     */
    private fun initRefreshTimer() {
        refreshTimerJob?.cancel()
        if (ticketPreview.quotes.isNotEmpty()) {
            val quote = ticketPreview.quotes.first()
            val openableWindowEnd = quote.onDemandOptions.firstOrNull()?.openableWindowEnd ?: return
            val openableEndTime = ZonedDateTime.parse(openableWindowEnd)
            val paddedEndTime = getPaddedTimerEndTime(openableEndTime)
            refreshTimerJob = viewModelScope.launch {
                // Duration.between compares instants, so the device zone and the quote's zone need
                // not match; a window end already past becomes now plus 5 seconds through the
                // padding.
                delay(Duration.between(ZonedDateTime.now(), paddedEndTime).toMillis())
                loadPreview()
            }
        }
    }

    /**
     * Only a start-mode custom quote gets this timer. After an API response the end time is
     * padded; otherwise the raw window end is used, and if it is already past, delay returns at
     * once and the quote reloads immediately.
     */
    private fun initCustomRateRefreshTimer(isFromApiResponse: Boolean = false) {
        customQuoteRefreshJob?.cancel()
        val selectedRate = selectedRate
        val option = selectedRate?.quoteAndPricingModel?.quote?.onDemandOptions?.first()
        if (!isExtend && isCustomQuote() && option != null) {
            val openableWindowEnd = option.openableWindowEndDateTime
            val endTime = if (isFromApiResponse) {
                getPaddedTimerEndTime(openableWindowEnd)
            } else {
                openableWindowEnd
            }
            customQuoteRefreshJob = viewModelScope.launch {
                delay(Duration.between(ZonedDateTime.now(), endTime).toMillis())
                reloadCustomQuote()
            }
        }
    }

    /**
     * Keeps timers at least 5 seconds ahead. Example: now 12:00:00 and end 12:00:03 gives
     * 12:00:05; end 12:10:00 stays 12:10:00.
     */
    private fun getPaddedTimerEndTime(endTime: ZonedDateTime): ZonedDateTime {
        val buffer = 5L
        val currentTimePlusBuffer = ZonedDateTime.now().plusSeconds(buffer)

        return if (endTime.isBefore(currentTimePlusBuffer)) {
            currentTimePlusBuffer
        } else {
            endTime
        }
    }

    /**
     * Re-quotes a custom rate from the current time to the same end time, then replaces the rates
     * with the response.
     */
    private fun reloadCustomQuote() {
        viewModelScope.launch {
            if (isCustomQuote()) {
                val selectedRate = selectedRate
                val option = selectedRate?.quoteAndPricingModel?.quote?.onDemandOptions?.first()
                val locationId = getEffectiveLocationId()
                if (option != null && locationId != null) {
                    val startTime = ZonedDateTime.now()
                    val endTime = option.endDateTime
                    quoteRepository.getOnDemandLocationQuoteFlow(
                        locationId,
                        getFormattedApiDateAndTime(startTime),
                        getFormattedApiDateAndTime(endTime)
                    ).collect { state ->
                        if (state is RequestState.Success) {
                            createRates(state.data)
                            // createRates selects the new rate, which already started an unpadded
                            // timer; calling this afterwards cancels it and leaves the padded one,
                            // so an immediately expired window cannot loop without a gap.
                            initCustomRateRefreshTimer(true)
                            updateDisplayDetails()
                        }
                    }
                }
            }
        }
    }

    /**
     * False when nothing is selected or no preview is loaded. True when no preview quote's first
     * option has the same price and duration as the selected option. Example: the preview offers
     * 10.00 for 2 h and the user picks an end giving 15.00 for 3 h, so the rate counts as custom.
     */
    fun isCustomQuote(): Boolean {
        val selectedRate = selectedRate
        val quoteAndPricingModel = selectedRate?.quoteAndPricingModel
        val quote = quoteAndPricingModel?.quote ?: return false
        val onDemandOptions = quote.onDemandOptions
        val currentOption = onDemandOptions?.firstOrNull() ?: return false
        if (!::ticketPreview.isInitialized) return false
        val quotes = ticketPreview.quotes

        // Custom option = true only if no equivalent option found in preview quotes
        return !quotes.any { previewQuote ->
            val options = quoteMapper.map(previewQuote)
            // Preview quotes without an on-demand option count as no match.
            val option = options.onDemandOptions?.firstOrNull() ?: return@any false
            option.matches(currentOption)
        }
    }

    /**
     * Checks amenities in a fixed order and keeps the first three. Example: covered, shuttle,
     * valet and self-parking give covered, shuttle and valet.
     */
    override fun getFacilityChips(quote: QuoteModel): List<Int> {
        val chips = mutableListOf<Int>()
        if (quote.hasAmenity(AmenityEnum.COVERED)) {
            chips.add(R.string.title_covered)
        }
        if (quote.hasAmenity(AmenityEnum.UNCOVERED)) {
            chips.add(R.string.title_uncovered)
        }
        if (quote.hasAmenity(AmenityEnum.SHUTTLE)) {
            chips.add(R.string.title_shuttle)
        }
        if (quote.hasAmenity(AmenityEnum.VALET)) {
            chips.add(R.string.title_valet)
        }
        if (quote.hasAmenity(AmenityEnum.SELF_PARKING)) {
            chips.add(R.string.title_selfPark)
        }
        return chips.take(3)
    }

    override val headerInformationUI: HeaderInformationUI
        get() {
            // Each field prefers the ticket's location and falls back to the passed location model
            // on its own.
            val name = ticket?.location?.name ?: locationModel?.name
            val address = ticket?.location?.address1 ?: locationModel?.address
            return HeaderInformationUI(locationName = name, address = address)
        }

    /**
     * Ticket photos go through getGalleryUrls; the location model's photos are used as they are;
     * with neither, the gallery is empty.
     */
    override val locationPhotos: List<String>
        get() = ticket?.location?.photos?.getGalleryUrls()
            ?: locationModel?.photos
            ?: emptyList()

    /**
     * Returns the picked end unchanged, so no end-time adjustment is applied on this screen.
     */
    override fun getValidEndTime(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): ZonedDateTime {
        return endDateTime
    }

    /**
     * Returns the picked start unchanged; the supplier argument is not used.
     */
    override fun getValidStartTime(
        startDateTime: ZonedDateTime,
        zonedDateTimeSupplier: Supplier<ZonedDateTime>?
    ): ZonedDateTime {
        return startDateTime
    }

    /**
     * Compares price and the length from minimum start to end in milliseconds, not the absolute
     * times. Example: 10:00 to 12:00 and 10:15 to 12:15 at the same price match.
     */
    private fun OnDemandOptionModel.matches(other: OnDemandOptionModel): Boolean {
        val priceMatches = this.price == other.price
        val currentDuration =
            Duration.between(this.minStartDateTime, this.endDateTime).toMillis()
        val previousDuration = Duration.between(
            other.minStartDateTime,
            other.endDateTime
        ).toMillis()
        return priceMatches && currentDuration == previousDuration
    }

    /**
     * The coupon is copied into the promo section only when the preview reports no coupon warning
     * and a non-blank code, so a rejected or empty coupon never overwrites what the user sees.
     */
    private fun applyCouponFromTicketPreviewIfValid(data: TicketPreview) {
        if (suppressCouponAutoApply) return
        val hasError = data.warnings.hasCouponError()
        val couponCode = data.couponCode
        if (!hasError && !couponCode.isNullOrBlank()) {
            _oslStartSessionDisplayState.update { old ->
                old.copy(
                    oslPromoCodeSectionUI = old.oslPromoCodeSectionUI.copy(promoCode = couponCode)
                )
            }
        }
    }

    /**
     * Replaces the rate list and selects the first quote as position 1; the list must not be
     * empty, which loadPreview checks and time confirmation guarantees by wrapping one quote.
     */
    private fun createRates(quotes: List<QuoteModel>) {
        updateRatesUI(quotes)
        onRateSelected(convertQuoteToRate(quotes.first(), 1))
    }

    private fun dismissOslErrorDialog() {
        _oslStartSessionDisplayState.update { old ->
            old.copy(errorDialogUI = null)
        }
    }

    /**
     * Both the dismiss and button actions default to clearing the dialog from the state; a uuid is
     * shown as "ID: " followed by the value.
     */
    private fun createOslErrorDialog(
        errorImageRes: Int? = R.drawable.bg_car_error,
        titleRes: Int?,
        bodyRes: Int?,
        buttonText: Int? = R.string.action_ok,
        uuid: String? = null,
        onDismissErrorDialog: () -> Unit = ::dismissOslErrorDialog,
        onButtonClick: () -> Unit = ::dismissOslErrorDialog
    ) = OslStartSessionErrorUI(
        errorImageRes,
        titleRes,
        bodyRes,
        buttonText,
        if (uuid != null) "ID: $uuid" else null,
        onDismissErrorDialog,
        onButtonClick
    )

    /**
     * Every rate change restarts the custom-quote timer, since the selected option and its window
     * may have changed.
     */
    override fun onRateSelected(rate: Rate) {
        super<RatesInfo>.onRateSelected(rate)
        initCustomRateRefreshTimer()
    }

    private fun navigateToMap() {
        _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.ReturnToPreviewPageEvent }
    }

    /**
     * Launched so it runs after the caller's pending changes; it snapshots the interface vars into
     * the state. The promo section is rebuilt with a fresh click callback but keeps the current
     * code.
     */
    private fun updateDisplayDetails() {
        viewModelScope.launch {
            val description = mutableListOf<OslBannerUIModel>()
            // Start mode adds a note that the rate can change later; both modes add the seller
            // note, using "Seller" when no seller name is known.
            if (!isExtend) description.add(
                OslBannerUIModel(resourceId = R.string.msg_youCanChangeThisRateAfterYourParkingStarts))
            description.add(OslBannerUIModel(
                resourceId = R.string.msg_ratesAreSetBySellerAndMayBeUnique,
                formatArgs = listOf(getLocation()?.seller?.name ?: "Seller")),
            )

            _oslStartSessionDisplayState.update { old ->
                old.copy(
                    headerUI = headerUI,
                    phoneVerificationSectionUI = phoneVerificationSectionUI,
                    oslCreditCardSectionUI = old.oslCreditCardSectionUI.copy(
                        paymentMethod = selectedPaymentMethod,
                        isLoggedIn = authenticationManager.isLoggedIn()
                    ),
                    accountSectionUI = accountSectionUI,
                    vehicleInformationUI = vehicleInformationUI,
                    selectedTimes = old.selectedTimes.copy(
                        selectedTimeUI = selectedTimeUI,
                        timeSelectionScreenUI = timeSelectionScreenUI,
                    ),
                    oslPromoCodeSectionUI = OSLPromoCodeSectionUI(
                        onPromoCodeClick = ::onAddPromoCodeButtonClick,
                        promoCode = old.oslPromoCodeSectionUI.promoCode,
                    ),
                    vehicleSizeOptionsUI = vehicleSizeOptionsUI,
                    ratesUI = ratesUI,
                    optionalAddOnsUI = optionalAddOnsUI,
                    banners = description
                )
            }

        }
    }

    /**
     * Checks every requirement so each failing section shows its error, while onError keeps only
     * the first failure in the order account, phone_verification, vehicle_information,
     * vehicle_selection, Payment. Example: logged out with no payment method gives "account".
     */
    private fun validatePrePurchase(): Boolean {

        var onError: String? = null

        if (!authenticationManager.isLoggedIn()) {
            showAccountSectionRequired()
            onError = "account"
        }
        if (!isPhoneVerified()) {
            showPhoneVerificationRequired()
            onError = onError ?: "phone_verification"
        }
        // Vehicle validity is checked only while a license plate is required.
        if (isLicensePlateRequired && !isValidSelectedVehicle()) {
            showVehicleSelectionRequired()
            onError = onError ?: "vehicle_information"
        }
        // A size is required only when the current option offers vehicle sizes.
        if (vehicleSizeOptionsUI.vehicleSizeOptions.isNotEmpty() && selectedVehicleSize == null) {
            showRequiredVehicleSize()
            onError = onError ?: "vehicle_selection"
        }
        if (selectedPaymentMethod == null) {
            onError = onError ?: "Payment"
        }
        _oslStartSessionDisplayState.update { old ->
            old.copy(
                validationErrorSection = onError,
                scrollTrigger = zonedDateTimeSupplier.get().toInstant().toEpochMilli(),
                oslCreditCardSectionUI = old.oslCreditCardSectionUI.copy(
                    showRequiredError = selectedPaymentMethod == null
                )
            )
        }
        updateDisplayDetails()
        return onError == null
    }

    private fun launchLoginActivity() {
        _oslStartSessionDisplayEvent.update {
            OSLStartSessionEvent.LaunchLoginActivity
        }
    }

    /**
     * Loads the default payment method, clears earlier required errors and rebuilds the sections
     * now that an account is known.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        accountModel = account
        viewModelScope.launch {
            loadPaymentMethod()
            resetErrors()
            syncDataToInterfaces()
            updateDisplayDetails()
        }
    }

    /**
     * Syncing rereads accountModel, so the phone section shows the new verified status.
     */
    override fun onUserPhoneVerified(account: AccountModel) {
        accountModel = account
        viewModelScope.launch {
            syncDataToInterfaces()
            updateDisplayDetails()
        }
    }

    /**
     * Ignored in extend mode, where the ticket's payment method is used. A logged-out user is sent
     * to login first and logInSource records why.
     */
    override fun onPaymentMethodButtonClick(paymentMethod: PaymentMethodModel?) {
        if (!isExtend) {
            selectedPaymentMethod = paymentMethod
            if (paymentMethod == null) trackButtonClick("AddPaymentMethod", properties = defaultProperties())
            else trackButtonClick("PaymentMethod", properties = defaultProperties())
            if (authenticationManager.isLoggedIn()) {
                // Launch select payment activity
                _oslStartSessionDisplayEvent.update {
                    OSLStartSessionEvent.LaunchSelectPaymentActivity(selectedPaymentMethod)
                }
            } else {
                logInSource = "payment"
                _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.LaunchLoginActivity }
            }
        }
    }

    /**
     * Also reached from loadPaymentMethod when a stored method loads, not only from a user pick.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel?) {
        selectedPaymentMethod = paymentMethod
        _oslStartSessionDisplayState.update { old ->
            old.copy(
                oslCreditCardSectionUI = old.oslCreditCardSectionUI.copy(paymentMethod = paymentMethod)
            )
        }
        updateDisplayDetails()
    }

    private fun onVerifyPhoneClick() {
        trackButtonClick("VerifyMobile", properties = defaultProperties())
        if (authenticationManager.isLoggedIn()) {
            // A logged-in user whose account has not loaded yet gets no action.
            val account = accountModel ?: return
            _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.LaunchVerifyPhoneActivity(account) }
        } else {
            _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.LaunchLoginActivity }
        }
    }

    /**
     * Pushes the selected rate's data into the section models; it does nothing until a rate with a
     * quote is selected. It reads the first on-demand option, which must exist.
     */
    private suspend fun syncDataToInterfaces() {
        val rate = selectedRate ?: return
        val quote = rate.quoteAndPricingModel?.quote ?: return
        val option = quote.onDemandOptions.first()

        val facilityChips = selectedRate?.quoteAndPricingModel?.quote?.let {
            getFacilityChips(it)
        }
        headerUI = headerUI.copy(
            headerInformationUI = headerInformationUI.copy(facilityChips = facilityChips)
        )

        // Extend mode uses a fixed phone section; start mode reflects the account's verification
        // state and the option's size and add-on lists, which are replaced only when non-empty.
        if (isExtend) {
            setExtendPhoneVerificationSection()
        } else {
            accountModel?.let {
                updatePhoneVerificationSection(it.isPhoneVerified, authenticationManager.isLoggedIn())
            }
            if (option.vehicleSizeAddOns.isNotEmpty()) {
                updateVehicleSizeOptions(getVehicleSizeList(option.vehicleSizeAddOns))
            }
            if (option.optionalAddOns.isNotEmpty()) {
                updateAddOnOptions(
                    getOptionalAddons(option.optionalAddOns),
                )
            }
        }
        if (isExtend) {
            // When extending, the ticket's vehicle is the only choice and is preselected.
            ticket?.vehicle?.let { vehicle ->
                val selectedVehicle = convertVehicleToVehicleInfo(vehicleModelMapper.map(vehicle))
                updateVehicleList(
                    listOf(selectedVehicle),
                    isLicensePlateRequired,
                    authenticationManager.isLoggedIn()
                )
                vehicleInformationUI = vehicleInformationUI.copy(selectedVehicle = selectedVehicle)
            }
        } else {
            // Logged-out users get a null list, since their vehicles cannot be loaded.
            val vehicles = if (authenticationManager.isLoggedIn()) {
                getVehiclesList(vehiclesRepository, false)
            } else null
            updateVehicleList(
                vehicles,
                isLicensePlateRequired,
                authenticationManager.isLoggedIn()
            )
        }

        accountSectionUI = accountSectionUI.copy(
            showSection = !authenticationManager.isLoggedIn(),
        )

        // The searched and pending times follow the selected option, so the next edit starts from
        // the rate's window.
        startSearchedDateTime = option.startDateTime
        endSearchedDateTime = option.endDateTime
        newStartDateTime = option.startDateTime
        newEndDateTime = option.endDateTime
        // Only extend mode shows a start time; the end text uses the location's timezone.
        val arrivingText = if (isExtend) getFormattedSearchedTime(startSearchedDateTime, locationTimezone) else ""
        selectedTimeUI = selectedTimeUI.copy(
            startTime = arrivingText,
            endTime = getFormattedSearchedTime(endSearchedDateTime, locationTimezone),
        )
    }

    /**
     * Extend mode needs both ticket id and rate id; if either is missing, a ready-made Error state
     * is emitted, which re-enables the start button like any failed request.
     */
    override fun onStartSession() {
        trackButtonClick("StartSession", properties = defaultProperties())
        viewModelScope.launch {
            val selectedRate = selectedRate
            val oslSelectedOptionId = selectedRate?.quoteAndPricingModel?.quote?.onDemandOptions?.firstOrNull()?.id
            val purchaseResultObservable = if (isExtend) {
                val ticketId = ticket?.id
                val selectedRateId = selectedRate?.id
                val extendResult = if (ticketId != null && selectedRateId != null) {
                    extendOslTicketUseCase.execute(
                        ExtendOslTicketUseCase.Params(ticketId, selectedRateId)
                    ).asObservable()
                } else null
                extendResult ?: Observable.just(
                    RequestState.Error(Throwable("TicketId or SelectedOptionId is null"))
                )
            } else {
                // The request carries the first on-demand option id, the vehicle-size and add-on
                // ids, the vehicle, the payment method and the promo code from the current state.
                purchaseOslTicketUseCase.invoke(
                    PurchaseOslTicketUseCase.Params(
                        getEffectiveLocationId(),
                        selectedRate?.id,
                        listOfNotNull(oslSelectedOptionId),
                        getListOfAddOnIds(),
                        selectedVehicle?.vehicleId,
                        selectedPaymentMethod?.id,
                        _oslStartSessionDisplayState.value.oslPromoCodeSectionUI.promoCode,
                    )
                )
            }
            // Loading and other states are ignored; the button stays disabled until success closes
            // the screen or an error re-enables it.
            purchaseResultObservable.asFlow().collect { state ->
                when (state) {
                    is RequestState.Success -> _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.CloseActivity }
                    is RequestState.Error -> setStartSessionButtonState(true)
                    else -> Unit
                }
            }
        }

    }

    /**
     * The new code is stored first so the reloaded preview is requested with it and skips coupon
     * auto-apply.
     */
    override fun onPromoCodeAddedToTicketPreview(promoCode: String?) {
        viewModelScope.launch {
            _oslStartSessionDisplayState.update { old ->
                old.copy(oslPromoCodeSectionUI = old.oslPromoCodeSectionUI.copy(promoCode = promoCode))
            }
            loadPreview()
        }
    }

    /**
     * "SoldOut" is the negation of availability, so an unavailable option reports "true".
     */
    private fun getVehicleSizeProperties(vehicleSizeOption: VehicleSizeOption): HashMap<String, String> {
        return getDefaultProperties().apply {
            put("AddOnCost", vehicleSizeOption.price)
            put("SoldOut", (!vehicleSizeOption.isAvailable).toString())
            put("AddOnCategory", "VehicleType")
        }
    }

    /**
     * Extend mode needs an end after the ticket's maximum end; start mode needs an end after the
     * searched start. Example: maxEnd 14:00 and a picked end of 13:30 give null. The whole flow is
     * collected, so the last successful response's first quote wins.
     */
    private suspend fun createNewQuote(endDateTime: ZonedDateTime): QuoteModel? {
        var quote: QuoteModel? = null
        val isAfter = if (ticket != null) {
            endDateTime.isAfter(ZonedDateTime.parse(ticket.scheduledEndQuote!!.maxEnd))
        } else endDateTime.isAfter(startSearchedDateTime)

        if (isAfter) {
            val startTime = getFormattedApiDateAndTime(startSearchedDateTime)
            val endTime = getFormattedApiDateAndTime(endDateTime)
            // Prefers the ticket's location id, the opposite order from getEffectiveLocationId.
            val locationId = ticket?.location?.id ?: locationModel?.id
            if (locationId != null) {
                quoteRepository.getOnDemandLocationQuoteFlow(
                    locationId,
                    startTime,
                    endTime
                ).collect { state ->
                    if (state is RequestState.Success) {
                        quote = state.data.firstOrNull()
                    }
                }
            }
        }
        return quote
    }

    private fun onBackButtonClick() {
        trackButtonClick("Back", properties = defaultProperties())
        _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.CloseActivity }
    }

    /**
     * Called by the UI after handling an event so the next identical event is emitted again.
     */
    override fun resetEvent() {
        _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.EmptyEvent }
    }

    /**
     * Clears every required-error flag that validatePrePurchase may have set, apart from the
     * account section.
     */
    private fun resetErrors() {
        vehicleSizeOptionsUI = vehicleSizeOptionsUI.copy(showRequiredError = false)
        phoneVerificationSectionUI = phoneVerificationSectionUI.copy(showRequiredError = false)
        vehicleInformationUI = vehicleInformationUI.copy(showRequiredError = false)

        _oslStartSessionDisplayState.update { old ->
            old.copy(
                oslCreditCardSectionUI = old.oslCreditCardSectionUI.copy(
                    showRequiredError = false
                )
            )
        }
    }

    /**
     * Used as the time selection reset, dropping size and add-on choices whose prices belonged to
     * the earlier window.
     */
    private fun resetSelections() {
        resetVehicleSizeSelection()
        resetAddOnOptions()
    }

    override fun onVehicleSelected(vehicle: VehicleModel) {
        super<VehicleSelection>.onVehicleSelected(vehicle)
        // The vehicle can change the quote, so the preview is reloaded after the base handler
        // records it.
        loadPreview()
    }

    override fun onOptionalAddOnsAdapterVisible(item: SelectableListItemModel<AddOnModel>) {
        trackImpression(
            objectName(item.data),
            objectName(item.data),
            "Option",
            item.position,
            properties(item.data)
        )
    }

    override fun onOptionalAddOnsAdapterItemClick(item: SelectableListItemModel<AddOnModel>) {
        trackOptionClick(
            objectName(item.data),
            item.position,
            properties(item.data)
        )
        // Keeps the set of selected add-on ids in the state in step with the item's selected flag.
        _oslStartSessionDisplayState.update { old ->
            old.copy(
                selectedOptionalAddOns =
                    if (item.isSelected) {
                        old.selectedOptionalAddOns + item.data.id
                    } else {
                        old.selectedOptionalAddOns - item.data.id
                    }
            )
        }
    }

    private fun objectName(addOn: AddOnModel): String {
        return "AddOn_${addOn.name.toCamelCase()}"
    }

    /**
     * Pricing id and rate name are added only when the option has pricing segments, using the
     * first one.
     */
    private fun rateProperties(onDemandOption: OnDemandOptionModel, rateText: String): HashMap<String, String> {
        return defaultProperties().apply {
            if (onDemandOption.pricingSegmentIds.isNotEmpty()) {
                put("PricingId", onDemandOption.pricingSegmentIds[0].toString())
                put("RateName", rateText)
            }
        }
    }

    private fun properties(addOn: AddOnModel): HashMap<String, String> {
        return defaultProperties().apply {
            put("AddOnCost", addOn.price.toString())
        }
    }

    private fun getAddOnProperties(addOn: OptionalAddOn): HashMap<String, String> {
        return getDefaultProperties().apply {
            put("AddOnCost", addOn.price)
            put("SoldOut", (!addOn.isAvailable).toString())
        }
    }

    /**
     * The vehicle-size option id comes first, followed by the ids of selected optional add-ons in
     * list order.
     */
    private fun getListOfAddOnIds(): ArrayList<String> {
        val list = ArrayList<String>()
        vehicleSizeOptionsUI.selectedVehicleSize?.optionId?.let { list.add(it) }
        optionalAddOnsUI.optionalAddOnsList.filter { it.isSelected }.forEach { list.add(it.id) }
        return list
    }

    /**
     * Prefers the passed location and falls back to the ticket's location.
     */
    private fun getEffectiveLocationId(): String? {
        return locationModel?.id ?: ticket?.location?.id
    }

    fun isPhoneVerified(): Boolean {
        // Extend mode skips phone verification; in start mode an account not yet loaded counts as
        // unverified.
        if (isExtend) return true
        return accountModel?.isPhoneVerified ?: false
    }

    private fun setLoadingState(isLoading: Boolean) {
        _oslStartSessionDisplayState.update { old ->
            old.copy(isLoading = isLoading)
        }
    }

    private fun setStartSessionButtonState(enabled: Boolean) {
        _oslStartSessionDisplayState.update { old ->
            old.copy(isStartSessionEnabled = enabled)
        }
    }

    /**
     * Extend mode loads the ticket's own payment method; otherwise a logged-in user gets the
     * default one and a logged-out user none.
     */
    private fun loadPaymentMethod() {
        val paymentMethodId = ticket?.paymentMethodId
        viewModelScope.launch {
            val flow = if (isExtend && paymentMethodId != null) {
                paymentMethodsRepository.loadPaymentMethodFlow(paymentMethodId, false)
            } else if (authenticationManager.isLoggedIn()) {
                paymentMethodsRepository.loadDefaultPaymentMethodFlow()
            } else {
                null
            }
            flow?.collect { state ->
                if (state is RequestState.Success) {
                    onPaymentMethodSelected(state.data)
                }
            }
        }
    }

    private fun loadPreview(createRates: Boolean = false) {
        viewModelScope.launch {
            val promoCode = _oslStartSessionDisplayState.value.oslPromoCodeSectionUI.promoCode
            // Auto-apply is requested only for a logged-in user with no code entered and
            // auto-apply not suppressed.
            val autoApplyCoupon = authenticationManager.isLoggedIn() &&
                promoCode.isNullOrBlank() &&
                !suppressCouponAutoApply
            ticketsRepository.getTicketPreviewFlow(
                getEffectiveLocationId(),
                autoApplyCoupon,
                promoCode,
                "osl"
            ).collect { state ->
                if (state is RequestState.Success) {
                    ticketPreview = state.data
                    applyCouponFromTicketPreviewIfValid(state.data)
                    // Rates come from the preview only on the first load from start(); later
                    // reloads keep the user's rate but refresh the timer and sections.
                    if (createRates && state.data.quotes.isNotEmpty()) {
                        createRates(state.data.quotes.map { quoteMapper.map(it) })
                    }
                    initRefreshTimer()
                    // The sync runs in a child coroutine so collection of further states is not
                    // held up by vehicle loading.
                    launch {
                        syncDataToInterfaces()
                        updateDisplayDetails()
                    }
                    // Loading is cleared on both success and error, so the spinner set in start()
                    // cannot stay forever.
                    setLoadingState(false)
                } else if (state is RequestState.Error) {
                    setLoadingState(false)
                }
            }
        }
    }

    private fun updateUserAccount() {
        viewModelScope.launch {
            // The account reload applies only to logged-in users in start mode.
            if (authenticationManager.isLoggedIn() && !isExtend) {
                userRepository.loadUserAccountFlow(true).collect { state ->
                    if (state is RequestState.Success) {
                        accountModel = state.data
                        updateDisplayDetails()
                    }
                }
            }
        }
    }

    /**
     * Extend mode opens time selection and skips the preview; rates then come from the confirmed
     * time through createNewQuote.
     */
    override fun start() {
        updateUserAccount()
        loadPaymentMethod()
        if (isExtend) {
            showTimeSelectionDialog()
            updateDisplayDetails()
            return
        }
        setLoadingState(true)
        loadPreview(true)
    }

    override fun confirmNewTimeSelection() {
        super<TimeSelection>.confirmNewTimeSelection()
        if (!isExtend) {
            // Committing times would set a start text; start mode clears it again to keep it
            // hidden.
            selectedTimeUI = selectedTimeUI.copy(startTime = "")
        }
    }

    override fun onDismissTimeSelection() {
        super<TimeSelection>.onDismissTimeSelection()
        _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.UpdateSystemBars(false) }
    }

    override fun showTimeSelectionDialog() {
        // The system bars event is posted before the dialog opens; dismissing posts the opposite
        // value.
        _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.UpdateSystemBars(true) }
        super<TimeSelection>.showTimeSelectionDialog()
    }

    override fun onSelectCustomEndTimeCanceled() {
        // With no on-demand option chosen, cancelling the custom end time leaves nothing to show,
        // so the screen closes.
        if (_oslStartSessionDisplayState.value.selectedOnDemandOption == null) {
            _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.CloseActivity }
        }
    }

    override fun onSelectVehicleButtonClick() {
        val selectedVehicle = _oslStartSessionDisplayState.value.selectedVehicle
        if (selectedVehicle == null) {
            trackButtonClick("AddVehicle", properties = defaultProperties())
        } else {
            trackButtonClick("Vehicle", properties = defaultProperties())
        }
        if (authenticationManager.isLoggedIn()) {
            _oslStartSessionDisplayEvent.update {
                OSLStartSessionEvent.LaunchSelectVehicleActivity(selectedVehicle?.id)
            }
        } else {
            logInSource = "vehicle"
            _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.LaunchLoginActivity }
        }
    }

    /**
     * Tracking
     */
    private fun getDefaultProperties(): HashMap<String, String> {
        // Falls back to the ticket's location id as text; with neither present the value is the
        // text "null".
        val locationId = locationModel?.id
            ?: ticket?.location?.id.toString()
        return hashMapOf("LocationId" to locationId)
    }

    /**
     * Fills empty strings when the quote has no on-demand option, so both keys are always present.
     */
    private fun oslRateTransparencyProperties(item: QuoteAndPricingModel?): HashMap<String, String> {
        val onDemandOption = item?.quote?.onDemandOptions?.firstOrNull()
        return defaultProperties().apply {
            put("RateTime", onDemandOption?.let { "${it.startDateTime} - ${it.endDateTime}" } ?: "")
            put("RateDuration", onDemandOption?.let { hoursBetween(it.startDateTime, it.endDateTime).toString() } ?: "")
        }
    }

    /**
     * Unlike getDefaultProperties, this omits LocationId when no location model was passed, such
     * as an extension opened from a ticket alone.
     */
    private fun defaultProperties(): HashMap<String, String> {
        return locationModel?.id?.let { hashMapOf("LocationId" to it) } ?: HashMap()
    }

    // TRACKING:
    override fun sendPageViewAnalytics() {
        // Extend mode reports the ticket's type and id; start mode reports "OSL" with no ticket
        // id.
        super.sendPageViewAnalytics()
        val map: HashMap<String, String> = HashMap()
        map["FrictionFreeType"] = ticket?.type ?: "OSL"
        if (ticket != null) {
            map["TicketId"] = ticket.id.toString()
        }
        trackPageView(map)

        trackButtonImpression("Back", properties = defaultProperties())
        trackContentImpression("FacilityDetails", properties = defaultProperties())
        trackButtonImpression(
            "StartSession",
            properties = defaultProperties()
        )
        if (isExtend) {
            sendExtendPageViewAnalytics()
        } else {
            sendStartPageViewAnalytics()
        }
    }

    private fun sendExtendPageViewAnalytics() {
        trackContentImpression("PaymentMethod", properties = defaultProperties())
        // The promo code impression is sent only when the ticket carries a coupon.
        if (!ticket?.couponCode.isNullOrEmpty()) {
            trackContentImpression("PromoCode")
        }
        trackContentImpression("Vehicle", properties = defaultProperties())
        if (vehicleSizeOptionsUI.selectedVehicleSize != null) {
            trackContentImpression("Oversize")
        }
    }

    private fun sendStartPageViewAnalytics() {
        val state = _oslStartSessionDisplayState.value
        // The info button impression is sent while no on-demand option is chosen.
        if (!isExtend && state.selectedOnDemandOption == null) {
            trackButtonImpression("Info", properties = defaultProperties())
        }
    }

    override fun onAddPromoCodeButtonClick() {
        trackButtonClick("PromoCode", properties = defaultProperties())
        // The promo screen gets the same location id used for previews and purchases.
        _oslStartSessionDisplayEvent.update { OSLStartSessionEvent.LaunchPromoCodeActivity(getEffectiveLocationId()) }
    }

    /**
     * Maps a section tag, reported when that section is shown, to the matching impressions;
     * several tags send nothing in extend mode, and unknown tags are ignored.
     */
    private fun trackSectionImpression(tag: String) {
        val state = _oslStartSessionDisplayState.value
        when (tag) {
            "HeaderInformation" -> "ShowDetails".let { buttonName ->
                trackButtonImpression(buttonName, properties = defaultProperties())
            }

            "vehicle_selection" -> {
                // Early return if extend is true
                if (isExtend) return
                // One option impression per offered vehicle size, using its position and price
                // properties.
                for (vehicleSizeOption in vehicleSizeOptionsUI.vehicleSizeOptions) {
                    val objectName = "AddOn_" + vehicleSizeOption.description
                    trackOptionImpression(
                        objectName,
                        vehicleSizeOption.position,
                        getVehicleSizeProperties(vehicleSizeOption)
                    )
                }
            }

            "Payment" -> {
                if (isExtend) return
                if (selectedPaymentMethod == null) {
                    trackButtonImpression(
                        "AddPaymentMethod",
                        properties = defaultProperties()
                    )
                } else {
                    trackButtonImpression("PaymentMethod", properties = defaultProperties())
                }
            }

            "PromoCode" -> {
                if (isExtend) return
                val promoCode = state.oslPromoCodeSectionUI.promoCode
                if (!promoCode.isNullOrBlank()) {
                    trackContentImpression(
                        "PromoCodeContent",
                        properties = defaultProperties()
                    )
                } else {
                    trackButtonImpression("PromoCode", properties = defaultProperties())
                }
            }

            "phone_verification" -> {
                // Early return if extend is true
                if (isExtend) return
                // Impressions are sent only while the section is not marked verified; the state's
                // account then decides between the verify button and the verified content.
                if (!phoneVerificationSectionUI.isPhoneVerified) {
                    val accountModel = state.account
                    if (accountModel == null || !accountModel.isPhoneVerified) {
                        trackButtonImpression("VerifyMobile", properties = defaultProperties())
                    } else {
                        trackContentImpression("MobileVerified", properties = defaultProperties())
                    }
                }
            }

            "vehicle_information" -> {
                // Early return if extend is true
                if (isExtend) return
                val selectedVehicle = state.selectedVehicle
                if (selectedVehicle == null) {
                    trackButtonImpression(
                        "AddVehicle",
                        properties = defaultProperties()
                    )
                } else {
                    trackButtonImpression("Vehicle", properties = defaultProperties())
                }
            }

            "optional_addons" -> {
                for (optionalAddOn in optionalAddOnsUI.optionalAddOnsList) {
                    val objectName = "AddOn_" + optionalAddOn.name
                    trackOptionImpression(
                        objectName,
                        optionalAddOn.position,
                        getAddOnProperties(optionalAddOn),
                    )
                }
            }

            "time_section" -> {
                // Separate maps are used so the arrival impression carries only the arrival time
                // and the exit impression only the exit time.
                val properties = defaultProperties()
                properties["ArrivalTimeLocal"] = getFormattedIso8601DateAndTime(startSearchedDateTime)

                val leavingTimeProperties = defaultProperties()
                leavingTimeProperties["ExitTimeLocal"] = getFormattedIso8601DateAndTime(endSearchedDateTime)
                trackContentImpression("ArrivalTime", properties = properties)
                trackContentImpression("ExitTime", properties = leavingTimeProperties)
                trackButtonImpression(
                    "EditTimes",
                    properties = defaultProperties()
                )
            }

            "ratesSection" -> {
                // One RateTier impression per rate with its position and time window.
                ratesUI.rates.forEach { rate ->
                    trackContentImpression("RateTier", rate.position, oslRateTransparencyProperties(rate.quoteAndPricingModel))
                }
            }
        }
    }

}
