package com.eldezo.driverApp.checkout.checkout.booking

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInfo
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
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
import com.eldezo.driverApp.baseapp.utils.extensions.isMarketingOptional
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutWarnings
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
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
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Checkout screen for booking a parking quote. All screen data lives in one BookingCheckoutState
 * flow, and one-off navigation or dialog requests go out through checkoutEvent.
 */
@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val authenticationManager: AuthenticationManager,
    private val directionsRepository: DirectionsRepository,
    private val bookingsRepository: BookingsRepository,
    private val quoteRepository: QuoteRepository,
    private val getQuoteAndPricingUseCase: GetQuoteAndPricingUseCase,
    private val appsFlyerManager: AppsFlyerManager,
    private val bookParkingUseCase: BookParkingUseCase,
    private val tapToPayQuotesUseCase: TapToPayQuotesUseCase,
    private val staticMapRepository: StaticMapRepository,
    private var eventDateTimeFormatter: RateDateTimeFormatter,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    private val localDateTimeSupplier: Supplier<LocalDateTime>,
    private val venueRepository: VenueRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails,
    TimeSelection, RatesInfo, AccountLogin, SpaceIdentifier, VehicleSelection, ParkingOptions,
    VehicleSizeSelection, AddOnSelection, PaymentSelection, CheckoutSummary, MarketOptIn,
    LegalLinks, CheckoutError {

    /**
     * The onValueChanged lambda refers to _checkoutEvent, which is declared further down. This
     * works only because the lambda runs after construction. If the lambda were called during
     * initialization, _checkoutEvent would still be null.
     */
    private val _checkoutState: MutableStateFlow<BookingCheckoutState> =
        MutableStateFlow(
            BookingCheckoutState(onValueChanged = { screenTag ->
                viewModelScope.launch {
                    // A TimeoutEvent for the given screen tag is emitted only when getElapsedTime
                    // returns a non-null value. Otherwise nothing is sent.
                    getElapsedTime(screenTag)?.let {
                        _checkoutEvent.update {
                            CheckoutEvent.TimeoutEvent(
                                screenTag = screenTag,
                                elapsedTime = it
                            )
                        }
                    }
                }
            })
        )
    /**
     * The UI sees only this read-only view. Every write goes through _checkoutState.
     */
    override val checkoutState: StateFlow<CheckoutState> = _checkoutState

    /**
     * Because this is a StateFlow, an event equal to the current value is not emitted again. It
     * starts at EmptyEvent, so collectors always receive a value on subscribe.
     */
    private val _checkoutEvent: MutableStateFlow<CheckoutEvent> =
        MutableStateFlow(CheckoutEvent.EmptyEvent)
    override val checkoutEvent: StateFlow<CheckoutEvent> = _checkoutEvent

    private val searchLocationCoordinates: CoordinatesModel? =
        savedStateHandle["search_location_coordinates"]
    /**
     * The quote passed in under "search_quote" is required. Construction throws if it is absent,
     * because almost every property below is read from it.
     */
    private var quote: QuoteModel = savedStateHandle.get<QuoteModel>("search_quote")
        ?: throw IllegalStateException("Quote value is null")

    private val tapToPayGuid: String? = savedStateHandle["tap_to_pay_guid"]

    private val location = quote.location
    private val isEvent = quote.event != null

    override val eventId = quote.event?.id
    override val currencyCode: String = quote.location.currencyCode
    /**
     * Tap-to-pay mode is on whenever a non-empty tap-to-pay guid was passed in. An empty string
     * counts the same as no guid.
     */
    private val isSTP = !tapToPayGuid.isNullOrEmpty()

    /**
     * A space identifier is required only in tap-to-pay mode, and only when the location's stp
     * config asks for it. A missing config is treated as not required.
     */
    override val isSpaceIdentifierRequired: Boolean =
        if (isSTP) quote.location.onDemandIntegrations.stp.configData?.requireSpaceIdentifierForPurchase
            ?: false else false

    /**
     * The start time can be edited only outside tap-to-pay. It is also locked when the quote
     * carries a pricing access code flagged as exclusive.
     */
    private var canEditStartTime: Boolean =
        (tapToPayGuid.isNullOrEmpty()) && !(quote.pricingAccessCode != null && quote.pricingAccessCodeExclusive)
    /**
     * This is captured once, when the view model is constructed.
     */
    private var elapsedTime: LocalDateTime = localDateTimeSupplier.get()
    private var autoApplyCoupon: Boolean = true
    override var checkoutWarnings = CheckoutWarnings()
    private var topPageWarnings: List<CheckoutBannerUIModel> = emptyList()
    private var middlePageWarnings: List<CheckoutBannerUIModel> = emptyList()
    private var bottomPageWarnings: List<CheckoutBannerUIModel> = emptyList()

    // UI State that updates throughout drivers search, book, and checkout flow
    private var headerUI: HeaderUI = initializeHeaderUI(
        onHeaderImageClick = { isSTP ->
            if (isSTP) {
                _checkoutEvent.update { CheckoutEvent.OnBackToSearchEvent(isTapToPay = true) }
            } else {
                _checkoutEvent.update { CheckoutEvent.BackToLandingEvent }
            }
        },
        onSearchLocationClick = {
            _checkoutEvent.update { CheckoutEvent.OnSearchLocationClicked }
        },
        onMapIconClick = {
            _checkoutEvent.update {
                CheckoutEvent.OnMapIconClicked(
                    locationName = location.name,
                    locationAddress = location.address1,
                    mapUrl = getMapUrl(),
                    coordinatesModel = location.coordinates
                )
            }
        }
    )
    private var parkingOptionsUI: ParkingOptionsUI =
        initializeParkingOptionsUI(
            onOptionsClick = {
                _checkoutEvent.update { CheckoutEvent.SearchOptionsEvent }
            },
            onParkingOptionsChipClick = { parkingOption ->
                viewModelScope.launch {
                    _checkoutState.update {
                        // An on-demand option moves both the searched start and the pending start
                        // 15 minutes past the current searched start, for example 10:00 becomes
                        // 10:15. The value is computed from the state at the time of the click.
                        if (parkingOption.isOnDemand) {
                            it.copy(
                                canEditStartTime = true,
                                startSearchedDateTime = it.startSearchedDateTime.plusMinutes(15),
                                newStartDateTime = it.startSearchedDateTime.plusMinutes(15),
                                cancelFreeMinutes = parkingOption.cancelFreeMinutes
                            )
                        } else {
                            // A non on-demand option locks the start time. The pending start falls
                            // back to the event's start, or to the searched start when there is no
                            // selected event. The searched start itself is left unchanged.
                            it.copy(
                                canEditStartTime = false,
                                newStartDateTime = it.selectedTimeEventUI?.startDateTime
                                    ?: it.startSearchedDateTime,
                                cancelFreeMinutes = parkingOption.cancelFreeMinutes
                            )
                        }
                    }
                    // Pricing is fetched again only after the state update above, so it reads the
                    // new times and option.
                    getQuoteAndPricing()
                }

            }
        )
    /**
     * This reads the first purchase option, so the quote must contain at least one. An empty list
     * throws.
     */
    private var startSearchedDateTime: ZonedDateTime =
        quote.purchaseOptions.first().startSearchedDateTime
    private var endSearchedDateTime: ZonedDateTime =
        quote.purchaseOptions.first().endSearchedDateTime
    private val locationTimezone: String? =
        quote.location.timezone
    private var newStartDateTime: ZonedDateTime = getStartSearchedDateTime()
    private var newEndDateTime: ZonedDateTime = getEndSearchedDateTime()
    private var selectedTimeUI: SelectedTimeUI = initializeSelectedTime(
        if (isEvent) R.string.msg_eventParking else R.string.checkout_parkingtime_title,
        onSelectedTimeClick = { openTimeSelectionScreen() },
        onDateTimeButtonClickActive = {
            _checkoutState.update {
                it.copy(
                    allButtonsDisabled = true
                )
            }
        }
    )
    private var timeSelectionScreenUI: TimeSelectionScreenUI = initializeTimeSelection(
        calculateFinalPrice = { price ->
            calculateFinalPrice(price)
        },
        onStartDateTimeUpdated = { isTimeUpdated, startDateTime ->
            viewModelScope.launch {
                // A new start is applied to both the searched and pending values. The selected
                // event time is cleared, so the custom time takes precedence over it.
                _checkoutState.update {
                    it.copy(
                        startSearchedDateTime = startDateTime,
                        newStartDateTime = startDateTime,
                        isTimeUpdated = isTimeUpdated,
                        selectedTimeEventUI = null
                    )
                }
                getQuoteAndPricing()
            }
        },
        onEndDateTimeUpdated = { isTimeUpdated, endDateTime ->
            viewModelScope.launch {
                // This mirrors the start update. The end time is written to both the searched and
                // pending values, and the event selection is cleared.
                _checkoutState.update {
                    it.copy(
                        endSearchedDateTime = endDateTime,
                        newEndDateTime = endDateTime,
                        isTimeUpdated = isTimeUpdated,
                        selectedTimeEventUI = null
                    )
                }
                getQuoteAndPricing()
            }
        },
        onTimeUpdatedOrDismissed = {
            viewModelScope.launch {
                // Confirming or dismissing the picker commits the pending start and end as the
                // searched range, resets isTimeUpdated, and then reprices.
                _checkoutState.update {
                    it.copy(
                        startSearchedDateTime = it.newStartDateTime,
                        endSearchedDateTime = it.newEndDateTime,
                        isTimeUpdated = false,
                        selectedTimeEventUI = null
                    )
                }
                getQuoteAndPricing()
            }
        },
        onDateTimeDismissed = {
            _checkoutState.update {
                // Dismissing without confirming throws away the pending times by restoring them
                // from the committed searched range. No repricing happens here.
                it.copy(
                    isTimeUpdated = false,
                    selectedTimeEventUI = null,
                    newStartDateTime = it.startSearchedDateTime,
                    newEndDateTime = it.endSearchedDateTime
                )
            }
        },
        getMaxIntervalForEndTime = {
            _checkoutState.value.quote.purchaseOptions.first().maxEditableSearchedDateTime
        },
        onDateTimeButtonClickActive = { isActive ->
            _checkoutState.update {
                it.copy(
                    allButtonsDisabled = isActive
                )
            }
        }
    )
    /**
     * This exists only for event quotes and is null otherwise. A missing event name becomes an
     * empty string.
     */
    private var selectedTimeEventUI: SelectedTimeEventUI? = if (isEvent) initializeSelectedEventTime(
        eventName = quote.event?.name ?: "",
        eventStartDateTime = quote.event?.startDateTime,
        eventEndDateTime = quote.event?.endDateTime,
        selectedTimeEvent = null,
        onSelectedTimeEventClick = {
            invalidateTimeout(ScreenTag.CHECKOUT.name)
            _checkoutEvent.update {
                // If the event has no start or end time, toString on the null value passes the
                // literal text "null".
                CheckoutEvent.OnSelectedEventClick(
                    quote.location.id,
                    quote.event?.id,
                    start = quote.event?.startDateTime.toString(),
                    end = quote.event?.endDateTime.toString()
                )
            }
        }
    ) else null
    /**
     * In tap-to-pay mode the rate label is hidden, and tapping the rates does not open time
     * selection.
     */
    private var ratesUI: RatesUI = initializeRatesUI(
        hideRateLabel = isSTP,
        onRatesClick = {
            if (!isSTP) {
                openTimeSelectionScreen()
            }
        },
        onRateSelected = { rate ->
            selectedRateChanged(rate)
        }
    )
    private var accountSectionUI: AccountSectionUI = initializeAccountSection(
        isLoggedOut = !authenticationManager.isLoggedIn,
        onLoginButtonClicked = {
            _checkoutEvent.update { CheckoutEvent.AccountClickEvent }
        },
        onLoginRotatingClicked = {}
    )
    private var vehicleSizeOptionsUI: VehicleSizeOptionsUI = initializeVehicleSizeOptionUI(
        onViewOptionsClick = {
            _checkoutEvent.update { CheckoutEvent.VehicleSizeOptionsEvent }
        },
        onVehicleOptionsChipClick = { option ->
            viewModelScope.launch {
                _checkoutState.update {
                    // Exactly one size is marked selected, the one whose itemId matches the
                    // clicked option. All others are cleared before repricing.
                    it.copy(
                        vehicleSizeOptionsUI = it.vehicleSizeOptionsUI.copy(
                            options = it.vehicleSizeOptionsUI.options.map { vehicleSizeOption ->
                                vehicleSizeOption.copy(isSelected = vehicleSizeOption.itemId == option.itemId)
                            }
                        )
                    )
                }
                getQuoteAndPricing()
            }
        }
    )
    private var optionalAddOnsUI: OptionalAddOnsUI = initializeAddOnOptionUI(
        onViewOptionsClick = {
            addOnOptionsClicked()
        },
        onViewAddOnsClick = { addOnInfo ->
            onShowVenueInfoClicked(
                venueName = addOnInfo.venueName,
                venueAddress = addOnInfo.venueAddress,
                coordinatesModel = addOnInfo.coordinatesModel
            )
        }
    )
    private var spaceIdentifierUI: SpaceIdentifierUI = initializeSpaceIdentifier(
        onSpaceIdentifierValueChange = {
            onSpaceIdentifierChanged(it)
        },
        onBottomSheetDismiss = {
            onSpaceIdentifierDismiss()
        },
        onScanButtonClicked = {
            onScanButtonClicked()
        },
        isSpaceIdentifierRequired = isSpaceIdentifierRequired
    )
    private var vehicleInformationUI: VehicleInformationUI = initializeVehicleInformation(
        isLoggedIn = authenticationManager.isLoggedIn,
        onVehicleInformationClick = {
            vehicleInformationClicked()
        },
        onVehicleLicencePlateClick = {},
        onVehicleLicencePlateValueChanged = { licencePlate ->
            viewModelScope.launch {
                // Logged-out users always pass validation here. For logged-in users, the edited
                // plate is checked together with the current space identifier. The button state
                // always mirrors isValidated, because both use the same condition.
                _checkoutState.update {
                    it.copy(
                        vehicleInformationUI = it.vehicleInformationUI.copy(licencePlate = licencePlate),
                        purchaseSectionUI = it.purchaseSectionUI.copy(
                            isValidated = !authenticationManager.isLoggedIn
                                    || isValidForLoggedIn(
                                vehicleInfo = it.vehicleInformationUI.vehicle?.copy(licensePlateNumber = licencePlate),
                                spaceIdentifierNumber = it.spaceIdentifierUI.spaceIdentifierNumber,
                                spaceIdentifierRequired = it.spaceIdentifierUI.spaceIdentifierRequired
                            ),
                            purchaseButtonState = if ((!authenticationManager.isLoggedIn
                                        || isValidForLoggedIn(
                                    vehicleInfo = it.vehicleInformationUI.vehicle?.copy(
                                        licensePlateNumber = licencePlate
                                    ),
                                    spaceIdentifierNumber = it.spaceIdentifierUI.spaceIdentifierNumber,
                                    spaceIdentifierRequired = it.spaceIdentifierUI.spaceIdentifierRequired
                                ))
                            ) {
                                PurchaseButtonState.ENABLED
                            } else {
                                PurchaseButtonState.DISABLED
                            }
                        )
                    )
                }
            }
        },
        onVehicleLicencePlateStateValueChanged = { licencePlateState ->
            viewModelScope.launch {
                _checkoutState.update {
                    it.copy(
                        vehicleInformationUI = it.vehicleInformationUI.copy(licencePlateState = licencePlateState)
                    )
                }
            }
        },
        onVehicleInformationValueChanged = { vehicle: VehicleInfo ->
            viewModelScope.launch {
                // Choosing a different vehicle clears any entered space identifier and its error
                // text. Validation, however, still uses the space identifier number from before
                // the clear.
                _checkoutState.update {
                    it.copy(
                        vehicleInformationUI = it.vehicleInformationUI.copy(vehicle = vehicle),
                        purchaseSectionUI = it.purchaseSectionUI.copy(
                            isValidated = !authenticationManager.isLoggedIn
                                    || isValidForLoggedIn(
                                vehicleInfo = vehicle,
                                spaceIdentifierNumber = it.spaceIdentifierUI.spaceIdentifierNumber,
                                spaceIdentifierRequired = it.spaceIdentifierUI.spaceIdentifierRequired
                            ),
                            purchaseButtonState = if ((!authenticationManager.isLoggedIn
                                        || isValidForLoggedIn(
                                    vehicleInfo = vehicle,
                                    spaceIdentifierNumber = it.spaceIdentifierUI.spaceIdentifierNumber,
                                    spaceIdentifierRequired = it.spaceIdentifierUI.spaceIdentifierRequired
                                ))
                            ) {
                                PurchaseButtonState.ENABLED
                            } else {
                                PurchaseButtonState.DISABLED
                            }
                        ),
                        spaceIdentifierUI = it.spaceIdentifierUI.copy(
                            spaceIdentifierNumber = "",
                            spaceIdentifierErrorText = ""
                        )
                    )
                }
            }
        },
        onVehicleAddButtonClicked = {
            vehicleInformationClicked()
        }
    )
    private var checkoutSummaryUI: CheckoutSummaryUI = initializeCheckoutSummary(
        onViewLabelClick = { openBookingReview() },
        onCouponCodeChanged = { couponCode -> onCouponCodeChanged(couponCode) },
        onApplyCouponClicked = { couponCode -> onApplyCouponClicked(couponCode) },
        onLearnMoreAboutCouponClicked = { openLearnMoreAboutCoupon() },
        onRemoveCouponClicked = { couponCode -> onRemoveCouponClicked(couponCode) },
        onQuantitySelected = { quantity: Int -> onQuantitySelected(quantity) },
        onAddOnRemoved = { addOn: OptionalAddOn -> onAddOnRemoved(addOn) },
        onFeeConceptClicked = { feeConcept: FeeConcept -> onFeeConceptClicked(feeConcept) },
        onErrorLinkClicked = { url -> onErrorLinkClicked(url) },
        onSummaryDismissed = { onSummaryDismissed() },
        onCheckoutSummaryClick = ::openCheckoutSummary
    )
    private var purchaseSectionUI: PurchaseSectionUI = initializePurchaseSection(
        isUserLoggedIn = authenticationManager.isLoggedIn,
        onAutoApplyCouponClicked = {
            onAutoApplyCouponClicked(it)
        },
        onSelectedCouponVoucherClicked = {
            openVouchersAndCoupons()
        },
        onCheckoutTermsClicked = {
            onCheckoutTermsClicked()
        },
        onPrivacyPolicyClicked = {
            onPrivacyPolicyClicked()
        },
        onTermsOfUseClicked = {
            onTermsOfUseClicked()
        },
        onPaymentMethodClicked = {},
        onPurchaseClicked = {
            handlePurchaseClick()
        },
        onErrorTermsAndConditionsClicked = {
            onErrorTermsAndConditionsClicked(it)
        },
        onTextWithLinksClicked = { analyticsTag, termsAndConditionsURL, privacyPolicyURL ->
            onTextWithLinksClicked(analyticsTag, termsAndConditionsURL, privacyPolicyURL)
        },
        onAutoApplyCouponBottomSheetCTAClicked = {
            onAutoApplyCouponBottomSheetCTAClicked()
        }
    )
    private var marketingOptInUI: MarketingOptInUI? = initializeMarketingOptIn(
        isUserLoggedIn = authenticationManager.isLoggedIn,
        isMarketingOptional = isMarketingOptional(),
        onUpdateMarketingOptInSelected = { newOptIn, isOptional ->

            viewModelScope.launch {
                // Any opt-in choice clears the opt-in error and re-enables the purchase price
                // button. If no opt-in section exists, the state stays null.
                _checkoutState.update {
                    it.copy(
                        marketingOptInUI = it.marketingOptInUI?.copy(
                            newOptIn = newOptIn,
                            isOptional = isOptional,
                            marketingOptInError = false,
                            enablePurchasePriceButton = true
                        )
                    )
                }
            }
        }
    )

    var pageName = "Checkout"
    var pageType = "Checkout"


}
