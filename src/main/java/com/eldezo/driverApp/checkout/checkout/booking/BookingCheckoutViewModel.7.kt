package com.eldezo.driverApp.checkout.checkout.booking

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.Rate
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.AddOnSelection
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.RatesInfo
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSelection
import com.eldezo.driverApp.baseapp.interfaces.VehicleSizeSelection
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.hoursBetween
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.VenueRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    private val venueRepository: VenueRepository,
    private val directionsRepository: DirectionsRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(),
    CheckoutViewModelContract,
    HeaderAndFacilityDetails,
    TimeSelection,
    RatesInfo,
    AccountLogin,
    SpaceIdentifier,
    VehicleSelection,
    ParkingOptions,
    VehicleSizeSelection,
    AddOnSelection,
    PaymentSelection,
    CheckoutSummary,
    MarketOptIn,
    LegalLinks,
    CheckoutError {

    private val _checkoutEvent = MutableStateFlow<CheckoutEvent>(CheckoutEvent.Idle)
    private var quote: QuoteModel
    private val location: LocationModel
    private val searchLocationCoordinates: CoordinatesModel?
    private val currencyCode: String
    private var preview: PreviewModel? = null

    /**
     * Re-requests pricing for the current purchase option using the chosen add-ons and coupon
     * state; called after any change that can alter the total.
     */
    private fun loadPreview() {
        viewModelScope.launch(ioDispatcher) {
            // With no purchase option selected, nothing is requested and the loading state is left
            // unchanged.
            selectedParkingOption?.purchaseOptionModel?.let { purchaseOptionModel ->
                showCheckoutLoading(true)
                updateDisplayDetails()
                bookingsRepository.getBookingPreview(
                    purchaseOptionId = purchaseOptionModel.id,
                    currencyCode = currencyCode,
                    userSelectedTerms = listOfAddOnIds,
                    currentCouponCode = currentCouponCode,
                    autoApplyCoupon = autoApplyCoupon
                ).collect { state ->
                    when (state) {
                        is RequestState.Loading -> {
                            // While a preview is already shown, a reload shows the spinner again;
                            // on first load the spinner was already turned on before the request
                            // started.
                            if (preview != null) {
                                showCheckoutLoading(true)
                            }
                        }
                        is RequestState.Error -> {
                            // On error the previous preview is kept, and the no-content message is
                            // set before the dialog is raised.
                            showCheckoutLoading(false)
                            setNoContentScreenErrorMessage()
                            onCheckoutErrorMessageDialog(CheckoutError.PREVIEW_ERROR)
                            updateDisplayDetails()
                        }
                        is RequestState.Success -> {
                            val responsePreview = state.data
                            // The preview is stored even when null, so later price reads see the
                            // failed state rather than a stale total.
                            preview = responsePreview

                            if (responsePreview != null) {
                                // A zero final price switches checkout to the zero-price form, so
                                // this flag must be set before the summary is synced and the
                                // screen rebuilt.
                                setPriceZero(responsePreview.finalPrice.isZero())
                                syncSummaryData()
                                updateDisplayDetails()

                            } else {
                                // A successful response with no body is treated as a general
                                // failure, not a preview error, so no empty-screen message is set.
                                onCheckoutErrorMessageDialog(CheckoutError.GENERAL_ERROR)
                                updateDisplayDetails()
                            }

                            // Loading is cleared on every success path, including the null-body
                            // case, so the spinner cannot stay on after a response.
                            showCheckoutLoading(false)
                            updateDisplayDetails()
                        }
                    }
                }
            }
        }
    }

    private suspend fun loadVenueName() {
        // A quote without a venue skips the lookup, and any failed lookup leaves the venue name
        // unset.
        val venueId = quote.venueId ?: return
        when (val state = venueRepository.loadVenue(venueId.toLong())) {
            is RequestState.Success<VenueModel> -> onVenueNameFetched(state.data.name)
            else -> Unit
        }
    }

    private suspend fun loadWalkingDistance() {
        // Walking time is only fetched when the search had coordinates; non-success states are
        // ignored, so the value stays empty on failure.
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

    private fun onAddOnSelected(addon: OptionalAddOn) {
        trackOptionClick(
            "AddOn_" + addon.name,
            addon.position,
            getAddOnProperties(addon)
        )
        onAddOnOptionSelected(addon)
        loadPreview()
    }

    private fun onRemovePromoCodeClick() {
        // Turning off auto-apply before reloading keeps the removed coupon from being re-applied
        // by the next preview.
        autoApplyCoupon = false
        removeCurrentPromoCode()
        loadPreview()
    }

    private fun onParkingOptionClick(
        option: ParkingOption,
    ) {
        viewModelScope.launch(ioDispatcher) {
            parkingOptionSelected(option)
        }
    }

    private fun onGooglePayPurchaseClick() {
        trackButtonClick("GooglePay")
        // Payment is disabled before validation so a second tap cannot start another purchase; it
        // is re-enabled only when validation fails.
        togglePaymentDisabled(true)
        if (validatePrePurchase())
            payWithGoogle()
        else
            togglePaymentDisabled(false)
    }

    private fun payWithGoogle() {
        // With no preview loaded, the price passed on is the string "null".
        onGooglePayClick(currencyCode, preview?.finalPrice.toString(), location.name, _checkoutEvent)
    }

    private fun onSelectCreditCardClick() {
        openSelectCreditCard(this@BookingCheckoutViewModel, _checkoutEvent, true)
    }

    private fun onPaymentFormInit() {
        initializePaymentForm(
            onCardNumberChanged = { onCardNumberChanged(it) },
            onExpirationChanged = { onExpirationChanged(it) },
            onCvvChanged = { onCvvChanged(it) },
            onPostalCodeChanged = { onPostalCodeChanged(it) },
            onEmailChanged = { onEmailChanged(it) },
            onPhoneChanged = { onPhoneChanged(it) },
            onSaveCardChanged = { onSaveCardChanged(it) },
            onSavedCardSelected = { cardId -> ignoreText(cardId) },
            onCardScanClick = { onCardScanRequested() }
        )
        updateDisplayDetails()
    }

    private fun onCardNumberChanged(value: String) {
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
     * Saved-card selection from the form is accepted but has no effect here.
     */
    private fun ignoreText(@Suppress("UNUSED_PARAMETER") value: String) {
        // Ignore
    }

    private fun onCardScanRequested() {
        showCardScanner(true)
        updateDisplayDetails()
    }

    private fun onPurchaseFlowClick() {
        viewModelScope.launch(ioDispatcher) {
            purchaseFlow()
        }
    }

    private fun onZeroPricePurchaseClick() {
        trackButtonClick("Purchase")
        togglePaymentDisabled(true)
        // Both checks must pass; the form check runs first, and the pre-purchase check is skipped
        // when it fails.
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
     * Builds analytics properties from the first purchase option of the quote, not necessarily the
     * one the user picked.
     */
    private fun rateTransparencyProperties(item: QuoteAndPricingModel?): HashMap<String, String> {
        val selectedPurchaseOption =
            item?.quote?.purchaseOptions?.firstOrNull()

        // Duration is empty when there is no purchase option or it has no end time.
        val duration = selectedPurchaseOption?.endTime?.let { endTime ->
            hoursBetween(selectedPurchaseOption.startTime, endTime)
                .toString()
        }.orEmpty()

        // Missing times appear as "null" in this label.
        val startTime =
            "${selectedPurchaseOption?.startTime} - ${selectedPurchaseOption?.endTime}"
        // These keys are written into the shared default properties object, so they also appear in
        // later events that use it.
        return defaultProperties.apply {
            put("RateTime", startTime)
            put("RateDuration", duration)
        }
    }

    private fun onRateClick(rate: Rate) {
        viewModelScope.launch(ioDispatcher) {
            rateSelected(rate)
        }
    }

    private fun resetSelections() {
        resetParkingOptions()
        resetVehicleSizeSelection()
        resetAddOnOptions()
    }

    /**
     * A saved default payment method is only loaded for signed-in users.
     */
    private fun selectDefaultPayment() {
        viewModelScope.launch(ioDispatcher) {
            if (authenticationManager.isLoggedIn()) {
                loadDefaultPaymentMethod(paymentMethodsRepository)
            }
        }
    }

    /**
     * Applies a preview supplied from outside, in the same order as a successful load: zero-price
     * flag, then summary sync, then redraw.
     */
    private fun selectNewPreview(newPreview: PreviewModel) {
        preview = newPreview
        setPriceZero(newPreview.finalPrice.isZero())
        syncSummaryData()
        updateDisplayDetails()
    }

    private fun onEditTimesClick() {
        trackButtonClick("EditTimes", properties = defaultProperties)
        showTimeSelectionDialog()
        updateDisplayDetails()
    }

    private fun showFacilityDetailsDialog(visible: Boolean) {
        // Opening logs the modal and its exit button impression; closing logs the exit click.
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

}
