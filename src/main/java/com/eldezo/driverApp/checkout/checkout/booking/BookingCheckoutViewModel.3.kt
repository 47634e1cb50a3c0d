package com.eldezo.driverApp.checkout.checkout.booking

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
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
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.util.extensions.pluralizeHours
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(
    application: Application,
) : BaseViewModel(application), CheckoutViewModelContract, HeaderAndFacilityDetails, TimeSelection,
    RatesInfo, AccountLogin, SpaceIdentifier, VehicleSelection, ParkingOptions, VehicleSizeSelection,
    AddOnSelection, PaymentSelection, CheckoutSummary, MarketOptIn, LegalLinks, CheckoutError {

    private val currencyCode = application.applicationContext.getString(R.string.currency_code)

    private val _checkoutEvent = MutableStateFlow<CheckoutEvent?>(null)

    /**
     * Shows the promo spinner, then re-requests the booking preview with the current add-ons and
     * the given code; nothing is requested when no parking option is selected.
     */
    private fun applyCoupon(newCouponCode: String) {
        viewModelScope.launch {
            showPromoCodeLoading(true)
            updateDisplayDetails()
            selectedParkingOption?.purchaseOptionModel?.let { purchaseOptionModel ->
                val result = bookingsRepository.getBookingPreview(
                    purchaseOptionId = purchaseOptionModel.id,
                    currencyCode = currencyCode,
                    addons = getListOfAddOnIds(),
                    couponCode = newCouponCode,
                    apiAutoApplyCoupon = autoApplyCoupon,
                )
                // Each emitted model is handled as it arrives, so several emissions each update
                // the checkout model in turn.
                result.collect { model ->
                    when (model) {
                        is BookingPreviewModel -> {
                            // A non-empty code that returns a preview without a coupon means the
                            // server rejected it; an empty code skips this so clearing a coupon
                            // never shows an error.
                            if (newCouponCode.isNotEmpty() && model.coupon == null) {
                                setPromoCodeError(R.string.error_unknownCode)
                            }
                            // Vehicle and end time from the preview overwrite the purchase option
                            // data only when present; a null leaves the earlier values in place.
                            model.vehicle?.let {
                                updatePurchaseOptionData(vehicle = it)
                            }
                            model.endTime?.endDateTime()?.let {
                                updatePurchaseOptionData(endDateTime = it)
                            }
                            updateCheckoutModel(model)
                        }

                        is ApiErrorModel -> {
                            // On an API error the spinner is cleared here, since the success path
                            // relies on updateCheckoutModel instead.
                            updateViewState { it.copy(isPromoCodeLoading = false) }
                            NavigationCoordinator.openErrorDialog(
                                R.string.error_dialog_title,
                                R.string.error_unable_to_do_booking_preview,
                            )
                        }
                    }
                }
            }
        }
    }

    // The account text is not acted on here
    private fun acknowledgeAccountText(accountText: String) {
    }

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
     * Returns (title lines, description lines), each a string resource id with its format
     * arguments. The title is always the arrive-by line.
     */
    private fun buildTapToPayTitleAndMessage(
        arriveBy: String,
        departAfter: String? = null,
        minParkingHours: Int? = null,
    ): Pair<List<Pair<Int, List<Any>>>, List<Pair<Int, List<Any>>>> {
        val titleMessages = mutableListOf<Pair<Int, List<Any>>>()
        val descriptionMessages = mutableListOf<Pair<Int, List<Any>>>()

        titleMessages += Pair(R.string.title_youMustArriveBy, listOf(arriveBy))

        // With departAfter "5 PM" and minParkingHours 2, both lines are added; a zero or negative
        // hour count is treated as absent.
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
     * Event rates list the before/after window only when both counts are known.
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
        // Unlike the other builders, a blank departAfter still counts here; only null skips it,
        // and departAfter takes priority over the minimum hours, so at most one of the two lines
        // is added.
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
     * The description carries arrive-by combined into a single sentence with whichever of depart
     * and park rules apply, falling back to the bare arrive-by text.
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
        // The early bird postfix is always appended last, after the rule sentence.
        descriptionMessages += Pair(R.string.early_bird_postfix, emptyList())
        return Pair(
            listOf(
                Pair(R.string.title_youMustArriveBy, listOf(arriveBy)),
            ),
            descriptionMessages,
        )
    }

    private fun checkoutSummaryUiCouponScannerOpened() {
        showCouponScanner(true)
        updateDisplayDetails()
    }

    private fun checkoutSummaryUiFeeTapped(feeConcept: FeeConcept) {
        // The same properties are sent to both the click and the impression event.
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
        // update replaces any pending event, so an unconsumed earlier event is lost.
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

    /**
     * Unlike the apply-promo path, this neither tracks a click nor checks for a blank code; an
     * empty string goes straight to the preview request.
     */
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
     * Both calls are made; their order is kept as written.
     */
    private fun checkoutSummaryUiRemovePromoCode() {
        onRemovePromoCodeClick()
        onRemovePromoCode()
    }

    // Login
    private fun launchSignIn() {
        _checkoutEvent.update { CheckoutEvent.LaunchSignInPage }
    }

    private fun onRecaptchaLink(uri: String) {
        onRecaptchaLinkClick(uri, this)
    }
}
