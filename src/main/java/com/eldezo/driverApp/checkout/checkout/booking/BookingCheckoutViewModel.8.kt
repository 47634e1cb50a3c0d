package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutWarnings
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.core.util.extensions.addPeriodToEndOfString
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.VehiclesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val vehiclesRepository: VehiclesRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails,
    TimeSelection, RatesInfo, AccountLogin, SpaceIdentifier, VehicleSelection, ParkingOptions,
    VehicleSizeSelection, AddOnSelection, PaymentSelection, CheckoutSummary, MarketOptIn, LegalLinks,
    CheckoutError {

    private var preview: PreviewModel? = null
    private lateinit var checkoutWarnings: CheckoutWarnings
    private var isEvent = false
    private var isLicensePlateRequired = false
    private lateinit var middlePageWarnings: List<CheckoutBannerUIModel>
    private lateinit var _checkoutState: MutableStateFlow<BookingCheckoutState>

    internal suspend fun syncDataToInterfaces() {
        // The warnings and the vehicle, add-on and size lists are rebuilt only when a rate with a
        // quote and a purchase option are both selected. Otherwise the earlier values stay as they
        // were. middlePageWarnings and checkoutWarnings are lateinit, and updateDisplayDetails
        // reads them. So this branch must have run once before updateDisplayDetails is called, or
        // the read throws.
        selectedRate?.quoteAndPricingModel?.let { quoteAndPricingModel ->
            selectedParkingOption?.purchaseOptionModel?.let { purchaseOption ->
                checkoutWarnings = CheckoutWarnings(noReEntry = !purchaseOption.amenities.contains(AmenityEnum.RE_ENTRY),
                    cancellableLabel = purchaseOption.cancellableStatus.isCancellableNow(),
                    cancellableText = purchaseOption.cancellableStatus.message.addPeriodToEndOfString()
                )
                middlePageWarnings = rateCheckoutBanners
                // A choice of parking options is offered only when the quote has more than one
                // purchase option. With one option, the previous parking options UI is left
                // unchanged.
                if (quoteAndPricingModel.quote.purchaseOptions.size > 1) {
                    updateParkingOptions(getParkingOptionsList(quoteAndPricingModel.quote.purchaseOptions))
                }
                isLicensePlateRequired = purchaseOption.isLicensePlateRequired
                // The vehicles repository is queried only for a logged-in user. Guests get a null
                // list, and updateVehicleList still receives the plate requirement and the login
                // state.
                val vehicles = if (authenticationManager.isLoggedIn()) getVehiclesList(vehiclesRepository,
                    staticFeatureFlags.isFrictionFreeEnabled()) else null
                updateVehicleList(vehicles, isLicensePlateRequired, authenticationManager.isLoggedIn())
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
        // Early bird rates swap the time label for the early bird message. Other rates keep
        // whatever label the time UI already had.
        ratesUI.selectedRate?.let { rate ->
            if (rate.isEarlyBird) selectedTimeUI = selectedTimeUI.copy(labelRes = R.string.msg_earlyBirdRate)
        }
    }

    /**
     * showPaymentLoading must run first, so that the state pushed by updateDisplayDetails carries
     * the new loading flag.
     */
    internal fun togglePaymentDisabled(isLoading: Boolean) {
        showPaymentLoading(isLoading)
        updateDisplayDetails()
    }

    internal fun trackSectionImpression(sectionName: String) {
        // This writes into defaultProperties. TotalPrice is always set, and PromoCode and
        // PromoValue are added only when a coupon code exists.
        fun getTotalPriceProperties(priceModel: PreviewModel): HashMap<String, String> {
            return defaultProperties.apply {
                put("TotalPrice", priceModel.finalPrice.toString())
                priceModel.couponCode?.let {
                    put("PromoCode", it)
                    put("PromoValue", priceModel.couponAmount.toString())
                }
            }
        }

        // The section names are matched as exact strings, with mixed casing. A name that matches
        // no branch sends no events.
        when (sectionName) {
            "HeaderInformation" -> trackButtonImpression("ShowDetails", properties = defaultProperties)

            "ratesSection" -> ratesUI.rates.forEach { rate ->
                trackContentImpression("RateTier", rate.position, rateTransparencyProperties(rate.quoteAndPricingModel))
            }

            "time_section" -> {
                // defaultProperties is filled in place by apply, so whatever it holds when each
                // event fires is sent. Each key written here, such as ArrivalTimeLocal, stays in
                // it for later events unless defaultProperties returns a new map on every read.
                trackContentImpression("ArrivalTime", properties = defaultProperties.apply {
                    put("ArrivalTimeLocal", startSearchedDateTime.getFormattedIso8601DateAndTime())
                })
                // The ExitTime event is built from the same defaultProperties as the ArrivalTime
                // event just above. If that is one shared map, it also carries ArrivalTimeLocal.
                trackContentImpression("ExitTime", properties = defaultProperties.apply {
                    put("ExitTimeLocal", endSearchedDateTime.getFormattedIso8601DateAndTime())
                })

                trackButtonImpression("EditTimes", properties = defaultProperties)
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

                // A null or blank coupon code means no promo is applied, so the add-promo button
                // impression is logged. Otherwise the applied promo is logged, with the same
                // properties as the Total event.
                if(preview.couponCode.isNullOrBlank()) {
                    trackButtonImpression("AddPromoCode", properties = defaultProperties.apply {
                        put("TotalPrice", preview.finalPrice.toString())
                    })
                } else trackContentImpression("PromoCode", properties = getTotalPriceProperties(preview))

                checkoutSummaryUI.summaryFees.feeConcepts.forEach {
               trackButtonImpression("Fee", it.position, getFeeProperties(it))
                }
            }

            "Payment" -> {
                // Add payment method and Purchase impressions are sent only for logged-in users.
                // Google Pay is offered to everyone.
                if (authenticationManager.isLoggedIn())
                    trackButtonImpression("AddPaymentMethod")
                trackButtonImpression("GooglePay")
                if (authenticationManager.isLoggedIn())
                    trackButtonImpression("Purchase")
            }
        }
    }

    /**
     * This pushes the current interface values into the state in one atomic update and clears
     * isLoading. The event time UI is passed only for event bookings, and null otherwise.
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
                middlePageWarnings = middlePageWarnings,
                checkoutWarnings = checkoutWarnings
            )
        }
    }
}
