package com.eldezo.driverApp.checkout.checkout.booking

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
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
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PreviewFeeModel
import com.eldezo.driverApp.core.model.PricingModel
import com.eldezo.driverApp.core.model.QuoteAndPricingModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.formattedApiDateAndTime
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCase
import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    val quoteRepository: QuoteRepository,
    private val getQuoteAndPricingUseCase: GetQuoteAndPricingUseCase,
    private val tapToPayQuotesUseCase: TapToPayQuotesUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails, TimeSelection, RatesInfo,
    AccountLogin, SpaceIdentifier, VehicleSelection, ParkingOptions, VehicleSizeSelection,
    AddOnSelection, PaymentSelection, CheckoutSummary, MarketOptIn, LegalLinks, CheckoutError {

    var quote: QuoteModel
    val tapToPayGuid: String?
    private val location: LocationModel
    private val isEvent: Boolean
    private val isSTP: Boolean

    private val _checkoutState: MutableStateFlow<BookingCheckoutState>

    /**
     * Searches for a new quote at the same location for the given times.
     */
    private suspend fun createNewQuote(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime
    ): QuoteModel? {
        // A null tapToPayGuid selects the regular quote search; otherwise the TapToPay quotes
        // endpoint is used with a party count of one.
        return if (tapToPayGuid == null) {
            // regular parking
            val quoteParams = GetQuoteAndPricingUseCase.Params(
                locationId = location.id,
                startDateTime = startDateTime,
                endDateTime = endDateTime,
                venueId = quote.venueId,
                enhancedAirport = quote.isEnhancedAirport,
                pricingAccessCode = quote.pricingAccessCode,
                exclusive = quote.pricingAccessCodeExclusive
            )

            val quoteRequestState = getQuoteAndPricingUseCase.searchQuotes(quoteParams)
            // Only the first quote of a successful, non-empty search is used; an error, loading
            // state or empty list yields null.
            if (quoteRequestState is RequestState.Success && quoteRequestState.data.isNotEmpty()) {
                quoteRequestState.data[0]
            } else {
                null
            }
        } else {
            // TapToPay quotes
            val params = TapToPayQuotesUseCase.Params(
                locationGuid = tapToPayGuid,
                partyCount = 1,
                startTime = startDateTime.formattedApiDateAndTime,
                endTime = endDateTime.formattedApiDateAndTime
            )

            val quoteRequestState = tapToPayQuotesUseCase(params)
            // The TapToPay result is merged into the current quote rather than replacing it:
            // options marked isFromDetails are kept and the fresh purchase options are appended
            // after them, so the details option keeps its place at the front.
            if (quoteRequestState is RequestState.Success && quoteRequestState.data.isBookable()) {
                return quote.copy(
                    purchaseOptions = quote.purchaseOptions.filter { it.isFromDetails } +
                            quoteRequestState.data.purchaseOptions
                )
            } else {
                return null
            }
        }
    }

    private fun createRates(quote: QuoteModel, firstTime: Boolean = false) {
        viewModelScope.launch(ioDispatcher) {

            val rates = if (isSTP) {
                // For STP no rate-bucket request is made: each purchase option becomes its own
                // single-option rate with zero pricing placeholders.
                quote.purchaseOptions.map { po ->
                    QuoteAndPricingModel(
                        quote = quote.copy(purchaseOptions = listOf(po)),
                        pricing = PricingModel(0, false, null, null, 0)
                    )
                }
            } else {
                when (val state = quoteRepository.getRateBuckets(quote)) {
                    is RequestState.Success -> {
                        // Event pricing shows only the first rate bucket; other locations show
                        // every bucket returned.
                        state.data.take(n = if (isEvent) 1 else state.data.size)
                            .onEach { pair ->
                                pair.quote.pricingAccessCode = quote.pricingAccessCode
                                pair.quote.pricingAccessCodeExclusive =
                                    quote.pricingAccessCodeExclusive
                            }
                    }

                    is RequestState.Error -> {
                        // Only network failures raise the network error event; other errors fall
                        // through to the generic error state below.
                        if (state.throwable.isNetworkConnectionError())
                            _showError.emit(AppError.NetworkError)
                        null
                    }

                    is RequestState.Loading -> null
                }
            }

            // Both a failed bucket request and an empty result end here in the generic error
            // state, with concierge error cleared; selections are left untouched because
            // resetSelections has not yet run.
            if (rates.isNullOrEmpty()) {
                _checkoutState.update { it.copy(isError = true, isConciergeError = false) }
                return@launch
            }

            // Selections are cleared before a new rate is picked so the option chosen next is not
            // combined with add-ons or sizes from the previous rate.
            resetSelections()

            // for STP the last rate is selected unless every rate's option comes from details
            onRateSelected(
                rate = if (isSTP) {
                    // The STP branch only runs when every rate was built from one purchase option,
                    // so first() per rate is safe; if all came from details, the first rate is
                    // chosen instead of the last.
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

            // The first purchase option of the selected rate becomes the default parking option;
            // if no rate ended up selected, checkout is put in the error state and the UI is not
            // refreshed.
            selectedRate?.quoteAndPricingModel?.let {
                onParkingOptionSelected(
                    convertToParkingOption(
                        it.quote.purchaseOptions.first(),
                        it.quote.purchaseOptions.first(),
                        1
                    )
                )
            } ?: run {
                _checkoutState.update { it.copy(isError = true, isConciergeError = false) }
                return@launch
            }
            updateRatesUI(rates, isEvent)
            // The sync and preview load happen on every call; only the page-view analytics is
            // limited to the first call.
            firstTime.let {
                syncDataToInterfaces()
                loadPreview()
                if (it) sendPageViewAnalytics()
            }
        }
    }


    internal fun dismissErrorDialog() {
        _checkoutState.update { it.copy(errorDialog = null) }
    }

    private fun getAddOnProperties(addOn: OptionalAddOn): HashMap<String, String> {
        return getDefaultProperties().apply {
            put("AddOnCost", addOn.price)
            // SoldOut is reported as the inverse of availability, so an unavailable add-on is sent
            // as "true".
            put("SoldOut", (!addOn.isAvailable).toString())
        }
    }

    /**
     * QuoteID falls back to an empty string when no parking option is selected, so analytics
     * properties always contain both keys.
     */
    private fun getDefaultProperties() = hashMapOf(
        "LocationId" to location.id,
        "QuoteID" to (selectedParkingOption?.optionId ?: "")
    )

    private fun getFeeProperties(feeConcept: FeeConcept): HashMap<String, String> {
        // Joins fees as "label: fee" pairs separated by ", ", for example "Service: 1.00, Tax:
        // 0.50".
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
     * The selected vehicle size, when present, comes first in the list, followed by the ids of
     * every selected optional add-on in list order.
     */
    private fun getListOfAddOnIds(): ArrayList<String> {
        val addOnIds = arrayListOf<String>()

        vehicleSizeOptionsUI.selectedVehicleSize?.optionId?.let { addOnIds.add(it) }
        optionalAddOnsUI.optionalAddOnsList.filter { it.isSelected }.forEach {
            addOnIds.add(it.id)
        }

        return addOnIds
    }
}
