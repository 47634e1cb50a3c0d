package com.eldezo.driverApp.checkout.checkout.booking

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.FacilityDetailsUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
import com.eldezo.driverApp.baseapp.compose.models.Rate
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleInfo
import com.eldezo.driverApp.baseapp.compose.models.VehicleInformationUI
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption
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
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.extensions.hasAmenity
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    val quoteRepository: QuoteRepository,
    override val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails, TimeSelection, RatesInfo, AccountLogin, SpaceIdentifier,
    VehicleSelection, ParkingOptions, VehicleSizeSelection, AddOnSelection, PaymentSelection, CheckoutSummary, MarketOptIn, LegalLinks, CheckoutError {

    /**
     * This backs the header, facility details, photos and chips. It must be assigned before any of
     * those getters run, or reading it throws.
     */
    private lateinit var quote: QuoteModel

    /**
     * Non-STP quotes show facility details, a rating and the disclaimers. STP quotes hide the
     * facility details and show the STP chip instead of the rating.
     */
    private val isSTP: Boolean

    override val isSpaceIdentifierRequired: Boolean

    var isLicensePlateRequired: Boolean = false

    override lateinit var headerUI: HeaderUI

    override lateinit var parkingOptionsUI: ParkingOptionsUI

    override lateinit var startSearchedDateTime: ZonedDateTime

    override val locationTimezone: String?

    override lateinit var newStartDateTime: ZonedDateTime

    override lateinit var newEndDateTime: ZonedDateTime

    override lateinit var selectedTimeUI: SelectedTimeUI

    override lateinit var timeSelectionScreenUI: TimeSelectionScreenUI

    override var selectedTimeEventUI: SelectedTimeEventUI? = null

    override lateinit var ratesUI: RatesUI

    override lateinit var vehicleSizeOptionsUI: VehicleSizeOptionsUI

    override lateinit var optionalAddOnsUI: OptionalAddOnsUI

    override var selectedPaymentMethod: PaymentMethodModel? = null

    override lateinit var spaceIdentifierUI: SpaceIdentifierUI

    override lateinit var vehicleInformationUI: VehicleInformationUI

    override lateinit var purchaseSectionUI: PurchaseSectionUI

    override var marketingOptInUI: MarketingOptInUI? = null

    override lateinit var pageName: String

    override lateinit var pageType: String

    /**
     * The overrides from here down only forward to the interface defaults. This settles which
     * inherited implementation this class uses among its many interfaces.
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

    override val optionalAddonsSelected: List<OptionalAddOn>
        get() = super.optionalAddonsSelected

    override val spaceIdentifier: String?
        get() = super.spaceIdentifier

    override fun initializeHeaderUI(
        onFavoriteChange: (isFavorite: Boolean) -> Unit,
        onShareChange: (url: String) -> Unit,
        onBack: () -> Unit
    ): HeaderUI {
        return super.initializeHeaderUI(onFavoriteChange, onShareChange, onBack)
    }

    /**
     * This is rebuilt from the quote on every read and is always null for STP. It reads the
     * lateinit quote, so accessing it before the quote is assigned throws
     * UninitializedPropertyAccessException.
     */
    override val facilityDetailsUI: FacilityDetailsUI?
        get() = if(isSTP){
            null
        }else{
            // Disclaimers of the first purchase option, separated by a blank line
            val combinedDisclaimer = StringBuilder()
            // With no purchase options, or a first option without disclaimers, the builder stays
            // empty and the facility details get an empty disclaimers string. Only the first
            // purchase option's disclaimers are ever shown.
            if(quote.purchaseOptions.isNotEmpty()) {
                quote.purchaseOptions.firstOrNull()?.disclaimers?.forEach { disclaimer ->
                    if(combinedDisclaimer.isNotBlank()) {
                        combinedDisclaimer.append(System.lineSeparator())
                        combinedDisclaimer.append(System.lineSeparator())
                    }
                    combinedDisclaimer.append(disclaimer)
                }
            }

            FacilityDetailsUI(
                headerInformation = headerInformationUI,
                amenities = getAmenities(quote),
                hoursOfOperation = quote.location.hoursOfOperation,
                rating = quote.location.rating,
                reviewCount = quote.location.ratingCount,
                aboutLocation = quote.location.aboutFacility ?: "",
                disclaimers = combinedDisclaimer.toString(),
                airportDetailsUI = if(quote.isEnhancedAirport) {
                    // Airport details are only built for enhanced-airport quotes; for all other
                    // quotes they are null.
                    getAirportDetails(quote)
                } else null,
            )
        }

    /**
     * Computed on every read from the lateinit quote, so it must not be read before the quote is
     * set. The STP flag swaps the rating for the STP chip, so the two are never shown together.
     */
    override val headerInformationUI: HeaderInformationUI
        get() = HeaderInformationUI(
            title = quote.location.name,
            addressLine = quote.location.address,
            facilityChips = getFacilityChips(quote),
            showRating = !isSTP,
            showSTPChip = isSTP
        )

    /**
     * Read straight from the quote on each access, so the same quote-initialized precondition
     * applies.
     */
    override val locationPhotos: List<String>
        get() = quote.location.photos


    /**
     * The result holds string resource ids, not text.
     */
    override fun getFacilityChips(quote: QuoteModel): List<Int> {
        val facilityChips = arrayListOf<Int>()

        if(quote.hasAmenity(AmenityEnum.COVERED)) facilityChips.add(R.string.title_covered)
        if(quote.hasAmenity(AmenityEnum.UNCOVERED)) facilityChips.add(R.string.title_uncovered)
        if(quote.hasAmenity(AmenityEnum.SHUTTLE)) facilityChips.add(R.string.title_shuttle)
        if(quote.hasAmenity(AmenityEnum.VALET)) facilityChips.add(R.string.title_valet)
        if(quote.hasAmenity(AmenityEnum.SELF_PARKING)) facilityChips.add(R.string.title_selfPark)

        // Only the first three chips are kept, so their priority follows the order of the checks
        // above: covered, uncovered, shuttle, valet, self park. For example, a quote with all five
        // amenities shows covered, uncovered and shuttle, and drops valet and self park.
        return facilityChips.take(3)
    }

}
