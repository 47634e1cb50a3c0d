/*
 * Builds fixed, fully populated UI state for three checkout screens: a booking state, a DTC state
 * and an extend state. Shared pieces are built first as top-level values and then combined: the
 * facility details feed the header, and the header feeds all three states. The purchase section
 * and summary objects are reused as they are or reshaped with data class copy calls. Every
 * callback is an empty lambda, so interacting with a screen built from these values changes
 * nothing. Top-level properties in a file initialize in declaration order, so each value must stay
 * below the values it reads.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.headerInformationUI
import com.eldezo.driverApp.baseapp.compose.models.AIRPORT_UI_PREVIEW
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.Amenity
import com.eldezo.driverApp.baseapp.compose.models.ExtendOption
import com.eldezo.driverApp.baseapp.compose.models.ExtendOptionsUI
import com.eldezo.driverApp.baseapp.compose.models.FacilityDetailsUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.NormalRate
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.Rate
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.SearchedTimes
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInfo
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOptionsUI
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI
import com.eldezo.driverApp.baseapp.model.SelectedTimes
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingDetailsUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PromoCodeUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConceptFee
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConcepts
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryFees
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.dtc.uiModel.DTCCheckoutState
import com.eldezo.driverApp.checkout.checkout.extend.uiModel.ExtendCheckoutState
import com.eldezo.driverApp.core.model.CancellableStatusModel
import com.eldezo.driverApp.core.model.CreditCardModel
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteFeesModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.PaymentType

import java.time.ZonedDateTime

/**
 * The text is joined with the plus operator into one string at initialization. It is used only as
 * the description of facilityDetailsUIPreview below, so editing it changes that one facility
 * panel.
 */
val facilityDescription = "Please do not swipe a credit card to enter the facility, " +
    "instead please scan your reservation. Upon entry, scan your reservation from your " +
    "confirmation email and follow the on-screen instructions. On exit, scan your " +
    "reservation again and follow the on-screen instructions. If you have stayed past " +
    "your reservation end date/time, you will be required to pay the additional balance " +
    "during checkout at the posted rate(s) listed at the lot. There are no in-and-out " +
    "privileges. [...]"

/**
 * This is always null and private. Its one use is as selectedVehicleSizeOption in the booking
 * state, so that state starts with no vehicle size option chosen at the state level.
 */
private val vehicleSizeSelected: VehicleSizeOption? = null

/**
 * Each Amenity pairs a string resource with a drawable resource, both from the baseapp R class,
 * eight pairs in all. The list order is kept as written, so any screen that renders the list in
 * order shows them in this sequence.
 */
val facilityAmenities = listOf(
    Amenity(R.string.title_evCharging, R.drawable.ic_charging_20px),
    Amenity(R.string.title_shuttle, R.drawable.ic_shuttle_20px),
    Amenity(R.string.title_onsiteStaff, R.drawable.ic_onsite_staff_20px),
    Amenity(R.string.title_accessible, R.drawable.ic_accessible_20px),
    Amenity(R.string.title_uncovered, R.drawable.ic_uncovered_20px),
    Amenity(R.string.title_covered, R.drawable.ic_covered),
    Amenity(R.string.title_valet, R.drawable.ic_valet_20px),
    Amenity(R.string.title_selfPark, R.drawable.ic_self_park),
)

/**
 * The header information passed in is a copy with showDetails set to false. The shared
 * headerInformationUI value is left as it is, because data class copy returns a new instance. The
 * rating is a Float and the reviews count an Int, both given as fixed values.
 */
val facilityDetailsUIPreview = FacilityDetailsUI(
    information = headerInformationUI.copy(showDetails = false),
    amenities = facilityAmenities,
    dateInfo = "Mon-Sun 24 hr",
    rating = 2.2f,
    reviews = 134,
    description = facilityDescription,
    title = "Know this before you go",
    transitLinks = AIRPORT_UI_PREVIEW
)

/**
 * This header is the base for all three checkout states. The DTC and extend states call copy on it
 * to drop or change pieces, while the booking state uses it unchanged.
 */
val headerUIPreview = HeaderUI(
    headerInformationUI = headerInformationUI,
    imagesURL = listOf("url1", "url2"),
    facilityDetailsUI = facilityDetailsUIPreview,
)

/**
 * Both parts start from their no-argument constructors. The extend state later copies this value,
 * replacing the time UI title and setting the event UI to null, and it leaves this instance
 * untouched.
 */
val selectedTimes = SelectedTimes(
    selectedTimeUI = SelectedTimeUI(),
    selectedTimeEventUI = SelectedTimeEventUI()
)

/**
 * Each duration is a list of plural resource ids paired with a count, so the first rate reads as 2
 * of numberOfHours and 30 of numberOfMinutes. Times and prices are preformatted strings, and
 * nothing in this file parses or compares them.
 */
private val ratesList = listOf(
    Rate(
        durations = listOf(
            R.plurals.numberOfHours to 2,
            R.plurals.numberOfMinutes to 30,
        ),
        id = "1",
        isSelected = false,
        isSoldOut = false,
        startRate = "5:00PM",
        endRate = "8:00PM",
        normalRate = "$22.00",
    ),
    Rate(
        durations = listOf(
            R.plurals.numberOfHours to 5,
            R.plurals.numberOfMinutes to 8,
        ),
        id = "2",
        isSelected = false,
        isSoldOut = false,
        startRate = "4:00PM",
        endRate = "7:00PM",
        normalRate = "$26.00",
    )
)

/**
 * ratesDiscount takes ratesList.first(), which is the rate with id "1" and normal rate "$22.00".
 * first() throws on an empty list, so ratesList must keep at least one entry. The same Rate object
 * appears both in rates and as ratesDiscount.
 */
private val rateUI_preview = RatesUI(
    title = "1",
    isLoading = false,
    dateTimes = SearchedTimes(
        normalRate = NormalRate(
            start = "05:00 AM",
            end = "07:00 PM"
        ),
    ),
    rates = ratesList,
    isExpanded = false,
    ratesDiscount = ratesList.first()
)

/**
 * This starts with no selected option and an empty option list. The extend state fills both
 * through copy, using extend_rate_list_preview and its first element.
 */
private val extendOptionUI_preview = ExtendOptionsUI(
    selectedOption = null,
    extendOptions = emptyList(),
    onContinueClicked = {},
    onCancelClicked = {}
)

/**
 * Each vehicle has a distinct numeric id, and none is flagged default. The second vehicle is
 * restricted and has a null nickname, so null-nickname and restricted cases are both present. The
 * booking state picks vehicleList[0] as the selected vehicle, so this list must keep at least one
 * entry.
 */
private val vehicleList = listOf<VehicleInfo>(
    VehicleInfo(
        id = 4766,
        licensePlate = "menandri",
        licensePlateState = "Indiana",
        nickName = "honda",
        isRestricted = false,
        default = false,
    ),
    VehicleInfo(
        id = 9749,
        licensePlate = "mattis",
        licensePlateState = "Minnesota",
        nickName = null,
        isRestricted = true,
        default = false,
    ),
    VehicleInfo(
        id = 5905,
        licensePlate = "iusto",
        licensePlateState = "Kentucky",
        nickName = null,
        isRestricted = false,
        default = false,
    )
)

/**
 * There are four separate ZonedDateTime.now() calls, each evaluated once when this file's
 * top-level values initialize. Their values can differ slightly from one another and are never
 * refreshed afterwards. Money.from is called here with a single string argument. Elsewhere in this
 * file it takes a currency code and an amount. Availability is SOLD_OUT and every fee list is
 * empty.
 */
private val model = PurchaseOptionModel(
    id = "sagittis",
    reservationTitle = "Pat Sample",
    totalPrice = Money.from("nostrum"),
    price = QuoteFeesModel(Money.from("libero"), Money.from("fusce")),
    startTime = ZonedDateTime.now(),
    endTime = ZonedDateTime.now(),
    minDate = ZonedDateTime.now(),
    maxDate = ZonedDateTime.now(),
    hasSmsRequired = false,
    unselectedAdditionalFees = emptyList(),
    selectedAdditionalFees = emptyList(),
    allowSpotRelease = false,
    cancellableStatus = CancellableStatusModel(
        cancellable = false,
        freeTillDate = "persequeris"
    ),
    amenitiesCode = null,
    availability = Availability.SOLD_OUT,
    mandatoryFees = emptyList(),
    customPurchaseOptionFields = emptyList(),
    serviceFees = emptyList(),
    serviceFeeTotal = Money.from("utinam")
)

/**
 * Both options point at the same PurchaseOptionModel instance, so they differ only in title,
 * selection flag and display price. Exactly one option is marked selected, while the booking state
 * still passes null as selectedParkingOption.
 */
private val parkingOptions = listOf(
    ParkingOption(
        title = "Covered",
        isSelected = true,
        displayPrice = "$0.00",
        parkingTimePurchaseOptionModel = model
    ),
    ParkingOption(
        title = "Vitae",
        isSelected = false,
        displayPrice = "$10.00",
        parkingTimePurchaseOptionModel = model
    )
)

/**
 * This is declared var, so any code can reassign it. The DTC state reads it once during
 * initialization, so a later reassignment does not reach the already built dtcCheckoutUIPreview.
 */
var parkingDetailsUI = ParkingDetailsUI(
    timeParked = "Mon Sep 26, 12:42PM",
    durationParked = "2 days 4 hours and 34 mins",
    spaceNumber = "#8978989"
)

/**
 * The first two options both have selected set to true and the third false. The second option
 * carries long type and name strings, and its description holds a price string.
 */
private val vehicleSizeOptions = listOf(
    VehicleSizeOption(
        param = "dis",
        type = "suv",
        name = "atqui",
        description = "duis",
        selected = true,
        onClick = {},
    ),
    VehicleSizeOption(
        param = "1",
        type = "this is now a very long title too to test the string",
        name = "this is a large text to check how it would look like with a large text" ,
        description = "$100000.00",
        selected = true,
        onClick = {},
    ),
    VehicleSizeOption(
        param = "asdfa",
        type = "Title",
        name = "praesent",
        description = "aliquip",
        selected = false,
        onClick = {},
    ),
)



/**
 * All amounts are preformatted strings, so nothing here sums the fee rows, add-ons or promo
 * discount. The shown total is whatever the total field holds. The two optional add-ons are
 * identical, sharing id "67", so anything keyed by id sees a duplicate. Both fee rows carry the
 * same ParentFeeModel values, built with the two-argument Money.from. Only the second row sets
 * hasFeeInfo.
 */
private val checkoutSummaryUI = CheckoutSummaryUI(
    displaySummary = true,
    summaryTotal = listOf(
        SummaryConceptFee(concept = "Total", amount = "$12.78"),
    ),
    concepts = SummaryConcepts(
        optionalAddOns = listOf(
            OptionalAddOn(
                id = "67",
                name = "exotic",
                amount = "$1.00",
            ),
            OptionalAddOn(
                id = "67",
                name = "exotic",
                amount = "$1.00",
            ),
        )
    ),
    summaryFees = SummaryFees(
        feesList = listOf(
            FeeConcept(
                fee = "Base Price",
                amount = "$13.00",
                parentFeeModel = ParentFeeModel(
                    amount = Money.from("USD", "30.00"),
                    description = "justo",
                    previewFees = emptyList(),
                    taxable = false,
                    isOversold = false,
                ),
            ),
            FeeConcept(
                fee = "Service Fee",
                amount = "$0.99",
                hasFeeInfo = true,
                parentFeeModel = ParentFeeModel(
                    amount = Money.from("USD", "30.00"),
                    description = "justo",
                    previewFees = emptyList(),
                    taxable = false,
                    isOversold = false,
                ),
            )
        ),
        onFeeInfoClicked = {}
    ),
    promoCodeUI = PromoCodeUI(
        promoCodeEdit = "PWONDEMAND",
        promoDiscount = "-$3.22"
    ),
    total = "$13.99",
    lastTimeRefreshed = "as of 2:30 PM ",
    displayPromo = true,
)

/**
 * This instance is shared by the booking state and, as dtcPurchaseSectionUI, by the DTC state. The
 * extend state builds its own PurchaseSectionUI with isExtendFlow true and the two banner flags
 * swapped. The card fields are fixed literals.
 */
private val purchaseSectionUI = PurchaseSectionUI(
    isExtendFlow = false,
    paymentMethodUI = PaymentMethodModel(
        selectedPayment = "diam",
        isApplePayAvailable = false,
        selectedPaymentType = PaymentType.CREDIT_CARD,
        selectedCreditCardModel = CreditCardModel(
            id = "1579",
            type = "visa",
            expirationMonth = 10,
            expirationYear = 2050,
            cardNumber = "02020",
            billingCountry = "my visa"
        ),
        selectedApplePayData = null,
        selectedPaypalCheckoutModel = null,
        selectedPaypalRecurrentCheckoutModel = null,
    ),
    totalPrice = "$10.00",
    dynamicPriceDisclaimerBoxVisible = true,
    displayFreeExtendedBanner = false,
)

/**
 * The booking state combines the header, the selected times, the rates, the vehicle section, the
 * parking and vehicle size options, the add-ons, the purchase section and the summary declared
 * above. Its banner message pairs a baseapp string resource with an empty argument list. The
 * add-on list here has three entries with distinct ids, two of them selected, and is separate from
 * the add-ons inside checkoutSummaryUI.
 */
val bookingCheckoutUIPreview = BookingCheckoutState(
    showProgressBar = false,
    isSnackbarVisible = false,
    headerUI = headerUIPreview,
    selectedTimes = selectedTimes,
    rateUI = rateUI_preview,
    accountSectionUI = AccountSectionUI(),
    spaceIdentifierUI = SpaceIdentifierUI(
        spaceIdentifier = null,
        isRequired = true,
        onInfoClicked = {},
    ),
    vehicleInformationUI = VehicleInformationUI(
        vehiclesList = vehicleList,
        vehicleSelected = vehicleList[0],
        isLoggedIn = true,
        showVehicleSection = true,
        isLoading = false,
        onVehicleClicked = {},
    ),
    parkingOptionsUI = ParkingOptionsUI(
        selectedParkingOption = null,
        parkingOptions = parkingOptions,
        onInfoClicked = {},
        onParkingOptionSelected = {},
    ),
    vehicleSizeOptionsUI = VehicleSizeOptionsUI(
        selectedVehicleSizeOption = vehicleSizeSelected,
        vehicleSizeOptions = vehicleSizeOptions,
        isExpanded = false,
        onVehicleSizeSelected = {},
    ),
    optionalAddOnsUI = OptionalAddOnsUI(
        optionalAddOns = listOf(
            OptionalAddOn(
                id = "mentitum",
                name = "Jordan Example",
                amount = "euismod",
                isWithdrawable = true,
                isSelected = true,
            ),
            OptionalAddOn(
                id = "vocibus",
                name = "Morgan Placeholder",
                amount = "ante",
                isWithdrawable = false,
                isSelected = false,
            ),
            OptionalAddOn(
                id = "ea",
                name = "Taylor Demo",
                amount = "nec",
                isWithdrawable = true,
                isSelected = true,
            )
        ),
        onAddOnClicked = {},
    ),
    purchaseSectionUI = purchaseSectionUI,
    checkoutSummaryUI = checkoutSummaryUI,
    bannerMessages = listOf(
        CheckoutBannerUIModel.InformationalBanner(
            messages = listOf(R.string.msg_previewExpiredDisplay to emptyList()),
        )
    )
)

/**
 * The header is derived in two steps. The inner copy clears details and showDetails on the header
 * information, and the outer copy sets facilityDetailsUI to null and supplies the same two image
 * entries. The summary is built inline rather than taken from checkoutSummaryUI. Its banner uses
 * msg_previewExpiredDisplay from the checkout module's R class, while the state-level banner uses
 * baseapp R with the single format argument "15".
 */
val dtcCheckoutUIPreview = DTCCheckoutState(
    showProgressBar = false,
    isSnackbarVisible = false,
    headerUI = headerUIPreview.copy(
        headerInformationUI = headerUIPreview.headerInformationUI.copy(details = null, showDetails = false),
        facilityDetailsUI = null,
        imagesURL = listOf("url1", "url2")
    ),
    parkingDetailsUI = parkingDetailsUI,
    accountSectionUI = AccountSectionUI(),
    dtcPurchaseSectionUI = purchaseSectionUI,
    dtcCheckoutSummaryUI = CheckoutSummaryUI(
        displaySummary = true,
        summaryTotal = listOf(
            SummaryConceptFee(concept = "Reservation", amount = "$50.00"),
        ),
        summaryFees = SummaryFees(
            feesList = listOf(
                FeeConcept(
                    fee = "Base Price",
                    amount = "$13.00",
                    parentFeeModel = ParentFeeModel(
                        amount = Money.from("USD", "30.00"),
                        description = "justo",
                        previewFees = emptyList(),
                        taxable = false,
                        isOversold = false,
                    ),
                ),
                FeeConcept(
                    fee = "Service Fee",
                    amount = "$0.99",
                    hasFeeInfo = true,
                    parentFeeModel = ParentFeeModel(
                        amount = Money.from("USD", "30.00"),
                        description = "justo",
                        previewFees = emptyList(),
                        taxable = false,
                        isOversold = false,
                    ),
                )
            ),
            onFeeInfoClicked = {}
        ),
        promoCodeUI = PromoCodeUI(
            promoCodeEdit = "PWONDEMAND",
            promoDiscount = "-$3.22"
        ),
        concepts = SummaryConcepts(
            optionalAddOns = listOf(
                OptionalAddOn(
                    id = "67",
                    name = "exotic",
                    amount = "$1.00",
                ),
                OptionalAddOn(
                    id = "67",
                    name = "exotic",
                    amount = "$1.00",
                ),
            )
        ),
        total = "$13.99",
        lastTimeRefreshed = "as of 2:30 PM ",
        displayPromo = true,
        bannerMessages = listOf(
            CheckoutBannerUIModel.InformationalBanner(
                messages = listOf(
                    com.eldezo.driverApp.checkout.R.string.msg_previewExpiredDisplay to emptyList(),
                ),
            )
        ),
    ),
    bannerMessages = listOf(
        CheckoutBannerUIModel.InformationalBanner(
            messages = listOf(
                R.string.msg_you_must_exit_anounce to listOf("15")
            ),
        )
    )

)

/**
 * Each option mirrors a rate in ratesList: the same ids, durations, times and prices, but typed as
 * ExtendOption with duration, start and end fields. The extend state uses the whole list and its
 * first element, so the list must not be empty, or first() throws.
 */
val extend_rate_list_preview = listOf(
    ExtendOption(
        id = "1",
        duration = listOf(
            R.plurals.numberOfHours to 2,
            R.plurals.numberOfMinutes to 30,
        ),
        normalRate = "$22.00",
        start = "5:00PM",
        end = "8:00PM",
    ),
    ExtendOption(
        id = "2",
        duration = listOf(
            R.plurals.numberOfHours to 5,
            R.plurals.numberOfMinutes to 8,
        ),
        normalRate = "$26.00",
        start = "4:00PM",
        end = "7:00PM",
    )
)

/**
 * The header copy takes the shared headerInformationUI with badge set to null, not the copy stored
 * in headerUIPreview, and it sets showFacilityDetails to false. selectedTimeUI is copied through a
 * safe call, so if it were null it would stay null instead of throwing. The event UI is cleared.
 * The summary sets no concepts, lastTimeRefreshed, displayPromo or bannerMessages, so those fall
 * back to the CheckoutSummaryUI constructor defaults.
 */
val extendCheckoutUIPreview = ExtendCheckoutState(
    showProgressBar = false,
    isSnackbarVisible = false,
    headerUI = headerUIPreview.copy(
        headerInformationUI = headerInformationUI.copy(badge = null),
        showFacilityDetails = false
    ),
    selectedTimes = selectedTimes.copy(
        selectedTimeUI = selectedTimes.selectedTimeUI?.copy(
            title = R.string.checkout_parkingtime_extend_title
        ),
        selectedTimeEventUI = null
    ),
    extendOptionsUI = extendOptionUI_preview.copy(
        selectedOption = extend_rate_list_preview.first(),
        extendOptions = extend_rate_list_preview
    ),
    accountSectionUI = AccountSectionUI(),
    extendPurchaseSectionUI = PurchaseSectionUI(
        isExtendFlow = true,
        paymentMethodUI = PaymentMethodModel(
            selectedPayment = "diam",
            isApplePayAvailable = false,
            selectedPaymentType = PaymentType.CREDIT_CARD,
            selectedCreditCardModel = CreditCardModel(
                id = "1579",
                type = "visa",
                expirationMonth = 10,
                expirationYear = 2050,
                cardNumber = "02020",
                billingCountry = "my visa"
            ),
            selectedApplePayData = null,
            selectedPaypalCheckoutModel = null,
            selectedPaypalRecurrentCheckoutModel = null,
        ),
        totalPrice = "$10.00",
        dynamicPriceDisclaimerBoxVisible = false,
        displayFreeExtendedBanner = true,
    ),
    extendCheckoutSummaryUI = CheckoutSummaryUI(
        displaySummary = true,
        summaryFees = SummaryFees(
            feesList = listOf(
                FeeConcept(
                    fee = "Base Price",
                    amount = "$13.00",
                    parentFeeModel = ParentFeeModel(
                        amount = Money.from("USD", "30.00"),
                        description = "justo",
                        previewFees = emptyList(),
                        taxable = false,
                        isOversold = false,
                    ),
                ),
                FeeConcept(
                    fee = "Service Fee",
                    amount = "$0.99",
                    hasFeeInfo = true,
                    parentFeeModel = ParentFeeModel(
                        amount = Money.from("USD", "30.00"),
                        description = "justo",
                        previewFees = emptyList(),
                        taxable = false,
                        isOversold = false,
                    ),
                )
            ),
            onFeeInfoClicked = {}
        ),
        promoCodeUI = PromoCodeUI(
            promoCodeEdit = "PWONDEMAND",
            promoDiscount = "-$3.22"
        ),
        summaryTotal = listOf(
            SummaryConceptFee(concept = "Reservation", amount = "$50.00"),
            ),
        total = "$13.99",
    ),
)
