package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.AirportShuttleTimes
import com.eldezo.driverApp.baseapp.compose.models.AirportUI
import com.eldezo.driverApp.baseapp.compose.models.Amenity
import com.eldezo.driverApp.baseapp.compose.models.ShuttleInfoUI
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.getShuttleTimeUIModel
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.extensions.hasAmenity
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import com.eldezo.driverApp.baseapp.R as BaseR

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    val authenticationManager: AuthenticationManager,
    val bookingsRepository: BookingsRepository,
    override var eventDateTimeFormatter: RateDateTimeFormatter,
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails,
    TimeSelection, RatesInfo, AccountLogin, SpaceIdentifier, VehicleSelection,
    ParkingOptions, VehicleSizeSelection, AddOnSelection, PaymentSelection, CheckoutSummary, MarketOptIn,
    LegalLinks, CheckoutError {

    private val _checkoutState = MutableStateFlow(BookingCheckoutState())
    override val checkoutState: StateFlow<CheckoutState> = _checkoutState.asStateFlow()
    private val _checkoutEvent = MutableStateFlow<CheckoutEvent>(CheckoutEvent.Nothing)

    override val isSpaceIdentifierRequired: Boolean = false
    override var canEditStartTime: Boolean = false
    override var autoApplyCoupon: Boolean = false
    override var endSearchedDateTime: ZonedDateTime
    override var accountSectionUI: AccountSectionUI
    override var checkoutSummaryUI: CheckoutSummaryUI

    /**
     * Returns true only when a parking option is selected and every check below passes; with no
     * selection it returns false without showing any error.
     */
    fun validatePrePurchase(): Boolean { // Check if the selected purchase option has expired, if it has show preview expired screen
        var isPurchaseValid = false
        getSelectedParkingOption()?.let {
            isPurchaseValid = true
            // An expired option blocks purchase but the later checks still run, so a field error
            // can be recorded alongside the expired-purchase dialog.
            if (!getSelectedParkingOption()?.purchaseOptionModel.isWithinTimeLimit()) {
                isPurchaseValid = false
                _checkoutState.update { priorState ->
                    priorState.copy(
                        errorState = createCheckoutErrorUI(
                            drawableRes = R.drawable.bg_car_error,
                            titleRes = R.string.title_purchase_expired,
                            messageRes = R.string.msg_previewExpiredDisplay,
                            actionRes = R.string.action_ok,
                            primaryAction = { updateDisplayDetails() },
                            secondaryAction = { updateDisplayDetails() }
                        )
                    )
                }
            }

            // The vehicle size check applies only when the option offers size add-ons; an empty or
            // null add-on list skips it.
            getSelectedParkingOption()?.purchaseOptionModel?.let {
                if (it.vehicleSizeAddOns.isNullOrEmpty().not()) {
                    if (getSelectedVehicleSize() == null) {
                        showRequiredVehicleSize()
                        isPurchaseValid = false
                        _checkoutState.update { priorState ->
                            priorState.copy(
                                invalidFieldKey = "vehicle_selection",
                                lastUpdateDateTime = getZonedDateTimeSupplier().get().toInstant().toEpochMilli()
                            )
                        }
                    }
                }
            }

            getSelectedParkingOption()?.purchaseOptionModel?.let {
                // A missing or invalid vehicle blocks purchase only when the option requires a
                // license plate.
                if (it.isLicensePlateRequired && !isValidSelectedVehicle()) {
                    showVehicleSelectionRequired()
                    isPurchaseValid = false
                    _checkoutState.update { priorState ->
                        priorState.copy(
                            invalidFieldKey = "vehicle_information",
                            lastUpdateDateTime = getZonedDateTimeSupplier().get().toInstant().toEpochMilli()
                        )
                    }
                }
            }

            // With isSpaceIdentifierRequired fixed to false in this class, this branch never runs
            // here.
            if (isSpaceIdentifierRequired && !isSpaceIdentifierValid()) {
                showSpaceIdentifierRequiredError()
                isPurchaseValid = false
                _checkoutState.update { priorState ->
                    priorState.copy(
                        invalidFieldKey = "SpaceIdentifier",
                        lastUpdateDateTime = getZonedDateTimeSupplier().get().toInstant().toEpochMilli()
                    )
                }
            }
        }

        // The display is refreshed on every call, valid or not, so the error and field states set
        // above become visible.
        updateDisplayDetails()
        return isPurchaseValid
    }

    /**
     * Amenities are added in a fixed order, and that order is the order shown; a null quote gives
     * an empty list.
     */
    override fun getAmenities(quote: QuoteModel?): List<Amenity> {
        return mutableListOf<Amenity>().apply {
            if (quote != null) {
                if (quote.hasAmenity(AmenityEnum.ELECTRIC_CHARGING)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_evCharging,
                            icon = BaseR.drawable.ic_charging_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.SHUTTLE)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_shuttle,
                            icon = BaseR.drawable.ic_shuttle_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.ONSITE_STAFF)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_onsiteStaff,
                            icon = BaseR.drawable.ic_onsite_staff_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.ACCESSIBLE)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_accessible,
                            icon = BaseR.drawable.ic_accessible_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.UNCOVERED)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_uncovered,
                            icon = BaseR.drawable.ic_uncovered_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.COVERED)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_covered,
                            icon = BaseR.drawable.ic_covered,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.VALET)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_valet,
                            icon = BaseR.drawable.ic_valet_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.SELF_PARKING)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_selfPark,
                            icon = BaseR.drawable.ic_self_park,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.TAILGATING)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_tailgating,
                            icon = BaseR.drawable.ic_tailgating_20px,
                        )
                    )
                }
                if (quote.hasAmenity(AmenityEnum.RE_ENTRY)) {
                    this.add(
                        Amenity(
                            name = BaseR.string.title_reentry,
                            icon = BaseR.drawable.ic_reentry_20px,
                        )
                    )
                }
            }
        }
    }

    override fun getAirportDetails(quote: QuoteModel?): AirportUI? {
        // Only the first purchase option's airport info is read; a null or empty option list gives
        // no airport details.
        val airportInfoModel = quote?.purchaseOptions?.takeIf { !it.isNullOrEmpty() }?.let {
            it[0].airportInfo
        }
        return airportInfoModel?.let { airportInfo ->
            val toAirportShuttleTimesAreEmpty = airportInfo.toAirportShuttleTimes.isEmpty()
            val fromAirportShuttleTimesAreEmpty = airportInfo.fromAirportShuttleTimes.isEmpty()
            val dropOffInstructionAreNotNull = airportInfo.dropOffInstructions != null
            val pickUpInstructionsAreNotNull = airportInfo.pickUpInstructions != null

            // Both directions become null only when both lists are empty; with one list empty the
            // other direction is still wrapped here, though the check below then returns null
            // anyway.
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

            // Instructions are paired as (drop-off, pick-up), in that order, and kept when either
            // one is present.
            val instruction = if (dropOffInstructionAreNotNull || pickUpInstructionsAreNotNull) {
                Pair(airportInfo.dropOffInstructions, airportInfo.pickUpInstructions)
            } else null

            // Any missing part drops the whole airport section: both shuttle lists must be
            // non-empty and both instructions non-null, so the null checks above never pass
            // through here.
            if (toAirportShuttleTimesAreEmpty || fromAirportShuttleTimesAreEmpty ||
                !dropOffInstructionAreNotNull || !pickUpInstructionsAreNotNull
            ) {
                return null
            }

            val toAirportUIModel = toAirportShuttleTimes?.airportShuttleTime?.map { shuttleTime ->
                getShuttleTimeUIModel(shuttleTime)
            }
            val fromAirportUIModel = fromAirportShuttleTimes?.airportShuttleTime?.map { shuttleTime ->
                getShuttleTimeUIModel(shuttleTime)
            }

            val shuttleTimes = ShuttleInfoUI(
                toAirportShuttleTime = toAirportUIModel,
                fromAirportShuttleTime = fromAirportUIModel
            )

            // Only shuttle times reach the UI model; the instruction pair computed above is not
            // passed on.
            AirportUI(
                fromToAirportShuttle = shuttleTimes,
                null,
            )
        }
    }
}
