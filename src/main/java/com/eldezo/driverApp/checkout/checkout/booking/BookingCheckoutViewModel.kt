/*
 * Drives checkout for one parking quote read from SavedStateHandle. It builds the rates, picks a
 * rate and a parking option, loads a price preview, and finally books and pays. Most section logic
 * lives in the default bodies of the many section interfaces this class implements; the class
 * keeps each section's UI model as a field, and handlers change one of them and then call
 * updateDisplayDetails, which copies them all into the single checkout StateFlow. Navigation
 * requests travel through a separate event StateFlow that resetEvent clears. start launches the
 * background loads and createRates, and purchases must pass validatePrePurchase before
 * processPayment sends a BookParkingUseCase request whose results go to PaymentStateCollector.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import android.app.Application
import android.graphics.Bitmap
import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.R as BaseR
import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.analytics.trackOptionImpression
import com.eldezo.driverApp.baseapp.compose.components.DateComponents
import com.eldezo.driverApp.baseapp.compose.components.TimeComponents
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.AirportShuttleTimes
import com.eldezo.driverApp.baseapp.compose.models.AirportUI
import com.eldezo.driverApp.baseapp.compose.models.Amenity
import com.eldezo.driverApp.baseapp.compose.models.FacilityDetailsUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.Rate
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.models.ShuttleInfoUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInfo
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.baseapp.compose.utils.onTaCLinkClick
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI
import com.eldezo.driverApp.baseapp.model.TimeSelectionScreenUI
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.baseapp.utils.calculateDistanceBetweenTwoPoints
import com.eldezo.driverApp.baseapp.utils.calculateZoom
import com.eldezo.driverApp.utils.extensions.isMarketingOptional
import com.eldezo.driverApp.baseapp.utils.getBoundingBox
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutWarnings
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConceptFee
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.checkout.checkout.getShuttleTimeUIModel
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PreviewFeeModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.addPeriodToEndOfString
import com.eldezo.driverApp.core.util.extensions.hasAmenity
import com.eldezo.driverApp.core.util.extensions.hasGoodwillCredit
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.extensions.pluralizeHours
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.hoursBetween
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.StaticMapRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.usecase.BookParkingUseCase
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCase
import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase
import com.seltenex.android.sdk.bookings.Booking
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.util.HashMap
import javax.inject.Inject
import kotlin.Pair
import kotlin.text.equals
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the repositories, use cases, clock suppliers and the SavedStateHandle that carries
 * the quote. The mutable fields below are plain properties with no locking; they are touched from
 * viewModelScope coroutines on both the main dispatcher and ioDispatcher, so the order of calls
 * keeps them consistent.
 */
@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val authenticationManager: AuthenticationManager,
    private val directionsRepository: DirectionsRepository,
    private val bookingsRepository: BookingsRepository,
    private val quoteRepository: QuoteRepository,
    private val getQuoteAndPricingUseCase: GetQuoteAndPricingUseCase,
    internal val appsFlyerManager: AppsFlyerManager,
    private val bookParkingUseCase: BookParkingUseCase,
    private val tapToPayQuotesUseCase: TapToPayQuotesUseCase,
    private val staticMapRepository: StaticMapRepository,
    override var eventDateTimeFormatter: RateDateTimeFormatter,
    override val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val localDateTimeSupplier: Supplier<LocalDateTime>,
    private val venueRepository: VenueRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails, TimeSelection, RatesInfo, AccountLogin, SpaceIdentifier, VehicleSelection, ParkingOptions, VehicleSizeSelection, AddOnSelection, PaymentSelection, CheckoutSummary, MarketOptIn, LegalLinks, CheckoutError {

    /**
     * Copied from the selected purchase option in syncDataToInterfaces, then passed to
     * updateVehicleList as its includeAll argument.
     */
    private var isLicensePlateRequired = false

    /**
     * Latest booking preview, set only by selectNewPreview. It is null until the first preview
     * arrives; processPayment sends nothing while it is null, and isPromoCodeFieldVisible hides
     * the promo field.
     */
    private var preview: PreviewModel? = null

    /**
     * Cleared to null when a Google Pay nonce is cancelled or fails. processPayment sends no
     * payment method id when this is null or its id is "-1".
     */
    override var selectedPaymentMethod: PaymentMethodModel? = null

    /**
     * One state for the whole screen; the recaptcha links in it open through LegalLinks.
     */
    internal val _checkoutState: MutableStateFlow<BookingCheckoutState> =
        MutableStateFlow(BookingCheckoutState(onRecaptchaLinkClick = { onRecaptchaLink(it) }))

    /**
     * Read-only view of the same flow, exposed through CheckoutViewModelContract.
     */
    override val checkoutState: StateFlow<CheckoutState> = _checkoutState

    /**
     * Holds one pending navigation request at a time. A StateFlow skips a value equal to the
     * current one, so resetEvent puts EmptyEvent back; that lets the same object event, such as
     * LaunchSignInPage, be emitted again later.
     */
    internal val _checkoutEvent: MutableStateFlow<CheckoutEvent> =
        MutableStateFlow(CheckoutEvent.EmptyEvent)

    override val checkoutEvent: StateFlow<CheckoutEvent> = _checkoutEvent

    /**
     * Coordinates of the searched place, or null when none were passed in. Walking distance is
     * skipped without them, but the enhanced-airport map requires them.
     */
    private val searchLocationCoordinates: CoordinatesModel? =
        savedStateHandle["search_location_coordinates"]

    /**
     * This is a required argument: construction throws IllegalStateException when the saved state
     * has no quote. The initializers below read it, so it must stay declared above them.
     */
    internal var quote: QuoteModel = savedStateHandle.get<QuoteModel>("search_quote")
        ?: throw IllegalStateException("Quote value is null")

    /**
     * A non-empty value makes isSTP true. createNewQuote uses the guid to request quotes from
     * TapToPayQuotesUseCase.
     */
    internal val tapToPayGuid: String? = savedStateHandle["tap_to_pay_guid"]

    /**
     * Kotlin runs property initializers from top to bottom, so these derived values must stay
     * below quote. They are fixed at construction, even though quote itself is a var.
     */
    private val location = quote.location

    private val isEvent = quote.event != null

    private val eventId = quote.event?.id

    private val currencyCode: String = quote.location.currencyCode

    private val isSTP = !tapToPayGuid.isNullOrEmpty()

    /**
     * Only STP checkouts can demand a space identifier, and only when the location's STP config
     * asks for one. A missing config counts as not required.
     */
    override val isSpaceIdentifierRequired: Boolean =
        if (isSTP) quote.location.onDemandIntegrations.stp.configData?.requireSpaceIdentifierForPurchase
            ?: false else false

    /**
     * Example: an STP checkout gives false, and so does a quote whose access code is marked
     * exclusive. A regular quote with no access code, or with a non-exclusive one, gives true.
     */
    override var canEditStartTime: Boolean =
        (tapToPayGuid.isNullOrEmpty()) && !(quote.pricingAccessCode != null && quote.pricingAccessCodeExclusive)

    /**
     * Moment the screen was created. isWithinTimeLimit refuses a purchase once 30 minutes have
     * passed since this time.
     */
    private var elapsedTime: LocalDateTime = localDateTimeSupplier.get()

    /**
     * Sent with every preview and booking request. onRemovePromoCodeClick sets it to false, and
     * nothing in this class sets it back.
     */
    override var autoApplyCoupon: Boolean = true

    /**
     * Rebuilt in syncDataToInterfaces from the option's re-entry amenity and cancellation status,
     * then copied into the state by updateDisplayDetails.
     */
    private var checkoutWarnings = CheckoutWarnings()

    private var topPageWarnings: List<CheckoutBannerUIModel> = emptyList()

    /**
     * Set by syncDataToInterfaces to the output of getRateCheckoutBanners. updateDisplayDetails
     * copies it into the state as rateWarnings.
     */
    private var middlePageWarnings: List<CheckoutBannerUIModel> = emptyList()

    private var bottomPageWarnings: List<CheckoutBannerUIModel> = emptyList()

    // UI State that updates throughout drivers search, book, and checkout flow
    override var headerUI: HeaderUI = initializeHeaderUI(
        ::showFacilityDetailsDialog,
        ::trackSectionImpression,
        ::menuIconClick
    )

    /**
     * syncDataToInterfaces refills the option list only when the selected rate has more than one
     * purchase option. A click runs selectRequiredParkingOption on ioDispatcher.
     */
    override var parkingOptionsUI: ParkingOptionsUI =
        initializeParkingOptionsUI(::trackSectionImpression, ::onParkingOptionClick)

    /**
     * Both searched times come from the first purchase option, so a quote with no purchase options
     * makes first() throw during construction.
     */
    override var startSearchedDateTime: ZonedDateTime =
        quote.purchaseOptions.first().startTime

    override var endSearchedDateTime: ZonedDateTime =
        quote.purchaseOptions.first().endTime

    override val locationTimezone: String? =
        quote.location.timezone

    /**
     * These are working copies edited in the time-selection dialog. They start equal to the
     * searched times.
     */
    override var newStartDateTime: ZonedDateTime = startSearchedDateTime

    override var newEndDateTime: ZonedDateTime = endSearchedDateTime

    /**
     * Event quotes get the event-parking title. syncDataToInterfaces swaps in the early-bird title
     * when an early-bird rate is selected.
     */
    override var selectedTimeUI: SelectedTimeUI = initializeSelectedTime(
        if (isEvent) R.string.msg_eventParking else R.string.checkout_parkingtime_title,
        ::trackSectionImpression,
        ::onEditTimesClick
    )

    /**
     * Each dialog callback first changes the TimeSelection state and then calls
     * updateDisplayDetails, because that call is what copies the changed models into the checkout
     * state. Check availability launches confirmNewDates in viewModelScope.
     */
    override var timeSelectionScreenUI: TimeSelectionScreenUI = initializeTimeSelection(
        onSectionShow = ::trackSectionImpression,
        onDateSelected = { isStartTime, date ->
            onDateSelected(isStartTime, date)
            updateDisplayDetails()
        },
        onTimeSelected = { isStartTime, time ->
            onTimeSelected(isStartTime, time)
            updateDisplayDetails()
        },
        onCheckAvailability = {
            viewModelScope.launch { confirmNewDates() }
        },
        onNewLocationSelected = ::navigateToMap,
        onDismiss = {
            onDismissTimeSelection()
            updateDisplayDetails()
        },
        updateValidateButton = {
            setValidateButtonEnabled(it)
            updateDisplayDetails()
        }
    )

    /**
     * This exists only for event quotes and is null otherwise. A missing event name becomes an
     * empty string; the venue name arrives later through onVenueNameFetched.
     */
    override var selectedTimeEventUI: SelectedTimeEventUI? = if (isEvent) initializeSelectedEventTime(
        quote.event?.name ?: "",
        quote.event?.startDateTime,
        quote.event?.endDateTime,
        null,
        ::trackSectionImpression
    ) else null

    /**
     * In tap-to-pay mode the rates show as tap-to-pay rates.
     */
    override var ratesUI: RatesUI = initializeRatesUI(isSTP, ::trackSectionImpression, ::onRateClick)

    /**
     * The sign-in section is shown only to guests. onUserLoggedIn refreshes the screen after a
     * sign-in.
     */
    override var accountSectionUI: AccountSectionUI = initializeAccountSection(
        showSection = !authenticationManager.isLoggedIn(),
        onSectionShow = ::trackSectionImpression,
        onSignInClick = ::launchSignIn
    )

    /**
     * Choosing a size logs the option click, stores the choice and reloads the preview. The size's
     * option id is included by getListOfAddOnIds, so it affects the price.
     */
    override var vehicleSizeOptionsUI: VehicleSizeOptionsUI = initializeVehicleSizeOptionUI(
        ::trackSectionImpression
    ) { option ->
        trackOptionClick("AddOn_" + option.description, option.position, getVehicleSizeProperties(option))
        onVehicleSizeOptionSelected(option)
        loadPreview()
    }

    override var optionalAddOnsUI: OptionalAddOnsUI =
        initializeAddOnOptionUI(::trackSectionImpression, ::onAddOnSelected)

    /**
     * The required flag is read once from isSpaceIdentifierRequired, which is fixed at
     * construction. Entering a number goes through onSpaceIdentifierChanged.
     */
    override var spaceIdentifierUI: SpaceIdentifierUI = initializeSpaceIdentifier(
        ::onSpaceIdentifierChanged,
        ::trackSectionImpression,
        { onEnterSpaceNumberClick(this) },
        isSpaceIdentifierRequired
    )

    /**
     * License, state and vehicle changes each publish the state after the interface update. The
     * new-vehicle request emits an event carrying the current vehicle id, which is null when no
     * vehicle is chosen.
     */
    override var vehicleInformationUI: VehicleInformationUI = initializeVehicleInformation(
        isUserLoggedIn = authenticationManager.isLoggedIn(),
        onSectionShow = ::trackSectionImpression,
        onLicenseInputClick = {},
        onLicenseUpdate = {
            onLicenseUpdate(it)
            updateDisplayDetails()
        },
        onStateSelected = {
            onStateSelected(it)
            updateDisplayDetails()
        },
        onVehicleSelected = {
            onVehicleSelected(it)
            updateDisplayDetails()
        },
        onNewVehicleClick = {
            _checkoutEvent.update { CheckoutEvent.LaunchSelectVehicleActivityEvent(selectedVehicle?.vehicleId) }
        }
    )

    /**
     * Promo, coupon-scanner, fee, add-on and terms actions from the summary card go to the private
     * checkoutSummaryUi handlers below.
     */
    override var checkoutSummaryUI: CheckoutSummaryUI = initializeCheckoutSummary(
        ::checkoutSummaryUiCouponScannerOpened,
        ::checkoutSummaryUiApplyPromoCode,
        ::checkoutSummaryUiPromoCodeChanged,
        ::checkoutSummaryUiRemovePromoCode,
        ::checkoutSummaryUiTermsLinkClick,
        ::checkoutSummaryUiPromoCodeErrorSet,
        ::checkoutSummaryUiAddOnTapped,
        ::checkoutSummaryUiFeeTapped,
        ::checkoutSummaryUiCouponSubmitted,
        ::checkoutSummaryUiCouponScannerDismissed,
        ::trackSectionImpression
    )

    /**
     * Purchase-section callbacks cover Google Pay, card selection, the card form, zero-price
     * purchase and card scanning. The section also receives whether the driver is signed in.
     */
    override var purchaseSectionUI: PurchaseSectionUI = initializePurchaseSection(
        authenticationManager.isLoggedIn(),
        ::trackSectionImpression,
        ::onGooglePayPurchaseClick,
        ::onSelectCreditCardClick,
        ::onPaymentFormInit,
        ::onPurchaseFlowClick,
        ::onZeroPricePurchaseClick,
        ::onZeroPriceFieldChanged,
        ::onCardScanResult,
        ::onCardScannerDismissed
    )

    /**
     * The opt-in model may be null. A change only republishes the state through
     * updateDisplayDetails.
     */
    override var marketingOptInUI: MarketingOptInUI? = initializeMarketingOptIn(
        authenticationManager.isLoggedIn(),
        isMarketingOptional(),
        ::updateDisplayDetails
    )


    override var pageName = "Checkout"

    override var pageType = "Checkout"

    // Selecting a vehicle changes the pricing, so the preview is reloaded.
    override fun onVehicleSelected(vehicle: VehicleModel) {
        // super<VehicleSelection> picks that interface's default selection logic, which runs
        // before the reload.
        super<VehicleSelection>.onVehicleSelected(vehicle)
        loadPreview()
    }

    private fun applyCoupon(newCouponCode: String) {
        // The launch has no dispatcher, so it runs on viewModelScope's main dispatcher. Unlike
        // loadPreview, the request carries the typed code instead of currentCouponCode, and its
        // results go to BookingCheckoutViewModelApplyCoupon111. Without a selected parking option
        // no request is made.
        viewModelScope.launch {
            showPromoCodeLoading(true)
            updateDisplayDetails()
            selectedParkingOption?.purchaseOptionModel?.let { purchaseOptionModel ->
                bookingsRepository.getBookingPreview(
                    quoteId = purchaseOptionModel.id,
                    currencyCode = currencyCode,
                    addOns = getListOfAddOnIds(),
                    couponCode = newCouponCode,
                    autoApplyCoupon = autoApplyCoupon,
                ).collect(BookingCheckoutViewModelApplyCoupon111(this@BookingCheckoutViewModel))
            }
        }
    }

    // The account text is not acted on here
    private fun acknowledgeAccountText(accountText: String) {
    }

    /**
     * The tap is logged first. A blank or whitespace-only code then only sets the empty-code error
     * and republishes.
     */
    private fun checkoutSummaryUiApplyPromoCode(couponCode: String) {
        trackButtonClick("AddPromoCode")
        // Error if code empty, and apply code if there is one
        if (couponCode.isNotBlank()) {
            applyCoupon(couponCode)
        } else {
            setPromoCodeError(R.string.error_emptyCode)
            updateDisplayDetails()
        }
    }

    /**
     * Builds an arrive-by warning as string resource ids paired with their format arguments.
     * Example: arriveBy "9:00 AM", departAfter "5:00 PM" and minParkingHours 3 give one title
     * entry and two description entries, depart-after first. With minParkingHours 0 and no
     * departAfter, the outer check passes but no inner branch matches, so the description list is
     * empty.
     */
    private fun buildTapToPayTitleAndMessage(
        arriveBy: String,
        departAfter: String? = null,
        minParkingHours: Int? = null,
    ): Pair<List<Pair<Int, List<Any>>>, List<Pair<Int, List<Any>>>> {
        val titleMessages = mutableListOf<Pair<Int, List<Any>>>()
        val descriptionMessages = mutableListOf<Pair<Int, List<Any>>>()

        titleMessages += Pair(R.string.title_youMustArriveBy, listOf(arriveBy))

        // The outer test only gates the branches. Zero or negative hours are treated as absent
        // inside each branch.
        if (!departAfter.isNullOrBlank() || minParkingHours != null) {
            if (!departAfter.isNullOrBlank() && minParkingHours != null && minParkingHours > 0) {
                descriptionMessages += Pair(
                    R.string.msg_youMustDepartAfter,
                    listOf(departAfter),
                )
                descriptionMessages += Pair(
                    R.string.msg_youMustParkForAtLeast,
                    listOf(pluralizeHours(minParkingHours)),
                )
            } else if (minParkingHours != null && minParkingHours > 0) {
                descriptionMessages += Pair(
                    R.string.msg_youMustParkForAtLeast,
                    listOf(pluralizeHours(minParkingHours)),
                )
            } else if (!departAfter.isNullOrBlank()) {
                descriptionMessages += Pair(
                    R.string.msg_youMustDepartAfter,
                    listOf(departAfter),
                )
            }
        }

        return Pair(titleMessages, descriptionMessages)
    }

    /**
     * Builds the event success-banner title. Example: 1 hour before, 2 hours after and departAfter
     * "10:00 PM" give the covers line with pluralizeHours(1) and pluralizeHours(2), then the
     * depart-after line. Any non-null departAfter wins over minParkingHours, because only null is
     * checked here. If either hour count is null, the covers line is left out.
     */
    private fun buildEventTitle(
        departAfter: String?,
        minParkingHours: Int?,
        hoursBeforeEvent: Int?,
        hoursAfterEvent: Int?,
    ): List<Pair<Int, List<Any>>> {
        val messages = mutableListOf<Pair<Int, List<Any>>>()

        if (hoursBeforeEvent != null && hoursAfterEvent != null) {
            messages += Pair(
                R.string.msg_thisRateCoversHourBeforeHourAfter,
                listOf(pluralizeHours(hoursBeforeEvent), pluralizeHours(hoursAfterEvent)),
            )
        }
        if (departAfter != null) {
            messages += Pair(
                R.string.msg_youMustDepartAfter,
                listOf(departAfter),
            )
        } else if (minParkingHours != null && minParkingHours > 0) {
            messages += Pair(
                R.string.msg_youMustParkForAtLeast,
                listOf(pluralizeHours(minParkingHours)),
            )
        }
        return messages
    }

    /**
     * Early-bird variant. The title is always the arrive-by line; the description picks one
     * combined message and always ends with early_bird_postfix. Example: arriveBy "9:00 AM", no
     * departAfter and minParkingHours 8 give msg_youMustArriveAndPark with ("9:00 AM", 8), then
     * the postfix. Hours go in here as a raw Int, not through pluralizeHours.
     */
    private fun buildEarlyBirdTitleAndMessage(
        arriveBy: String,
        departAfter: String? = null,
        minParkingHours: Int? = null,
    ): Pair<List<Pair<Int, List<Any>>>, List<Pair<Int, List<Any>>>> {
        val descriptionMessages = mutableListOf<Pair<Int, List<Any>>>()

        // Early bird msg builder
        if (!departAfter.isNullOrBlank() && minParkingHours != null && minParkingHours > 0) {
            descriptionMessages += Pair(
                R.string.msg_youMustArriveAndLeaveAndPark,
                listOf(arriveBy, departAfter, minParkingHours),
            )
        } else if (minParkingHours != null && minParkingHours > 0) {
            descriptionMessages += Pair(
                R.string.msg_youMustArriveAndPark,
                listOf(arriveBy, minParkingHours),
            )
        } else if (!departAfter.isNullOrBlank()) {
            descriptionMessages += Pair(
                R.string.msg_youMustArriveAndLeave,
                listOf(arriveBy, departAfter),
            )
        } else {
            descriptionMessages += Pair(
                R.string.title_youMustArriveBy,
                listOf(arriveBy),
            )
        }
        descriptionMessages += Pair(R.string.early_bird_postfix, emptyList())
        return Pair(
            listOf(
                Pair(R.string.title_youMustArriveBy, listOf(arriveBy)),
            ),
            descriptionMessages,
        )
    }

    /**
     * Scanner visibility is held in the CheckoutSummary state, and updateDisplayDetails publishes
     * it.
     */
    private fun checkoutSummaryUiCouponScannerOpened() {
        showCouponScanner(true)
        updateDisplayDetails()
    }

    /**
     * The tap logs a button click and a modal impression with the same properties. It then asks
     * the UI to open the fee bottom sheet for that fee model.
     */
    private fun checkoutSummaryUiFeeTapped(feeConcept: FeeConcept) {
        val feeProperties = getFeeProperties(feeConcept)
        trackButtonClick(
            "Fee",
            feeConcept.position,
            feeProperties,
        )
        trackModalImpression(
            "Fee",
            feeConcept.position,
            getFeeProperties(feeConcept),
        )
        _checkoutEvent.update { CheckoutEvent.OpenFeeBottomSheetEvent(feeConcept.feeModel) }
    }

    private fun checkoutSummaryUiPromoCodeChanged(couponCode: String) {
        onPromoCodeUpdate(couponCode)
        updateDisplayDetails()
    }

    private fun checkoutSummaryUiPromoCodeErrorSet(errorStringResId: Int) {
        setPromoCodeError(errorStringResId)
        updateDisplayDetails()
    }

    private fun checkoutSummaryUiCouponSubmitted(couponCode: String) {
        applyCoupon(couponCode)
    }

    private fun checkoutSummaryUiCouponScannerDismissed() {
        showCouponScanner(false)
        updateDisplayDetails()
    }

    private fun checkoutSummaryUiAddOnTapped(addOn: OptionalAddOn) {
        onAddOnSelected(addOn)
    }

    private fun checkoutSummaryUiTermsLinkClick(link: String?) {
        onTaCLinkClick(link)
    }

    /**
     * The preview is first reloaded with autoApplyCoupon off. CheckoutSummary then clears its own
     * promo state.
     */
    private fun checkoutSummaryUiRemovePromoCode() {
        onRemovePromoCodeClick()
        onRemovePromoCode()
    }

    // Login
    private fun launchSignIn() {
        _checkoutEvent.update { CheckoutEvent.LaunchSignInPage }
    }

    /**
     * Forwards with this view model as the analytics page. The privacy and terms arguments take
     * the interface method's default values.
     */
    private fun onRecaptchaLink(uri: String) {
        onRecaptchaLinkClick(uri, this)
    }

    /**
     * Searches for a new quote at the same location for the given times.
     */
    internal suspend fun createNewQuote(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ): QuoteModel? {
        // Regular checkouts search again with the original location, venue, airport flag and
        // access code. STP checkouts query by guid, sending the times in API format. The result is
        // null when the search fails, returns nothing, or the STP result is not bookable.
        return if (tapToPayGuid == null) {
            // regular parking
            val quoteParams = GetQuoteAndPricingUseCase.Params(
                locationId = location.id,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                venueId = quote.venueId,
                isEnhancedAirport = quote.isEnhancedAirport,
                pricingAccessCode = quote.pricingAccessCode,
                pricingAccessCodeExclusive = quote.pricingAccessCodeExclusive
            )

            val quoteRequestState = getQuoteAndPricingUseCase.searchQuotes(quoteParams)
            // Only the first result of a successful search is used.
            if (quoteRequestState is RequestState.Success && quoteRequestState.data.isNotEmpty()) {
                quoteRequestState.data[0]
            } else {
                null
            }
        } else {
            // TapToPay quotes
            val params = TapToPayQuotesUseCase.Params(
                guuid = tapToPayGuid,
                startTime = startDateTime.getFormattedApiDateAndTime(),
                endTime = endDateTime.getFormattedApiDateAndTime()
            )

            val quoteRequestState = tapToPayQuotesUseCase(params)
            if (quoteRequestState is RequestState.Success && quoteRequestState.data.isBookable()) {
                // Options flagged isFromDetails are kept, and the new options are appended after
                // them.
                return quote.copy(
                    purchaseOptions = quote.purchaseOptions.filter { it.isFromDetails } +
                            quoteRequestState.data.purchaseOptions
                )
            } else {
                return null
            }
        }
    }

    /**
     * Builds rate rows for the given quote and selects the first rate and parking option. STP
     * rates come straight from purchase options; regular rates come from quoteRepository buckets.
     * The work runs on ioDispatcher, and any failure or empty result sets isError and stops.
     */
    internal fun createRates(quote: QuoteModel, firstTime: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {

            val rates = if (isSTP) {
                // Each STP purchase option becomes a one-option quote paired with the fixed
                // PricingModel(0, false, null, null, 0). No pricing request is made for these
                // rates.
                quote.purchaseOptions.map { po ->
                    QuoteAndPricingModel(
                        quote = quote.copy(purchaseOptions = listOf(po)),
                        pricing = PricingModel(0, false, null, null, 0)
                    )
                }
            } else {
                when (val state = quoteRepository.getRateBuckets(quote)) {
                    is RequestState.Success -> {
                        // Event quotes keep only the first bucket. Every kept bucket gets the
                        // original access code and exclusivity flag.
                        state.data.take(n = if (isEvent) 1 else state.data.size)
                            .onEach { pair ->
                                pair.quote.pricingAccessCode = quote.pricingAccessCode
                                pair.quote.pricingAccessCodeExclusive =
                                    quote.pricingAccessCodeExclusive
                            }
                    }

                    is RequestState.Error -> {
                        // Only connection failures emit the shared network error. Other errors
                        // give null and end in isError below.
                        if (state.throwable.isNetworkConnectionError)
                            _showError.emit(AppError.NetworkError)
                        null
                    }

                    is RequestState.Loading -> null
                }
            }

            if (rates.isNullOrEmpty()) {
                _checkoutState.update { it.copy(isError = true) }
                return@launch
            }

            // Parking option, vehicle size and add-on choices are cleared, so nothing from an
            // earlier rate carries over.
            resetSelections()

            // for STP the last rate is selected unless every rate's option comes from details
            onRateSelected(
                rate = if (isSTP) {
                    // Example: with three STP rates where at least one option is not flagged
                    // isFromDetails, the last rate is chosen with position 2 (lastIndex). If every
                    // option is flagged, the first rate is chosen with position 1. Regular
                    // checkouts always take the first rate at position 1.
                    if (rates.all { it.quote.purchaseOptions.first().isFromDetails }) {
                        convertQuoteToRate(
                            rates.first(),
                            1
                        )
                    } else {
                        convertQuoteToRate(
                            rates.last(),
                            rates.lastIndex
                        )
                    }
                } else {
                    convertQuoteToRate(
                        rates.first(),
                        1
                    )
                }
            )

            // The parking option is built from the selected rate's first purchase option. If no
            // rate is selected after onRateSelected, the screen goes to isError.
            selectedRate?.quoteAndPricingModel?.let {
                onParkingOptionSelected(
                    convertToParkingOption(
                        it.quote.purchaseOptions.first(),
                        it.quote.purchaseOptions.first(),
                        1
                    )
                )
            } ?: run {
                _checkoutState.update { it.copy(isError = true) }
                return@launch
            }
            updateRatesUI(rates, isEvent)
            // Sync and preview run on every call. firstTime only decides whether page-view
            // analytics are sent.
            firstTime.let {
                syncDataToInterfaces()
                loadPreview()
                if (it) sendPageViewAnalytics()
            }
        }
    }

    /**
     * Clearing checkoutErrorUI removes the dialog. Every error dialog built in this class uses
     * this as its dismiss action.
     */
    internal fun dismissErrorDialog() {
        _checkoutState.update { it.copy(checkoutErrorUI = null) }
    }

    /**
     * Add-on analytics are the default ids plus the price text and a SoldOut flag, which is "true"
     * when the add-on is unavailable.
     */
    private fun getAddOnProperties(addOn: OptionalAddOn): HashMap<String, String> {
        return getDefaultProperties().apply {
            put("AddOnCost", addOn.price)
            put("SoldOut", (!addOn.isAvailable).toString())
        }
    }

    /**
     * Base analytics map for most events. QuoteID is the selected parking option id, or empty
     * before one is chosen.
     */
    private fun getDefaultProperties() = hashMapOf(
        "LocationId" to location.id,
        "QuoteID" to (selectedParkingOption?.optionId ?: "")
    )

    /**
     * Example: individual fees labelled "Tax" and "Service" give IndividualFees "Tax: <fee>,
     * Service: <fee>", using the default ", " separator of joinToString.
     */
    private fun getFeeProperties(feeConcept: FeeConcept): HashMap<String, String> {
        fun List<PreviewFeeModel>.previewFeesProperties(): String {
            return joinToString { "${it.label}: ${it.fee}" }
        }

        return getDefaultProperties().apply {
            put("ParentFeeName", feeConcept.feeModel.category)
            put("ParentFeeValue", feeConcept.feeModel.total.format())
            put("IndividualFees", feeConcept.feeModel.individualFees.previewFeesProperties())
        }
    }

    /**
     * These ids are sent with previews and bookings: the selected vehicle size first, then each
     * selected optional add-on in list order. With nothing selected the list is empty.
     */
    private fun getListOfAddOnIds(): ArrayList<String> {
        val addOnIds = arrayListOf<String>()

        vehicleSizeOptionsUI.selectedVehicleSize?.optionId?.let { addOnIds.add(it) }
        optionalAddOnsUI.optionalAddOnsList.filter { it.isSelected }.forEach {
            addOnIds.add(it.id)
        }

        return addOnIds
    }

    /**
     * Same shape as the add-on and vehicle-size maps, with AddOnCategory set to ParkingType.
     */
    internal fun getParkingTypeProperties(parkingOption: ParkingOption): HashMap<String, String> {
        val props = getDefaultProperties()
        props["AddOnCost"] = parkingOption.price
        props["SoldOut"] = (!parkingOption.isAvailable).toString()
        props["AddOnCategory"] = "ParkingType"
        return props
    }

    /**
     * Purchase analytics are built from the finished booking and the quote. The Event ID, Venue ID
     * and PaymentType keys are added only when those values exist.
     */
    internal fun getPurchaseProperties(booking: Booking): HashMap<String, String> {
        val props = hashMapOf<String, String>()
        props["PricingId"] = selectedParkingOption?.optionId ?: ""
        props["CouponCreditUsed"] = (preview?.couponCode.isNullOrBlank()).toString()
        props["LocationId"] = quote.location.id

        props["GuestCheckout"] = (!authenticationManager.isLoggedIn()).toString()

        // Any quote with an event is reported as Event; every other quote is reported as Daily.
        props["ParkingType"] = if (quote.event == null) "Daily" else "Event"
        // The paid amount is looked up by the location's currency code. A missing entry gives an
        // empty string, while a non-String value throws a ClassCastException.
        props["UserPaidAmt"] =
            booking.pricePaid[quote.location.currencyCode] ?: ""
        // Sent as "latitude,longitude", using Double.toString for each part.
        props["LocationCoordinates"] =
            quote.location.coordinates.latitude.toString() + "," + quote.location.coordinates.longitude.toString()
        props["BookingId"] = booking.id.toString()
        props["LocationAddress"] = quote.location.address
        props["startTime"] = booking.startTime
        props["endTime"] = booking.endTime

        quote.event?.let {
            props["Event ID"] = it.id.toString()
        }

        quote.venueId?.let { props["Venue ID"] = it.toString() }

        selectedPaymentMethod?.type?.name?.let {
            props["PaymentType"] = it
        }
        return props
    }

    /**
     * Builds the mid-page banners from the selected rate's first purchase option and its pricing.
     * With no selected rate, every check below fails and the list is empty.
     */
    private fun getRateCheckoutBanners(): List<CheckoutBannerUIModel> {
        val selectedRateStartTime =
            selectedRate?.quoteAndPricingModel?.quote?.purchaseOptions?.firstOrNull()?.startTime
        val selectedRateEndTime =
            selectedRate?.quoteAndPricingModel?.quote?.purchaseOptions?.firstOrNull()?.endTime

        val eventStart = selectedRate?.quoteAndPricingModel?.quote?.event?.startDateTime
        val eventEnd = selectedRate?.quoteAndPricingModel?.quote?.event?.endDateTime
        // Event banner
        val hoursBeforeEvent =
            if (isEvent && eventStart != null && selectedRateStartTime != null) selectedRateStartTime.hoursBetween(
                eventStart
            ) else null
        // Both hour counts need an event quote plus start and end times on both the rate and the
        // event; otherwise they stay null and no event banner is built.
        val hoursAfterEvent =
            if (isEvent && eventEnd != null && selectedRateEndTime != null) eventEnd.hoursBetween(
                selectedRateEndTime
            ) else null

        val warningBanner = mutableListOf<CheckoutBannerUIModel>()

        val successBanner = mutableListOf<CheckoutBannerUIModel>()
        val infoBanner = mutableListOf<CheckoutBannerUIModel>()
        if (isEvent && hoursBeforeEvent != null && hoursAfterEvent != null) {
            val departAfter =
                selectedRate?.quoteAndPricingModel?.pricing?.departAfter?.getFormattedTime()
            val minParkingHours = selectedRate?.quoteAndPricingModel?.pricing?.minParkingHours

            val eventBanner = buildEventTitle(
                departAfter,
                minParkingHours,
                hoursBeforeEvent,
                hoursAfterEvent
            )

            successBanner.add(CheckoutBannerUIModel.SuccessBanner(title = eventBanner))
        }

        // Tap2Pay banner and EarlyBird banner
        val arriveBy =
            selectedRate?.quoteAndPricingModel?.pricing?.arriveBy?.getFormattedTime()
        // Early bird takes priority. Otherwise a rate with an arrive-by time gets the warning from
        // buildTapToPayTitleAndMessage, but only when ratesUI is not in tap-to-pay mode. A
        // tap-to-pay rate that is not early bird gets neither banner.
        if (selectedRate?.isEarlyBird == true && arriveBy != null) {
            val departAfter =
                selectedRate?.quoteAndPricingModel?.pricing?.departAfter?.getFormattedTime()
            val minParkingHours = selectedRate?.quoteAndPricingModel?.pricing?.minParkingHours

            val earlyBirdTitleAndMessage = buildEarlyBirdTitleAndMessage(
                arriveBy,
                departAfter,
                minParkingHours
            )

            infoBanner.add(
                CheckoutBannerUIModel.InformationalBanner(
                    title = earlyBirdTitleAndMessage.first,
                    body = earlyBirdTitleAndMessage.second
                )
            )

        } else if (!ratesUI.isTapToPay && arriveBy != null) {
            val departAfter =
                selectedRate?.quoteAndPricingModel?.pricing?.departAfter?.getFormattedTime()
            val minParkingHours = selectedRate?.quoteAndPricingModel?.pricing?.minParkingHours

            val tapToPayTitleAndMessage = buildTapToPayTitleAndMessage(
                arriveBy,
                departAfter,
                minParkingHours
            )

            warningBanner.add(
                CheckoutBannerUIModel.WarningBanner(
                    title = tapToPayTitleAndMessage.first,
                    body = tapToPayTitleAndMessage.second
                )
            )
        }
        // Time Extended banner
        val shouldShowTimeExtendedBanner = selectedRate?.position == 1 &&
                (!isEvent || !isSTP)
        // Shown for the rate at position 1, unless the quote is both an event and STP. Example: if
        // hoursBetween gives 12 from the rate start to maxEnd and 10 to endTime, 12 > 10 adds the
        // time-extended banner. A missing maxEnd falls back to endTime, so both counts match and
        // no banner is added.
        if (shouldShowTimeExtendedBanner) {
            val selectedRateEndTimeHours = selectedRateStartTime?.let {
                val maxEnd = quote.source.maxEnd ?: quote.source.endTime
                it.hoursBetween(ZonedDateTime.parse(maxEnd))
            }
            val quoteEndTimeHours = selectedRateStartTime?.let {
                it.hoursBetween(ZonedDateTime.parse(quote.source.endTime))
            }

            if (selectedRateEndTimeHours != null && quoteEndTimeHours != null && selectedRateEndTimeHours > quoteEndTimeHours) {
                infoBanner.add(
                    CheckoutBannerUIModel.InformationalBanner(
                        title = listOf(
                            Pair(
                                R.string.title_time_extended,
                                emptyList()
                            )
                        ),
                        body = listOf(
                            Pair(
                                R.string.msg_time_extended,
                                emptyList()
                            )
                        )
                    )
                )
            }
        }
        // No re-entry
        val duration = selectedRateStartTime?.let {
            // ZonedDateTime.parse uses the ISO zoned format and throws if endTime is not in it.
            val time = ZonedDateTime.parse(quote.source.endTime)
            it.hoursBetween(time)
        } ?: 0
        // Example: if hoursBetween gives 30 hours to the quote end and the first option lacks
        // RE_ENTRY, the warning is added. With no options, contains gives null, and null == false
        // is false, so no banner. A missing start time gives duration 0, which also gives no
        // banner.
        val shouldShowNoReentryBanner =
            selectedRate?.quoteAndPricingModel?.quote?.purchaseOptions?.firstOrNull()?.amenities?.contains(
                AmenityEnum.RE_ENTRY
            ) == false && duration >= 24
        if (shouldShowNoReentryBanner) {
            warningBanner.add(
                CheckoutBannerUIModel.WarningBanner(
                    title = listOf(
                        Pair(
                            R.string.no_reentry_title,
                            emptyList()
                        )
                    ),
                    body = listOf(
                        Pair(
                            R.string.no_reentry_message,
                            emptyList()
                        )
                    )
                )
            )
        }
        // The concatenation sets the display order: success banners, then informational, then
        // warnings, whatever order the checks ran in.
        return successBanner + infoBanner + warningBanner
    }

    // Loads a static map for enhanced airports with pins at the facility and at the searched location.
    private suspend fun getStaticStreetMap() {
        // Precondition: enhanced-airport quotes need searchLocationCoordinates. If they are
        // missing, the !! below throws a NullPointerException inside the calling coroutine.
        if (!quote.isEnhancedAirport) return
        val latitude = location.coordinates.latitude
        val longitude = location.coordinates.longitude
        val searchLat = searchLocationCoordinates!!.latitude
        val searchLong = searchLocationCoordinates!!.longitude

        val distanceDiff =
            calculateDistanceBetweenTwoPoints(latitude, longitude, searchLat, searchLong)
        // Zoom is computed from the facility-to-search distance for a 400 by 400 image. The center
        // is the "first,second" text of the pair returned by getBoundingBox.
        val zoom = calculateZoom(distanceDiff, 400, 400)
        val boundingBox = getBoundingBox(latitude, longitude, searchLat, searchLong)
        val center = boundingBox.first.toString() + "," + boundingBox.second
        // Both pins share one marker-style prefix, and each appends its own "lat,lng".
        val markers = "scale:2|anchor:bottom|icon:https://assets.example/mobile/starting-pin%402x.png|"
        val startingPin = markers + location.coordinates.latitude + "," + location.coordinates.longitude
        val destinationPin = markers + searchLat + "," + searchLong
        staticMapRepository.getStaticMap(
            center = center,
            zoom = zoom.toString(),
            markerA = startingPin,
            markerB = destinationPin
        )
            .collect {
                // Nothing happens on error or loading. A downloaded bitmap goes to
                // onAirportMapDownloaded together with a
                // BookingCheckoutViewModelGetStaticStreetMap21 callback.
                when(it) {
                    is RequestState.Error -> {

                    }
                    is RequestState.Loading -> {

                    }
                    is RequestState.Success -> {
                        onAirportMapDownloaded(it.data, BookingCheckoutViewModelGetStaticStreetMap21(this@BookingCheckoutViewModel))
                    }
                }
            }
    }

    /**
     * Vehicle-size analytics: price, SoldOut flag and AddOnCategory VehicleType on top of the
     * default ids.
     */
    private fun getVehicleSizeProperties(option: VehicleSizeOption): HashMap<String, String> = getDefaultProperties().apply {
        put("AddOnCost", option.price)
        put("SoldOut", (!option.isAvailable).toString())
        put("AddOnCategory", "VehicleType")
    }

    /**
     * Turns a failed booking into an error dialog in the state. The API error code is tried first,
     * and the throwable only when no code matched. Each dialog carries the API error uuid when one
     * exists.
     */
    internal fun handleProcessPaymentErrors(error: RequestState.Error<Booking>) {
        when {
            // Codes are matched in order; the first matching branch sets checkoutErrorUI and the rest are
            // skipped.
            error.apiError?.code == "purchase_limit_reached" -> _checkoutState.update {
                it.copy(
                    checkoutErrorUI = createCheckoutErrorUI(
                        errorImageRes = R.drawable.bg_car_error,
                        titleRes = R.string.title_purchaseLimitReached,
                        bodyRes = R.string.msg_purchaseLimitReached,
                        buttonText = R.string.action_ok,
                        uuid = error.apiError?.uuid,
                        onDismissErrorDialog = { dismissErrorDialog() },
                        onButtonClick = { dismissErrorDialog() }
                    )
                )
            }

            error.apiError?.code == "missing_required_space_identifier" -> _checkoutState.update {
                it.copy(
                    checkoutErrorUI = createCheckoutErrorUI(
                        errorImageRes = R.drawable.bg_car_error,
                        titleRes = R.string.title_missingSpaceNumber,
                        bodyRes = R.string.msg_spaceNumberMissing,
                        buttonText = R.string.action_ok,
                        uuid = error.apiError?.uuid,
                        onDismissErrorDialog = { dismissErrorDialog() },
                        onButtonClick = { dismissErrorDialog() }
                    )
                )
            }

            // This dialog has no image and no button, only the dismiss action.
            error.apiError?.code == "location_outside_payment_geo_restricted_address" -> _checkoutState.update {
                it.copy(
                    checkoutErrorUI = createCheckoutErrorUI(
                        titleRes = R.string.title_could_not_process_payment,
                        bodyRes = R.string.msg_try_another_payment,
                        uuid = error.apiError?.uuid,
                        onDismissErrorDialog = { dismissErrorDialog() }
                    )
                )
            }

            error.throwable.isNetworkConnectionError -> {
                viewModelScope.launch {
                    _showError.emit(AppError.NetworkError)
                }
                // Network errors emit a shared app-level error instead of setting checkoutErrorUI, leaving
                // the checkout state unchanged.
                return
            }

            else -> _checkoutState.update {
                // This is the fallback dialog. Its button hands _checkoutEvent and the dismiss
                // action to onHelpCenterClick.
                it.copy(
                    checkoutErrorUI = createCheckoutErrorUI(
                        errorImageRes = R.drawable.bg_car_error,
                        titleRes = R.string.title_yourBookingCouldNotBeCompleted,
                        bodyRes = R.string.msg_pleaseConfirmYourInformation,
                        buttonText = R.string.action_visitOurHelpCenter,
                        uuid = error.apiError?.uuid,
                        onDismissErrorDialog = { dismissErrorDialog() },
                        onButtonClick = { onHelpCenterClick(_checkoutEvent, { dismissErrorDialog() }) }
                    )
                )
            }
        }
    }

    /**
     * Example: no coupon and a final price of 12.00 shows the field. An applied coupon, a zero
     * total or no preview yet hides it, because null == false is false.
     */
    private fun isPromoCodeFieldVisible(): Boolean {
        return preview?.couponCode.isNullOrEmpty() && preview?.finalPrice?.isZero() == false
    }

    // Valid for 30 minutes after elapsedTime and, unless event or STP, until 30 minutes after the option's start.
    private fun PurchaseOptionModel?.isWithinTimeLimit(): Boolean {
        // Example: with the screen opened at 10:00, a check at 10:31 fails. For a regular quote,
        // an option starting at 12:00 also fails from 12:30 local time onward. Any exception
        // thrown inside makes the check return true.
        return try {
            if (!localDateTimeSupplier.get().isBefore(elapsedTime.plusMinutes(30))) return false
            if (isEvent || isSTP) return true
            localDateTimeSupplier.get().isBefore(this!!.startTime.plusMinutes(30).toLocalDateTime())
        } catch (e: Exception) {
            true
        }
    }

    /**
     * Reloads the preview for the selected option with the current add-ons, coupon and auto-apply
     * flag. Results go to BookingCheckoutViewModelLoadPreview111. It is called after rate,
     * vehicle, size, add-on and coupon-removal changes, and it does nothing without a selected
     * option.
     */
    internal fun loadPreview() {
        viewModelScope.launch(ioDispatcher) {
            selectedParkingOption?.purchaseOptionModel?.let { purchaseOptionModel ->
                showCheckoutLoading(true)
                updateDisplayDetails()
                bookingsRepository.getBookingPreview(
                    quoteId = purchaseOptionModel.id,
                    currencyCode = currencyCode,
                    addOns = getListOfAddOnIds(),
                    couponCode = currentCouponCode,
                    autoApplyCoupon = autoApplyCoupon
                ).collect(BookingCheckoutViewModelLoadPreview111(this@BookingCheckoutViewModel))
            }
        }
    }

    /**
     * Called by start only for event quotes. It loads the venue once when the quote has a venueId
     * and ignores failures.
     */
    private suspend fun loadVenueName() {
        val venueId = quote.venueId ?: return
        when (val state = venueRepository.loadVenue(venueId)) {
            is RequestState.Success<VenueModel> -> onVenueNameFetched(state.data.name)
            else -> Unit
        }
    }

    /**
     * Skipped without search coordinates, and start calls it only for non-STP checkouts. Each
     * successful duration is passed on as text; other states are ignored.
     */
    private suspend fun loadWalkingDistance() {
        searchLocationCoordinates?.let { coordinates ->
            directionsRepository.loadWalkingDuration(
                coordinates,
                quote.location.coordinates
            ).collect {
                when (it) {
                    is RequestState.Success<Int> -> onWalkingDistanceFetched(it.data.toString())
                    else -> Unit
                }
            }
        }
    }

    /**
     * Taps from both the add-on section and the summary card end here. The tap is logged, then
     * AddOnSelection records the choice, then the price is reloaded.
     */
    internal fun onAddOnSelected(addon: OptionalAddOn) {
        trackOptionClick(
            "AddOn_" + addon.name,
            addon.position,
            getAddOnProperties(addon)
        )
        onAddOnOptionSelected(addon)
        loadPreview()
    }

    /**
     * The next preview is requested with autoApplyCoupon false, after removeCurrentPromoCode has
     * run.
     */
    private fun onRemovePromoCodeClick() {
        autoApplyCoupon = false
        removeCurrentPromoCode()
        loadPreview()
    }

    /**
     * selectRequiredParkingOption is a suspend function, so the click launches it on ioDispatcher.
     */
    private fun onParkingOptionClick(
        option: ParkingOption,
    ) {
        viewModelScope.launch(ioDispatcher) {
            selectRequiredParkingOption(option)
        }
    }

    /**
     * The purchase buttons are disabled before validation. They are re-enabled here only when
     * validation fails; after a nonce cancel or error, the nonce callbacks re-enable them.
     */
    private fun onGooglePayPurchaseClick() {
        trackButtonClick("GooglePay")
        togglePaymentDisabled(true)
        if (validatePrePurchase())
            payWithGoogle()
        else
            togglePaymentDisabled(false)
    }

    private fun payWithGoogle() {
        onGooglePayClick(currencyCode, preview?.finalPrice.toString(), location.name, _checkoutEvent)
    }

    private fun onSelectCreditCardClick() {
        openSelectCreditCard(this@BookingCheckoutViewModel, _checkoutEvent, true)
    }

    /**
     * Each card field is wired to a handler that writes the named field and republishes the state.
     * Interaction clicks go to a no-op.
     */
    private fun onPaymentFormInit() {
        initializePaymentForm(
            onCardNumberChanged = { onCardNumberChanged(it) },
            onExpirationChanged = { onExpirationChanged(it) },
            onCvvChanged = { onCvvChanged(it) },
            onPostalCodeChanged = { onPostalCodeChanged(it) },
            onEmailChanged = { onEmailChanged(it) },
            onPhoneChanged = { onPhoneChanged(it) },
            onSaveCardChanged = { onSaveCardChanged(it) },
            onInteractionClicked = { cardId -> ignoreText(cardId) },
            onCardScanClick = { onCardScanRequested() }
        )
        updateDisplayDetails()
    }

    private fun onCardNumberChanged(value: String) {
        // The string key tells PaymentSelection's updatePaymentFormField which form field to set.
        updatePaymentFormField("creditCardNumber", value)
        updateDisplayDetails()
    }

    private fun onExpirationChanged(value: String) {
        updatePaymentFormField("expirationDate", value)
        updateDisplayDetails()
    }

    private fun onCvvChanged(value: String) {
        updatePaymentFormField("cvv", value)
        updateDisplayDetails()
    }

    private fun onPostalCodeChanged(value: String) {
        updatePaymentFormField("postalCode", value)
        updateDisplayDetails()
    }

    private fun onEmailChanged(value: String) {
        updatePaymentFormField("email", value)
        updateDisplayDetails()
    }

    private fun onPhoneChanged(value: String) {
        updatePaymentFormField("phoneNumber", value)
        updateDisplayDetails()
    }

    private fun onSaveCardChanged(value: Boolean) {
        updateSaveCardCheckbox(value)
        updateDisplayDetails()
    }

    /**
     * Receives the card id from interaction clicks and ignores it.
     */
    private fun ignoreText(@Suppress("UNUSED_PARAMETER") value: String) {
        // Ignore
    }

    private fun onCardScanRequested() {
        showCardScanner(true)
        updateDisplayDetails()
    }

    /**
     * purchaseButtonClick is a suspend function, so it runs on ioDispatcher.
     */
    private fun onPurchaseFlowClick() {
        viewModelScope.launch(ioDispatcher) {
            purchaseButtonClick()
        }
    }

    /**
     * A zero-price purchase goes straight to processPayment without a nonce. Both the zero-price
     * form and the pre-purchase checks must pass; otherwise the buttons are re-enabled.
     */
    private fun onZeroPricePurchaseClick() {
        trackButtonClick("Purchase")
        togglePaymentDisabled(true)
        if (validateZeroPriceForm() && validatePrePurchase()) {
            processPayment()
        } else {
            togglePaymentDisabled(false)
        }
    }

    private fun onZeroPriceFieldChanged(value: String) {
        updateZeroPriceFormField(value)
        updateDisplayDetails()
    }

    /**
     * The scanner is hidden before the form is filled with the scanned number, expiry and optional
     * cvv.
     */
    private fun onCardScanResult(number: String, expiryDate: String, cvv: String?) {
        showCardScanner(false)
        onCardScanned(number, expiryDate, cvv)
        updateDisplayDetails()
    }

    private fun onCardScannerDismissed() {
        showCardScanner(false)
        updateDisplayDetails()
    }

    /**
     * Example: an option from 08:00 to 17:00 gives RateDuration from hoursBetween(start, end) and
     * RateTime "<start> - <end>", built with ZonedDateTime.toString. A null item gives an empty
     * duration.
     */
    internal fun rateTransparencyProperties(item: QuoteAndPricingModel?): HashMap<String, String> {
        val selectedPurchaseOption =
            item?.quote?.purchaseOptions?.firstOrNull()

        val duration = selectedPurchaseOption?.endTime?.let { endTime ->
            hoursBetween(selectedPurchaseOption.startTime, endTime)
                .toString()
        }.orEmpty()

        val startTime =
            "${selectedPurchaseOption?.startTime} - ${selectedPurchaseOption?.endTime}"
        return getDefaultProperties().apply {
            put("RateTime", startTime)
            put("RateDuration", duration)
        }
    }

    /**
     * selectRate is a suspend function and runs on ioDispatcher.
     */
    private fun onRateClick(rate: Rate) {
        viewModelScope.launch(ioDispatcher) {
            selectRate(rate)
        }
    }

    /**
     * createRates calls this before selecting a new rate.
     */
    internal fun resetSelections() {
        resetParkingOptions()
        resetVehicleSizeSelection()
        resetAddOnOptions()
    }

    /**
     * Guests skip the load, which leaves selectedPaymentMethod as it is.
     */
    private fun selectDefaultPayment() {
        viewModelScope.launch(ioDispatcher) {
            if (authenticationManager.isLoggedIn()) {
                loadDefaultPaymentMethod(paymentMethodsRepository)
            }
        }
    }

    /**
     * Stores the preview, switches the purchase section to zero-price mode when the final price is
     * zero, rebuilds the summary and publishes. preview must be set first, because syncSummaryData
     * reads it.
     */
    internal fun selectNewPreview(newPreview: PreviewModel) {
        preview = newPreview
        setPriceZero(newPreview.finalPrice.isZero())
        syncSummaryData()
        updateDisplayDetails()
    }

    private fun onEditTimesClick() {
        trackButtonClick("EditTimes", properties = getDefaultProperties())
        showTimeSelectionDialog()
        updateDisplayDetails()
    }

    /**
     * Opening logs a modal impression and the exit-button impression; closing logs the exit click.
     * The dialog state is updated in both cases.
     */
    private fun showFacilityDetailsDialog(visible: Boolean) {
        if (visible) {
            trackModalImpression("FacilityDetails", properties = hashMapOf(
                "LocationId" to location.id
            ))
            trackButtonImpression("ExitFacilityDetails")
        } else {
            trackButtonClick("ExitFacilityDetails")
        }
        showFacilityDialog(visible)
    }

    private fun onSpaceIdentifierChanged(value: String) {
        updateSpaceIdentifier(value)
        updateDisplayDetails()
    }

    /**
     * Copies the selected rate and option into the section models: warnings, banners, parking
     * options, vehicles, add-ons and sizes. It needs both a selected rate and a selected option;
     * otherwise only the early-bird title check runs. It suspends while the vehicle list loads for
     * signed-in drivers.
     */
    internal suspend fun syncDataToInterfaces() {
        selectedRate?.quoteAndPricingModel?.let { quoteAndPricingModel ->
            selectedParkingOption?.purchaseOptionModel?.let { purchaseOption ->
                checkoutWarnings = CheckoutWarnings(isOneTypeEntry = !purchaseOption.amenities.contains(AmenityEnum.RE_ENTRY),
                    isCancellableNow = purchaseOption.cancellableStatus.isCancellableNow,
                    message = purchaseOption.cancellableStatus.message.addPeriodToEndOfString()
                )
                middlePageWarnings = getRateCheckoutBanners()
                // With a single purchase option, the parking list is left unchanged.
                if (quoteAndPricingModel.quote.purchaseOptions.size > 1) {
                    updateParkingOptions(getParkingOptionsList(quoteAndPricingModel.quote.purchaseOptions))
                }
                isLicensePlateRequired = purchaseOption.isLicensePlateRequired
                // Guests pass null, so only the plate-required flag and the login state reach
                // updateVehicleList.
                val vehicles = if (authenticationManager.isLoggedIn()) getVehiclesList(vehiclesRepository,
                    staticFeatureFlags.isFrictionFreeEnabled) else null
                updateVehicleList(vehicles, isLicensePlateRequired, authenticationManager.isLoggedIn())
                // An empty add-on list or an empty size list leaves that section's earlier content
                // in place.
                if (purchaseOption.optionalAddOns.isNotEmpty()) {
                    val optionalAddons = getOptionalAddons(purchaseOption.optionalAddOns)
                    updateAddOnOptions(optionalAddons)
                }
                if (purchaseOption.vehicleSizeAddOns.isNotEmpty()) {
                    val vehicleOptions = getVehicleSizeList(purchaseOption.vehicleSizeAddOns)
                    updateVehicleSizeOptions(vehicleOptions)
                }
            }
        }
        // An early-bird rate renames the time section. This code never sets the title back.
        ratesUI.selectedRate?.let { rate ->
            if (rate.isEarlyBird) selectedTimeUI = selectedTimeUI.copy(title = R.string.msg_earlyBirdRate)
        }
    }

    /**
     * True while a purchase is in flight. showPaymentLoading receives the same flag, and then the
     * state is published.
     */
    internal fun togglePaymentDisabled(isLoading: Boolean) {
        showPaymentLoading(isLoading)
        updateDisplayDetails()
    }

    /**
     * Sends impressions for the section the UI reports as shown. A section name that is not listed
     * sends nothing.
     */
    internal fun trackSectionImpression(sectionName: String) {
        // Adds TotalPrice, plus PromoCode and PromoValue when the preview has a coupon.
        fun getTotalPriceProperties(priceModel: PreviewModel): HashMap<String, String> {
            return getDefaultProperties().apply {
                put("TotalPrice", priceModel.finalPrice.toString())
                priceModel.couponCode?.let {
                    put("PromoCode", it)
                    put("PromoValue", priceModel.couponAmount.toString())
                }
            }
        }

        when (sectionName) {
            "HeaderInformation" -> trackButtonImpression("ShowDetails", properties = getDefaultProperties())

            "ratesSection" -> ratesUI.rates.forEach { rate ->
                trackContentImpression("RateTier", rate.position, rateTransparencyProperties(rate.quoteAndPricingModel))
            }

            "time_section" -> {
                // Searched times are sent as ISO-8601 text.
                trackContentImpression("ArrivalTime", properties = getDefaultProperties().apply {
                    put("ArrivalTimeLocal", startSearchedDateTime.getFormattedIso8601DateAndTime())
                })
                trackContentImpression("ExitTime", properties = getDefaultProperties().apply {
                    put("ExitTimeLocal", endSearchedDateTime.getFormattedIso8601DateAndTime())
                })

                trackButtonImpression("EditTimes", properties = getDefaultProperties())
            }

            "SpaceIdentifier" -> trackButtonImpression("SpaceIdentifier")

            "parking_options" -> parkingOptionsUI.parkingOptionsList.forEach {
                trackOptionImpression("RequiredAddOn_" + it.description, it.position, getParkingTypeProperties(it))
            }

            "vehicle_selection" -> vehicleSizeOptionsUI.vehicleSizeOptions.forEach {
                trackOptionImpression("AddOn_" + it.description, it.position, getVehicleSizeProperties(it))
            }

            "optional_addons" ->  optionalAddOnsUI.optionalAddOnsList.forEach {
                trackOptionImpression("AddOn_" + it.name, it.position, getAddOnProperties(it))
            }

            "checkout_summary" -> preview?.let { preview ->
                trackContentImpression("Total", properties = getTotalPriceProperties(preview))

                // Without a coupon, the add-promo button is reported together with the total. With
                // a coupon, the applied code and its value are reported instead.
                if(preview.couponCode.isNullOrBlank()) {
                    trackButtonImpression("AddPromoCode", properties = getDefaultProperties().apply {
                        put("TotalPrice", preview.finalPrice.toString())
                    })
                } else trackContentImpression("PromoCode", properties = getTotalPriceProperties(preview))

                checkoutSummaryUI.summaryFees.feeConcepts.forEach {
               trackButtonImpression("Fee", it.position, getFeeProperties(it))
                }
            }

            "Payment" -> {
                // Add-payment and Purchase impressions go only to signed-in drivers. Google Pay is
                // reported for everyone.
                if (authenticationManager.isLoggedIn())
                    trackButtonImpression("AddPaymentMethod")
                trackButtonImpression("GooglePay")
                if (authenticationManager.isLoggedIn())
                    trackButtonImpression("Purchase")
            }
        }
    }

    /**
     * This is the one place that writes the section models into _checkoutState, so a changed model
     * is not shown until it runs. It also clears isLoading and drops the event time UI for
     * non-event quotes.
     */
    internal fun updateDisplayDetails() {
        _checkoutState.update { state ->
            state.copy(
                isLoading = false,
                headerUI = headerUI,
                selectedTimes = state.selectedTimes.copy(
                    selectedTimeUI,
                    if (isEvent) selectedTimeEventUI else null,
                    timeSelectionScreenUI
                ),
                ratesUI = ratesUI,
                accountSectionUI = accountSectionUI,
                spaceIdentifierUI = spaceIdentifierUI,
                vehicleInformationUI = vehicleInformationUI,
                parkingOptionsUI = parkingOptionsUI,
                vehicleSizeOptionsUI = vehicleSizeOptionsUI,
                checkoutSummaryUI = checkoutSummaryUI,
                optionalAddOnsUI = optionalAddOnsUI,
                purchaseSectionUI = purchaseSectionUI,
                marketingOptInUI = marketingOptInUI,
                rateWarnings = middlePageWarnings,
                checkoutWarnings = checkoutWarnings
            )
        }
    }

    fun validatePrePurchase(): Boolean { // Check if the selected purchase option has expired, if it has show preview expired screen
        // Starts false, so with no selected parking option the purchase is refused and no error is
        // shown.
        var isPurchaseValid = false
        selectedParkingOption?.let {
            isPurchaseValid = true
            // An expired option shows the expired dialog, but the field checks below still run.
            if (!selectedParkingOption?.purchaseOptionModel.isWithinTimeLimit()) {
                isPurchaseValid = false
                _checkoutState.update { priorState ->
                    priorState.copy(
                        checkoutErrorUI = createCheckoutErrorUI(
                            errorImageRes = R.drawable.bg_car_error,
                            titleRes = R.string.title_purchase_expired,
                            bodyRes = R.string.msg_previewExpiredDisplay,
                            buttonText = R.string.action_ok,
                            onButtonClick = { dismissErrorDialog() },
                            onDismissErrorDialog = { dismissErrorDialog() }
                        )
                    )
                }
            }

            selectedParkingOption?.purchaseOptionModel?.let {
                // Every failing check sets validationErrorSection, so when several fail the last
                // one wins: space identifier over vehicle information over vehicle size.
                // scrollTrigger gets a fresh epoch-millisecond value, so the state changes even
                // when the same section fails twice.
                if (it.vehicleSizeAddOns.isNullOrEmpty().not()) {
                    if (selectedVehicleSize == null) {
                        showRequiredVehicleSize()
                        isPurchaseValid = false
                        _checkoutState.update { priorState ->
                            priorState.copy(
                                validationErrorSection = "vehicle_selection",
                                scrollTrigger = zonedDateTimeSupplier.get().toInstant().toEpochMilli()
                            )
                        }
                    }
                }
            }

            selectedParkingOption?.purchaseOptionModel?.let {
                if (it.isLicensePlateRequired && !isValidSelectedVehicle()) {
                    showVehicleSelectionRequired()
                    isPurchaseValid = false
                    _checkoutState.update { priorState ->
                        priorState.copy(
                            validationErrorSection = "vehicle_information",
                            scrollTrigger = zonedDateTimeSupplier.get().toInstant().toEpochMilli()
                        )
                    }
                }
            }

            if (isSpaceIdentifierRequired && !isSpaceIdentifierValid()) {
                showSpaceIdentifierRequiredError()
                isPurchaseValid = false
                _checkoutState.update { priorState ->
                    priorState.copy(
                        validationErrorSection = "SpaceIdentifier",
                        scrollTrigger = zonedDateTimeSupplier.get().toInstant().toEpochMilli()
                    )
                }
            }
        }

        // Publishes the field errors set by the show calls above, whether or not validation
        // passed.
        updateDisplayDetails()
        return isPurchaseValid
    }

    /**
     * One label and icon for each amenity the quote has, in a fixed order. A null quote gives an
     * empty list.
     */
    override fun getAmenities(quote: QuoteModel?): List<Amenity> {
        return mutableListOf<Amenity>().apply {
            if (quote != null) {
                if (quote.hasAmenity(AmenityEnum.ELECTRIC_CHARGING)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_evCharging,
                            iconRes = BaseR.drawable.ic_charging_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.SHUTTLE)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_shuttle,
                            iconRes = BaseR.drawable.ic_shuttle_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.ONSITE_STAFF)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_onsiteStaff,
                            iconRes = BaseR.drawable.ic_onsite_staff_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.ACCESSIBLE)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_accessible,
                            iconRes = BaseR.drawable.ic_accessible_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.UNCOVERED)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_uncovered,
                            iconRes = BaseR.drawable.ic_uncovered_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.COVERED)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_covered,
                            iconRes = BaseR.drawable.ic_covered,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.VALET)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_valet,
                            iconRes = BaseR.drawable.ic_valet_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.SELF_PARKING)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_selfPark,
                            iconRes = BaseR.drawable.ic_self_park,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.TAILGATING)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_tailgating,
                            iconRes = BaseR.drawable.ic_tailgating_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.RE_ENTRY)) {
                    this.add(
                        Amenity(
                            stringRes = BaseR.string.title_reentry,
                            iconRes = BaseR.drawable.ic_reentry_20px,
                        )
                    )
                }
            }
        }
    }

    /**
     * Reads airport info from the first purchase option. The result is non-null only when both
     * shuttle lists are non-empty and both drop-off and pick-up instructions exist. Example:
     * to-airport times without any from-airport times give null.
     */
    override fun getAirportDetails(quote: QuoteModel?): AirportUI? {
        val airportInfoModel = quote?.purchaseOptions?.takeIf { !it.isNullOrEmpty() }?.let {
            it[0].airportInfo
        }
        return airportInfoModel?.let { airportInfo ->
            val toAirportShuttleTimesAreEmpty = airportInfo.toAirportShuttleTimes.isEmpty()
            val fromAirportShuttleTimesAreEmpty = airportInfo.fromAirportShuttleTimes.isEmpty()
            val dropOffInstructionAreNotNull = airportInfo.dropOffInstructions != null
            val pickUpInstructionsAreNotNull = airportInfo.pickUpInstructions != null

            val toAirportShuttleTimes = if (toAirportShuttleTimesAreEmpty && fromAirportShuttleTimesAreEmpty) {
                null
            } else {
                AirportShuttleTimes(airportInfo.toAirportShuttleTimes, airportInfo.toAirportOnDemandPhone)
            }
            val fromAirportShuttleTimes = if (toAirportShuttleTimesAreEmpty && fromAirportShuttleTimesAreEmpty) {
                null
            } else {
                AirportShuttleTimes(airportInfo.fromAirportShuttleTimes, airportInfo.fromAirportOnDemandPhone)
            }

            val instruction = if (dropOffInstructionAreNotNull || pickUpInstructionsAreNotNull) {
                Pair(airportInfo.dropOffInstructions, airportInfo.pickUpInstructions)
            } else null

            // let is inline, so this return leaves getAirportDetails itself, not just the lambda.
            if (toAirportShuttleTimesAreEmpty || fromAirportShuttleTimesAreEmpty ||
                !dropOffInstructionAreNotNull || !pickUpInstructionsAreNotNull
            ) {
                return null
            }

            // Each shuttle time goes through getShuttleTimeUIModel. The second AirportUI argument
            // is null here.
            val toAirportUIModel = toAirportShuttleTimes?.airportShuttleTime?.map { shuttleTime ->
                getShuttleTimeUIModel(shuttleTime)
            }
            val fromAirportUIModel = fromAirportShuttleTimes?.airportShuttleTime?.map { shuttleTime ->
                getShuttleTimeUIModel(shuttleTime)
            }

            val shuttleTimes = ShuttleInfoUI(
                toAirport = toAirportUIModel,
                fromAirport = fromAirportUIModel
            )

            AirportUI(
                shuttleInfoUI = shuttleTimes,
                null,
            )
        }
    }

    /**
     * Most overrides from here on forward to interface default bodies. Where super<T> is used, T
     * names the interface whose default body runs.
     */
    override fun getFeeConcept(model: ParentFeeModel) = super.getFeeConcept(model)

    override fun getFormattedSearchedTime(time: ZonedDateTime, locationTimezone: String?) = super.getFormattedSearchedTime(time, locationTimezone)

    override fun getValidEndTime(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime) = super.getValidEndTime(startDateTime, endDateTime)

    override fun getValidStartTime(startDateTime: ZonedDateTime, zonedDateTimeSupplier: Supplier<ZonedDateTime>?) = super.getValidStartTime(startDateTime, zonedDateTimeSupplier)

    override fun getParkingOptionsList(purchaseOptionModels: List<PurchaseOptionModel>) = super.getParkingOptionsList(purchaseOptionModels)

    override val selectedParkingOption: ParkingOption?
        get() = super.selectedParkingOption

    override suspend fun getVehiclesList(vehiclesRepository: VehiclesRepository, isSTP: Boolean) = super.getVehiclesList(vehiclesRepository, isSTP)

    override val selectedVehicle: VehicleInfo?
        get() = super.selectedVehicle

    override fun getVehicleSizeList(addonModels: List<AddOnModel>) = super.getVehicleSizeList(addonModels)

    override val selectedVehicleSize: VehicleSizeOption?
        get() = super.selectedVehicleSize

    override val selectedRate: Rate?
        get() = super.selectedRate

    override fun getOptionalAddons(purchaseOptionAddOns: List<AddOnModel>): List<OptionalAddOn> {
        return super.getOptionalAddons(purchaseOptionAddOns)
    }

    override fun getOptionalAddonsSelected(): List<OptionalAddOn> =
        super.getOptionalAddonsSelected()

    override fun getSpaceIdentifier(): String? =
        super.getSpaceIdentifier()

    override fun initializeHeaderUI(
        onFavoriteChange: (isFavorite: Boolean) -> Unit,
        onShareChange: (url: String) -> Unit,
        onBack: () -> Unit
    ): HeaderUI {
        return super.initializeHeaderUI(onFavoriteChange, onShareChange, onBack)
    }

    /**
     * Recomputed on each read. It is null for STP checkouts; otherwise it combines the header,
     * amenities, hours, rating, description and disclaimers, plus airport details for enhanced
     * airports only.
     */
    override val facilityDetailsUI: FacilityDetailsUI?
        get() = if(isSTP){
            null
        }else{
            // Disclaimers of the first purchase option, separated by a blank line
            val combinedDisclaimer = StringBuilder()
            if(quote.purchaseOptions.isNotEmpty()) {
                // Example: disclaimers "A" and "B" give "A", two line separators, then "B". A
                // blank first disclaimer adds no separator before the next one.
                quote.purchaseOptions.firstOrNull()?.disclaimers?.forEach { disclaimer ->
                    if(combinedDisclaimer.isNotBlank()) {
                        combinedDisclaimer.append(System.lineSeparator())
                        combinedDisclaimer.append(System.lineSeparator())
                    }
                    combinedDisclaimer.append(disclaimer)
                }
            }

            FacilityDetailsUI(
                headerInformationUI = headerInformationUI,
                amenities = getAmenities(quote),
                hoursOfOperation = quote.location.hoursOfOperation,
                rating = quote.location.rating,
                totalRatings = quote.location.ratingCount,
                description = quote.location.aboutFacility ?: "",
                knowBeforeYouGo = combinedDisclaimer.toString(),
                airportUI = if(quote.isEnhancedAirport) {
                    getAirportDetails(quote)
                } else null,
            )
        }

    override val headerInformationUI: HeaderInformationUI
        get() = HeaderInformationUI(
            locationName = quote.location.name,
            address = quote.location.address,
            facilityChips = getFacilityChips(quote),
            isStp = isSTP
        )

    override val locationPhotos: List<String>
        get() = quote.location.photos

    /**
     * Up to three chips, in a fixed order. Example: a covered, valet and self-park lot gives
     * covered, valet, self-park; if it also has a shuttle, self-park is dropped.
     */
    override fun getFacilityChips(quote: QuoteModel): List<Int> {
        val facilityChips = arrayListOf<Int>()

        if(quote.hasAmenity(AmenityEnum.COVERED)) facilityChips.add(R.string.title_covered)
        if(quote.hasAmenity(AmenityEnum.UNCOVERED)) facilityChips.add(R.string.title_uncovered)
        if(quote.hasAmenity(AmenityEnum.SHUTTLE)) facilityChips.add(R.string.title_shuttle)
        if(quote.hasAmenity(AmenityEnum.VALET)) facilityChips.add(R.string.title_valet)
        if(quote.hasAmenity(AmenityEnum.SELF_PARKING)) facilityChips.add(R.string.title_selfPark)

        return facilityChips.take(3)
    }

    override fun isSpaceIdentifierValid(): Boolean {
        return super.isSpaceIdentifierValid()
    }

    override fun isValidSelectedVehicle(): Boolean {
        return super.isValidSelectedVehicle()
    }

    override suspend fun loadDefaultPaymentMethod(repository: PaymentMethodsRepository) {
        super.loadDefaultPaymentMethod(repository)
    }

    /**
     * The menu icon and navigateToMap both send ReturnToPreviewPageEvent.
     */
    override fun menuIconClick() {
        _checkoutEvent.update { CheckoutEvent.ReturnToPreviewPageEvent }
    }

    fun navigateToMap() {
        _checkoutEvent.update { CheckoutEvent.ReturnToPreviewPageEvent }
    }

    override fun onAddOnOptionSelected(option: OptionalAddOn) {
        super.onAddOnOptionSelected(option)
    }

    override fun onAirportMapDownloaded(bitmap: Bitmap, onSuccess: () -> Unit) {
        super.onAirportMapDownloaded(bitmap, onSuccess)
    }

    override fun onCardScanned(cardNumber: String, expirationDate: String, cvv: String?) {
        super.onCardScanned(cardNumber, expirationDate, cvv)
    }

    override fun onDateSelected(isPreviewFlow: Boolean, date: DateComponents) {
        super.onDateSelected(isPreviewFlow, date)
    }

    override fun onDismissTimeSelection() {
        super.onDismissTimeSelection()
    }

    override fun onEnterSpaceNumberClick(page: AnalyticsPage) {
        super.onEnterSpaceNumberClick(page)
    }

    /**
     * googleNonceReceived from PaymentSelection runs first, then processPayment starts the
     * booking.
     */
    override fun onGoogleNonceReceived(noncePayment: String?, guestEmail: String?, guestZipCode: String?) {
        super.googleNonceReceived(noncePayment, guestEmail, guestZipCode)
        processPayment()
    }

    override fun onGooglePayClick(currencyCode: String, price: String, name: String, checkoutEvents: MutableStateFlow<CheckoutEvent>,) {
        super.onGooglePayClick(currencyCode, price, name, checkoutEvents)
    }

    override fun onHelpCenterClick(event: MutableStateFlow<CheckoutEvent>, clickedAction: () -> Unit) {
        super.onHelpCenterClick(event, clickedAction)
    }

    override fun onLicenseUpdate(license: String) {
        super.onLicenseUpdate(license)
    }

    override fun onMarketingOptIn(optIn: Boolean) {
        super.onMarketingOptIn(optIn)
    }

    /**
     * Cancel and error both clear the payment method and re-enable the buttons disabled in
     * onGooglePayPurchaseClick.
     */
    override fun onNonceCanceled() {
        selectedPaymentMethod = null
        togglePaymentDisabled(false)
    }

    override fun onNonceError() {
        selectedPaymentMethod = null
        togglePaymentDisabled(false)
    }

    override fun onNonceLoading() {
        super.onNonceLoading()
    }

    override fun onParkingOptionSelected(option: ParkingOption) {
        super.onParkingOptionSelected(option)
    }

    override fun onPromoAmountUpdate(amount: String, isAmounted: Boolean, currency: String) {
        super.onPromoAmountUpdate(amount, isAmounted, currency)
    }

    override fun onPromoCodeUpdate(promoCode: String) {
        super.onPromoCodeUpdate(promoCode)
    }

    override fun onRateSelected(rate: Rate) {
        super.onRateSelected(rate)
    }

    override fun onRecaptchaLinkClick(linkTitle: String, page: AnalyticsPage, privacyPolicy: String, terms: String,) {
        super.onRecaptchaLinkClick(linkTitle, page, privacyPolicy, terms)
    }

    override fun onRemovePromoCode() {
        super.onRemovePromoCode()
    }

    override fun onSavedPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        super.onSavedPaymentMethodSelected(paymentMethod)
        updateDisplayDetails()
    }

    override fun onStateSelected(state: String) {
        super.onStateSelected(state)
    }

    override fun onTimeSelected(isPreviewFlow: Boolean, time: TimeComponents,) {
        super.onTimeSelected(isPreviewFlow, time)
    }

    override fun onUserAccountSelected() {
        super.onUserAccountSelected()
    }

    /**
     * Runs on the main dispatcher. It applies the account, reshapes the purchase section, loads
     * the default payment, resyncs the sections and publishes. It then calls start, which repeats
     * the background loads and rebuilds the rates and preview.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        viewModelScope.launch(Dispatchers.Main) {
            onUserAccountSelected()
            updatePurchaseSectionOnUserLogin()
            selectDefaultPayment()
            syncDataToInterfaces()

            updateDisplayDetails()
            _checkoutState.update { it.copy(isLoading = false) }

            this@BookingCheckoutViewModel.start()
        }
    }

    override fun onVehicleSizeOptionSelected(option: VehicleSizeOption) {
        super.onVehicleSizeOptionSelected(option)
    }

    override fun onVenueNameFetched(name: String) {
        super.onVenueNameFetched(name)
    }

    override fun onWalkingDistanceFetched(distance: String?) {
        super.onWalkingDistanceFetched(distance)
    }

    override fun openSelectCreditCard(page: AnalyticsPage, checkoutEvents: MutableStateFlow<CheckoutEvent>, isLoggedIn: Boolean,) {
        super.openSelectCreditCard(page, checkoutEvents, isLoggedIn)
    }

    /**
     * Takes the preview and option once, so later changes do not alter this request. If either is
     * missing, nothing is sent.
     */
    override fun processPayment() {
        viewModelScope.launch(ioDispatcher) {
           val preview = preview
            val parkingOption = selectedParkingOption
            if (preview != null && parkingOption != null) {
                val parkingOptionId = parkingOption.optionId
                val price = preview.finalPrice.toString()
                val addOnList = getListOfAddOnIds()
                // A null payment method or the id "-1" sends no payment method id.
                // kotlin.text.equals returns false for a null receiver, so the second test covers
                // the null case.
                val paymentId = if (selectedPaymentMethod?.id.equals("-1") || selectedPaymentMethod == null) null else selectedPaymentMethod?.id
                val couponCode = preview.couponCode
                val autoApply = autoApplyCoupon
                val venueId = quote.venueId
                val isEnhancedAirport = quote.isEnhancedAirport
                // A vehicle id of -1 sends the plate number and no vehicle id. Any other vehicle
                // sends its id and no plate.
                val vehicle = if (selectedVehicle != null && selectedVehicle?.vehicleId == -1L) selectedVehicle?.plateNumber else null
                val vehicleId = if (selectedVehicle != null && selectedVehicle?.vehicleId == -1L) null else selectedVehicle?.vehicleId
                val isMarketingOptIn = isMerketingOptIn()
                // Zero-price purchases take the email from the zero-price form; others take it
                // from the payment method.
                val guestEmail = if (purchaseSectionUI.isZeroPrice) purchaseSectionUI.zeroPrice.guestEmail else selectedPaymentMethod?.email
                val adyenPaymentInfoModel = selectedPaymentMethod?.adyenPaymentInfoModel
                // Only STP checkouts send a space identifier.
                val spaceId = when { isSTP -> getSpaceIdentifier() else -> null }
                val billingPhoneNumber = selectedPaymentMethod?.phoneNumber
                val eventId = eventId
                // Example: a guest whose card has an encrypted number sends the form's saveCard
                // choice. Signed-in drivers, and guests without that card data, send false.
                val saveCard = when { authenticationManager.isLoggedIn().not() -> selectedPaymentMethod?.adyenPaymentInfoModel?.encryptedCardNumber?.let { purchaseSectionUI.paymentForm.saveCard } ?: false else -> false }
                val params = BookParkingUseCase.Params(
                    purchaseOptionId = parkingOptionId,
                    finalPrice = price,
                    addOnOptionIds = addOnList,
                    paymentMethodId = paymentId,
                    couponCode = couponCode,
                    autoApplyCoupon = autoApply,
                    isEnhancedAirport = isEnhancedAirport,
                    venueId = venueId,
                    plateNumber = vehicle,
                    vehicleId = vehicleId,
                    isMarketingAllowed = isMarketingOptIn,
                    guestEmail = guestEmail,
                    adyenPaymentInfo = adyenPaymentInfoModel,
                    spaceIdentifier = spaceId,
                    guestPhoneNumber = billingPhoneNumber,
                    eventId = eventId,
                    saveCard = saveCard
                )
                // Results of the booking flow are handled by PaymentStateCollector, which
                // receives this view model; collection runs on ioDispatcher.
                bookParkingUseCase.execute(params).collect(PaymentStateCollector(this@BookingCheckoutViewModel))
            }
        }
    }

    override fun removeCurrentPromoCode() {
        super.removeCurrentPromoCode()
    }

    override fun resetAddOnOptions() {
        super.resetAddOnOptions()
    }

    /**
     * Puts EmptyEvent back into the event flow.
     */
    override fun resetEvent() {
        _checkoutEvent.update { CheckoutEvent.EmptyEvent }
    }

    override fun resetParkingOptions() {
        super.resetParkingOptions()
    }

    override fun resetVehicleSizeSelection() {
        super.resetVehicleSizeSelection()
    }

    override suspend fun selectPaymentOption() {
        super.selectPaymentOption()
    }

    /**
     * After the interface's own page view, this sends the checkout page view with AppType FullApp
     * and impressions for the four legal links.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView(getDefaultProperties().apply { this["AppType"] = "FullApp" })

        trackButtonImpression(
            objectName = "TermsAndConditions"
        )
        trackButtonImpression(
            objectName = "TermsOfUseMotorists"
        )
        trackButtonImpression(
            objectName = "PrivacyPolicy"
        )
        trackButtonImpression(
            objectName = "LegalTerms"
        )
    }

    /**
     * The super<...> qualifiers in these overrides choose which interface's default body runs.
     */
    override fun setPriceZero(priceZero: Boolean) {
        super<PaymentSelection>.setPriceZero(priceZero)
    }

    override fun showCheckoutLoading(showLoading: Boolean) {
        super<CheckoutSummary>.showCheckoutLoading(showLoading)
    }

    override fun showPaymentLoading(showLoading: Boolean) {
        super<PaymentSelection>.showPaymentLoading(showLoading)
    }

    override fun showCouponScanner(show: Boolean) {
        super<CheckoutSummary>.showCouponScanner(show)
    }

    override fun showCardScanner(show: Boolean) {
        super<PaymentSelection>.showCardScanner(show)
    }

    override fun showPromoCodeLoading(showLoading: Boolean) {
        super<CheckoutSummary>.showPromoCodeLoading(showLoading)
    }

    override fun showCouponScannerError(iconResId: Int, stringResId: Int) {
        super<CheckoutSummary>.showCouponScannerError(iconResId, stringResId)
    }

    override fun setPromoCodeError(err: Int?) {
        super<CheckoutSummary>.setPromoCodeError(err)
    }

    override fun showSpaceIdentifierRequiredError() {
        super<SpaceIdentifier>.showSpaceIdentifierRequiredError()
    }

    override fun showRequiredVehicleSize() {
        super<VehicleSizeSelection>.showRequiredVehicleSize()
    }

    override fun showAccountSectionRequired() {
        super<AccountLogin>.showAccountSectionRequired()
    }

    override fun showEndBeforeStartError() {
        super<TimeSelection>.showEndBeforeStartError()
    }

    override fun showTimeUnavailableStartError(show: Boolean) {
        super<TimeSelection>.showTimeUnavailableStartError(show)
    }

    override fun setValidateButtonEnabled(enabled: Boolean) {
        super<TimeSelection>.setValidateButtonEnabled(enabled)
    }

    override fun validateNewDates(): Boolean {
        return super<TimeSelection>.validateNewDates()
    }

    override fun showTimeSelectionDialog() {
        super<TimeSelection>.showTimeSelectionDialog()
    }

    override fun showVehicleSelectionRequired() {
        super<VehicleSelection>.showVehicleSelectionRequired()
    }

    override fun showFacilityDialog(show: Boolean) {
        super<HeaderAndFacilityDetails>.showFacilityDialog(show)
    }

    override fun validatePurchaseForm(): Boolean {
        return super<PaymentSelection>.validatePurchaseForm()
    }

    override fun validateZeroPriceForm(): Boolean {
        return super<PaymentSelection>.validateZeroPriceForm()
    }

    override fun updateZeroPriceFormField(field: String) {
        super<PaymentSelection>.updateZeroPriceFormField(field)
    }

    override fun updateSpaceIdentifier(identifier: String) {
        super<SpaceIdentifier>.updateSpaceIdentifier(identifier)
    }

    override fun updateVehicleList(
        vehicles: List<VehicleInfo>?,
        includeAll: Boolean,
        onlyActive: Boolean
    ) {
        super<VehicleSelection>.updateVehicleList(vehicles, includeAll, onlyActive)
    }

    override fun updateTotalPrice(price: String) {
        super<PaymentSelection>.updateTotalPrice(price)
    }

    override fun updatePurchaseSectionOnUserLogin() {
        super<PaymentSelection>.updatePurchaseSectionOnUserLogin()
    }

    override fun updateVehicleSizeOptions(vehicleSizeOptions: List<VehicleSizeOption>) {
        super<VehicleSizeSelection>.updateVehicleSizeOptions(vehicleSizeOptions)
    }

    override fun updateParkingOptions(parkingOptions: List<ParkingOption>) {
        super<ParkingOptions>.updateParkingOptions(parkingOptions)
    }

    override fun updateAddOnOptions(addOnOptions: List<OptionalAddOn>) {
        super<AddOnSelection>.updateAddOnOptions(addOnOptions)
    }

    override fun updateSaveCardCheckbox(saveCard: Boolean) {
        super<PaymentSelection>.updateSaveCardCheckbox(saveCard)
    }

    override fun updatePaymentFormField(field: String, value: String) {
        super<PaymentSelection>.updatePaymentFormField(field, value)
    }

    /**
     * Two coroutines start independently. One runs the background loads on ioDispatcher: payment,
     * walking distance unless STP, the venue for events, and the airport map. The other is rate
     * creation with firstTime true. Neither waits for the other, and calling start again repeats
     * both.
     */
    override fun start() {
        viewModelScope.launch(ioDispatcher) {
            // selectDefaultPayment launches its own coroutine, so the loads below do not wait for
            // it.
            selectDefaultPayment()
            if (!isSTP) {
                loadWalkingDistance()
            }
            if (isEvent) {
                loadVenueName()
            }
            getStaticStreetMap()
        }
        createRates(quote, true)
    }

    /**
     * Rebuilds the summary card from the preview and the selected option. The parking line uses
     * the selected rate's amount; size, add-ons and parking type come from the sections; fees come
     * from the preview; discounts, promo and total follow. It does nothing until both preview and
     * option exist.
     */
    override fun syncSummaryData() {
        preview?.let { preview ->
            selectedParkingOption?.purchaseOptionModel?.let { purchaseOptionModel ->
                // Discount concepts
                val discountConcepts = mutableListOf<SummaryConceptFee>()
                // A goodwill credit on the option adds a "Fee Waived" line valued at the negated
                // userCreditAmount.
                if (purchaseOptionModel.fees.hasGoodwillCredit()) {
                    purchaseOptionModel.fees.goodwillCredit.let {
                        discountConcepts.add(
                            SummaryConceptFee(
                                "Fee Waived",
                                preview.userCreditAmount.toNegative()
                            )
                        )
                    }
                }

                // A non-zero user credit amount adds a "Credits" line.
                if (!preview.userCreditAmount.isZero()) {
                    discountConcepts.add(
                        SummaryConceptFee(
                            "Credits",
                            preview.userCreditAmount.toNegative()
                        )
                    )
                }

                // These are positional copy arguments, so they follow CheckoutSummaryUI's
                // constructor order. Reordering that class would change which field each value
                // fills.
                checkoutSummaryUI = checkoutSummaryUI.copy(
                    false,
                    listOf(
                        SummaryConceptFee(
                            "Parking reservation",
                            selectedRate?.amount ?: ""
                        )
                    ),
                    checkoutSummaryUI.summaryConcepts.copy(
                        selectedVehicleSize,
                        getOptionalAddonsSelected(),
                        if (parkingOptionsUI.parkingOptionsList.isNotEmpty()) {
                            // The parking type appears in the summary only when the parking option
                            // list has entries.
                            selectedParkingOption
                        } else {
                            null
                        }
                    ),
                    checkoutSummaryUI.summaryFees.copy(
                        preview.fees.mapIndexed { index, fee ->
                            FeeConcept(
                                fee.category,
                                if (fee.isCustomerCredit) {
                                    "-" + fee.total.format()
                                } else {
                                    // Customer-credit fees get a leading minus, and each fee keeps
                                    // its list index as its position.
                                    fee.total.format()
                                },
                                fee.hasExtraInfo,
                                getFeeConcept(fee),
                                index,
                                fee
                            )
                        }
                    ),
                    discountConcepts,
                    checkoutSummaryUI.promoCodeUI.copy(
                        currentPromoCode = preview.couponCode,
                        showPromoCodeField = isPromoCodeFieldVisible(),
                        amount = "-" + preview.couponAmount.format()
                    ),
                    preview.finalPrice.format()
                )
                // The purchase section gets the same formatted total before the state is
                // published.
                updateTotalPrice(preview.finalPrice.format())
                updateDisplayDetails()
            }
        }
    }
}
