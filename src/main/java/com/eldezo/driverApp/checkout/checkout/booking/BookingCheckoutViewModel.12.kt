package com.eldezo.driverApp.checkout.checkout.booking

import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOnsUI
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
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOptionsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SpaceIdentifierUI
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConceptFee
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.extensions.hasGoodwillCredit
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Checkout screen state for a booking, assembled from many section interfaces that each carry
 * default behaviour. Several of them declare the same members, so the overrides below pick which
 * interface's default implementation runs.
 */
@HiltViewModel
class BookingCheckoutViewModel : BaseViewModel(), CheckoutViewModelContract,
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

    /**
     * Kotlin requires an explicit override when more than one implemented interface supplies a
     * default for the same member; super<PaymentSelection> chooses the payment section's version.
     */
    override fun setPriceZero(priceZero: Boolean) {
        super<PaymentSelection>.setPriceZero(priceZero)
    }

    /**
     * Loading state for checkout is taken from the summary section, while payment loading below is
     * taken from the payment section, so the two spinners stay independent.
     */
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

    var isLicensePlateRequired: Boolean = false

    private val isSTP: Boolean = false

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private var preview: PreviewModel? = null

    lateinit var quote: QuoteModel

    private val isEvent: Boolean = false

    /**
     * Walking distance, venue name, default payment and the street map load on the IO dispatcher,
     * so they can finish after createRates has run on the calling thread. quote must be assigned
     * before start is called, or reading the lateinit property throws.
     */
    override fun start() {
        viewModelScope.launch(ioDispatcher) {
            selectDefaultPayment()
            // isSTP is a fixed false, so walking distance is always loaded here.
            if (!isSTP) {
                loadWalkingDistance()
            }
            // isEvent is a fixed false, so loadVenueName never runs here.
            if (isEvent) {
                loadVenueName()
            }
            getStaticStreetMap()
        }
        // Rates are built outside the coroutine and do not wait for the background loads above.
        createRates(quote, true)
    }

    override var canEditStartTime: Boolean = false

    override lateinit var startSearchedDateTime: ZonedDateTime

    override lateinit var endSearchedDateTime: ZonedDateTime

    override lateinit var newStartDateTime: ZonedDateTime

    override lateinit var newEndDateTime: ZonedDateTime

    override lateinit var timeSelectionScreenUI: TimeSelectionScreenUI

    override lateinit var selectedTimeUI: SelectedTimeUI

    override var selectedTimeEventUI: SelectedTimeEventUI? = null

    /**
     * Rebuilds the whole summary from the current preview and the selected parking option's
     * purchase option. If either is null, nothing changes and the total price is not updated.
     */
    override fun syncSummaryData() {
        preview?.let { preview ->
            getSelectedParkingOption()?.purchaseOptionModel?.let { purchaseOptionModel ->
                // Discount concepts
                val discountConcepts = mutableListOf<SummaryConceptFee>()
                // The "Fee Waived" line uses the preview's user credit amount rather than the
                // goodwill credit value, and the let block ignores its argument.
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

                // Credits are listed whenever the preview carries a non-zero user credit, so
                // together with the goodwill branch the same amount can appear twice in the
                // discounts.
                if (!preview.userCreditAmount.isZero) {
                    discountConcepts.add(
                        SummaryConceptFee(
                            "Credits",
                            preview.userCreditAmount.toNegative()
                        )
                    )
                }

                // The copy call passes its arguments by position, so their order must match the
                // CheckoutSummaryUI constructor. If the data class fields are reordered, values
                // land in the wrong fields.
                checkoutSummaryUI = checkoutSummaryUI.copy(
                    false,
                    listOf(
                        SummaryConceptFee(
                            "Parking reservation",
                            getSelectedRate()?.amount ?: ""
                        )
                    ),
                    checkoutSummaryUI.summaryConcepts.copy(
                        getSelectedVehicleSize(),
                        getOptionalAddonsSelected(),
                        if (parkingOptionsUI.parkingOptionsList.isNotEmpty()) {
                            // The parking option appears in the summary only when the option list
                            // is non-empty.
                            getSelectedParkingOption()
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
                        couponCode = preview.couponCode,
                        isPromoCodeFieldVisible = isPromoCodeFieldVisible(),
                        promoValue = "-" + preview.couponAmount.format()
                    ),
                    preview.finalPrice.format()
                )
                // The purchase section's total is set from the same finalPrice as the summary,
                // keeping both displays equal.
                updateTotalPrice(preview.finalPrice.format())
                // Runs after the summary and total are assigned, so it reads the updated state.
                updateDisplayDetails()
            }
        }
    }

    override var autoApplyCoupon: Boolean = false

    override lateinit var headerUI: HeaderUI

    override lateinit var ratesUI: RatesUI

    override lateinit var eventDateTimeFormatter: RateDateTimeFormatter

    override lateinit var vehicleSizeOptionsUI: VehicleSizeOptionsUI

    override lateinit var parkingOptionsUI: ParkingOptionsUI

    override lateinit var optionalAddOnsUI: OptionalAddOnsUI

    override lateinit var spaceIdentifierUI: SpaceIdentifierUI

    override lateinit var vehicleInformationUI: VehicleInformationUI

    override lateinit var checkoutSummaryUI: CheckoutSummaryUI

    override lateinit var purchaseSectionUI: PurchaseSectionUI

    override var marketingOptInUI: MarketingOptInUI? = null

    override lateinit var pageName: String

    override lateinit var pageType: String

    override var selectedPaymentMethod: PaymentMethodModel? = null
}
