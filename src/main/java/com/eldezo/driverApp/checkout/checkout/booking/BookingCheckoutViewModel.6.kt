package com.eldezo.driverApp.checkout.checkout.booking

import android.app.Application
import androidx.core.util.Supplier
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.compose.models.VehicleSizeOption
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.baseapp.utils.calculateDistanceBetweenTwoPoints
import com.eldezo.driverApp.baseapp.utils.calculateZoom
import com.eldezo.driverApp.baseapp.utils.getBoundingBox
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.StaticMapRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    app: Application,
    private val staticMapRepository: StaticMapRepository,
    private val localDateTimeSupplier: Supplier<LocalDateTime>
) : BaseViewModel(app), CheckoutViewModelContract,
    HeaderAndFacilityDetails,
    TimeSelection,
    RatesInfo,
    AccountLogin, SpaceIdentifier, VehicleSelection,
    ParkingOptions,
    VehicleSizeSelection,
    AddOnSelection,
    PaymentSelection, CheckoutSummary, MarketOptIn, LegalLinks, CheckoutError {

    private var preview: PreviewModel? = null

    internal val _checkoutState: MutableStateFlow<BookingCheckoutState>
    internal val _checkoutEvent: MutableStateFlow<CheckoutEvent>

    private val searchLocationCoordinates: CoordinatesModel?

    internal lateinit var quote: QuoteModel

    private val location: LocationModel

    private val isEvent: Boolean
    private val isSTP: Boolean

    private var elapsedTime: LocalDateTime

    // Loads a static map for enhanced airports with pins at the facility and at the searched location.
    private suspend fun getStaticStreetMap() {
        if (!quote.isEnhancedAirport) return
        val latitude = location.coordinates.latitude
        val longitude = location.coordinates.longitude
        // Only reached for enhanced airports; searchLocationCoordinates must be non-null then or
        // this throws.
        val searchLat = searchLocationCoordinates!!.latitude
        val searchLong = searchLocationCoordinates!!.longitude

        val distanceDiff =
            calculateDistanceBetweenTwoPoints(latitude, longitude, searchLat, searchLong)
        // The 400 and 400 passed here should match the requested map image size, since the zoom is
        // fitted to the distance between the two pins.
        val zoom = calculateZoom(distanceDiff, 400, 400)
        val boundingBox = getBoundingBox(latitude, longitude, searchLat, searchLong)
        // Center is the bounding-box midpoint as "lat,long", so both pins fall inside the frame.
        val center = boundingBox.first.toString() + "," + boundingBox.second
        val markers = "scale:2|anchor:bottom|icon:https://assets.example/mobile/starting-pin%402x.png|"
        // Both pins share the same marker style prefix; only the trailing coordinates differ.
        val startingPin = markers + location.coordinates.latitude + "," + location.coordinates.longitude
        val destinationPin = markers + searchLat + "," + searchLong
        staticMapRepository.getStaticMap(
            center = center,
            zoom = zoom.toString(),
            markers = startingPin,
            markers2 = destinationPin
        )
            .collect {
                // Loading and Error are ignored, so on failure no map is shown and no callback
                // fires.
                when(it) {
                    is RequestState.Error -> {

                    }
                    is RequestState.Loading -> {

                    }
                    is RequestState.Success -> {
                        // The callback runs only after a successful download.
                        onAirportMapDownloaded(it.data, { airportMapDownloadedCallback() })
                    }
                }
            }
    }

    /**
     * Adds add-on analytics keys on top of the default properties; SoldOut is "true" when the
     * option is unavailable.
     */
    private fun getVehicleSizeProperties(option: VehicleSizeOption): HashMap<String, String> = getDefaultProperties().apply {
        put("AddOnCost", option.price)
        put("SoldOut", (!option.isAvailable).toString())
        put("AddOnCategory", "VehicleType")
    }

    internal fun handleProcessPaymentErrors(error: RequestState.Error<Booking>) {
        when {
            // Codes are matched in order; the first matching branch sets errorUi and the rest are
            // skipped.
            error.apiError?.code == "purchase_limit_reached" -> _checkoutState.update {
                it.copy(
                    errorUi = createCheckoutErrorUI(
                        image = R.drawable.bg_car_error,
                        titleRes = R.string.title_purchaseLimitReached,
                        descriptionRes = R.string.msg_purchaseLimitReached,
                        actionTitleRes = R.string.action_ok,
                        debugAPIError = error.apiError?.uuid,
                        retryAction = { purchaseLimitRetry() },
                        dismissAction = { purchaseLimitDismiss() }
                    )
                )
            }

            error.apiError?.code == "missing_required_space_identifier" -> _checkoutState.update {
                it.copy(
                    errorUi = createCheckoutErrorUI(
                        image = R.drawable.bg_car_error,
                        titleRes = R.string.title_missingSpaceNumber,
                        descriptionRes = R.string.msg_spaceNumberMissing,
                        actionTitleRes = R.string.action_ok,
                        debugAPIError = error.apiError?.uuid,
                        retryAction = { missingSpaceRetry() },
                        dismissAction = { missingSpaceDismiss() }
                    )
                )
            }

            // This dialog passes no image, action title or dismiss action, unlike the other API
            // errors.
            error.apiError?.code == "location_outside_payment_geo_restricted_address" -> _checkoutState.update {
                it.copy(
                    errorUi = createCheckoutErrorUI(
                        titleRes = R.string.title_could_not_process_payment,
                        descriptionRes = R.string.msg_try_another_payment,
                        debugAPIError = error.apiError?.uuid,
                        retryAction = { geoRestrictedRetry() }
                    )
                )
            }

            // Checked only after the known API codes, so a response carrying one of those codes
            // shows its dialog even if the throwable is also a network error.
            error.throwable.isNetworkConnectionError() -> {
                viewModelScope.launch {
                    _showError.emit(AppError.NetworkError)
                }
                // Network errors emit a shared app-level error instead of setting errorUi, leaving
                // the checkout state unchanged.
                return
            }

            else -> _checkoutState.update {
                it.copy(
                    errorUi = createCheckoutErrorUI(
                        image = R.drawable.bg_car_error,
                        titleRes = R.string.title_yourBookingCouldNotBeCompleted,
                        descriptionRes = R.string.msg_pleaseConfirmYourInformation,
                        actionTitleRes = R.string.action_visitOurHelpCenter,
                        debugAPIError = error.apiError?.uuid,
                        retryAction = { unknownErrorRetry() },
                        dismissAction = { onHelpCenterClick(_checkoutEvent, { helpCenterCallback() }) }
                    )
                )
            }
        }
    }

    private fun isPromoCodeFieldVisible(): Boolean {
        // Shown only when no coupon is applied and a final price exists and is not zero; a null
        // preview or null price hides the field.
        return preview?.couponCode.isNullOrEmpty() && preview?.finalPrice?.isZero() == false
    }

    // Valid for 30 minutes after elapsedTime and, unless event or STP, until 30 minutes after the option's start.
    private fun PurchaseOptionModel?.isWithinTimeLimit(): Boolean {
        // Any exception, including a null receiver or a failed date conversion, makes the check
        // pass rather than block the purchase.
        return try {
            // The elapsedTime window is checked first and applies to every booking, so event and
            // STP bookings still expire 30 minutes after it; reaching exactly the limit counts as
            // expired.
            if (!localDateTimeSupplier.get().isBefore(elapsedTime.plusMinutes(30))) return false
            // Event and STP bookings skip the per-option start-time check.
            if (isEvent || isSTP) return true
            // With a null receiver the !! throws, and the catch below treats that as within the
            // limit.
            localDateTimeSupplier.get().isBefore(this!!.startTime.plusMinutes(30).toLocalDateTime())
        } catch (e: Exception) {
            true
        }
    }
}
