/*
 * Runs a checkout screen for paying an existing parking ticket, starting from a ticket preview and
 * ticket number read from SavedStateHandle. Each preview fetched from TicketsRepository replaces
 * ticketPreview and is copied into the mutable UI model fields (header, parking details, summary,
 * purchase section, banners). updateDisplayDetails then copies those fields into _checkoutState,
 * so a field change reaches the screen only after that call. User actions arrive through the
 * callbacks handed to the interface initializers, and navigation requests go out through
 * _checkoutEvent. Payment runs through Google Pay or a saved or entered card into processPayment,
 * whose purchase flow is collected by PaymentStateCollector.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

import com.eldezo.driverApp.core.util.RequestState
import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.AirportUI
import com.eldezo.driverApp.baseapp.compose.models.Amenity
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.utils.onTaCLinkClick
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.model.CheckoutFlow
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingDetailsUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConceptFee
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingDetails
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.dtc.uiModel.DTCCheckoutState
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PreviewFeeModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.getDayHrMinFromSeconds
import com.eldezo.driverApp.core.util.getFormattedDateAndTimeLocale
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager
import com.eldezo.driverApp.data.mapper.PreviewFeeToPreviewFeeModelMapper
import com.eldezo.driverApp.data.mapper.mapToAdyenPaymentInfo
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for this checkout flow, built by Hilt. The implemented interfaces supply the
 * initialize*, update* and tracking helpers called below, and this class supplies the preview data
 * they display.
 */
@HiltViewModel
class DTCCheckoutViewModel @Inject constructor(
    val ticketsRepository: TicketsRepository,
    val authenticationManager: AuthenticationManager,
    val feesMapper: PreviewFeeToPreviewFeeModelMapper,
    val paymentMethodsRepository: PaymentMethodsRepository,
    val appsFlyerManager: AppsFlyerManager,
    val brazeManager: BrazeManager,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    val savedStateHandle: SavedStateHandle,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(), CheckoutViewModelContract, HeaderAndFacilityDetails, ParkingDetails, AccountLogin,
    CheckoutSummary, PaymentSelection, CheckoutError, LegalLinks {

    /**
     * Holds an explicit override for autoApplyCoupon. While it is null, the getter falls back to
     * the login state.
     */
    private var _autoApplyCoupon: Boolean? = null
    /**
     * Cleared when Google Pay is cancelled or fails. processPayment sends its id as a saved-card
     * token only when it carries no Adyen payment info.
     */
    override var selectedPaymentMethod: PaymentMethodModel? = null

    /**
     * The initial state carries only the recaptcha link handler, which receives this view model.
     * Everything else is filled in by updateDisplayDetails.
     */
    internal val _checkoutState = MutableStateFlow(
        DTCCheckoutState(onRecaptchaLinkClick = { onRecaptchaLinkClick(it, this) })
    )
    /**
     * Exposes the mutable flow as a read-only StateFlow for the screen.
     */
    override val checkoutState: StateFlow<CheckoutState> = _checkoutState

    /**
     * Navigation and sheet requests are held here. A StateFlow does not re-emit a value equal to
     * the current one, so resetEvent returns it to EmptyEvent and lets a repeated event be
     * delivered again.
     */
    internal val _checkoutEvent = MutableStateFlow<CheckoutEvent>(CheckoutEvent.EmptyEvent)
    override val checkoutEvent: StateFlow<CheckoutEvent> = _checkoutEvent

    /**
     * Starts from the preview passed in saved state and is replaced by each successful fetch.
     */
    internal var ticketPreview: TicketPreview? = savedStateHandle["ticket_preview"]
    private var ticketNumber: String = savedStateHandle["ticket_number"] ?: ""
    /**
     * location and currencyCode are read once, at construction, from the saved preview. Later
     * previews do not change them, even though ids, header text, photos and analytics all read
     * them.
     */
    private val location = ticketPreview?.location
    internal val currencyCode = ticketPreview?.location?.currency ?: ""
    /**
     * Makes sure page-view analytics are sent at most once per view model.
     */
    private var firstTime = true

    internal val checkoutFlow = CheckoutFlow.DTCCheckout

    /**
     * Filled by getBottomWarningBanners during syncDataToInterfaces and published by
     * updateDisplayDetails.
     */
    private var bottomPageWarnings: List<CheckoutBannerUIModel> = emptyList()
    /**
     * Header with a no-op first callback. Section impressions and the menu icon are routed to this
     * class.
     */
    override var headerUI: HeaderUI = initializeHeaderUI(
        {}, ::trackSectionImpression,
        ::menuIconClick
    )
    override var parkingDetailsUI: ParkingDetailsUI = ParkingDetailsUI()
    /**
     * The account section gets the inverted login state at construction. Its final callback asks
     * the screen to open sign-in.
     */
    override var accountSectionUI: AccountSectionUI = initializeAccountSection(
        !authenticationManager.isLoggedIn(),
        {}
    ) {
        _checkoutEvent.update { CheckoutEvent.LaunchSignInPage }
    }
    /**
     * Summary callbacks are positional. Each one changes the summary model through an interface
     * helper and then calls updateDisplayDetails so the change is published.
     */
    override var checkoutSummaryUI: CheckoutSummaryUI = initializeCheckoutSummary(
        {
            showCouponScanner(true)
            updateDisplayDetails()
        },
        {
            trackButtonClick("AddPromoCode")

            // A blank code is never sent to the repository. It gets an empty-code error shown in
            // place instead.
            if (it.isNotBlank()) {
                applyCoupon(it)
            } else {
                setPromoCodeError(R.string.error_emptyCode)
                updateDisplayDetails()
            }
        },
        {
            onPromoCodeUpdate(it)
            updateDisplayDetails()
        },
        {
            // The remove handler first reloads the preview without a coupon, then lets the
            // interface clear its own promo state.
            onRemovePromoCodeClick()
            onRemovePromoCode()
        },
        {
            onTaCLinkClick(it)
        },
        { messageRes ->
            setPromoCodeError(messageRes)
            updateDisplayDetails()
        },
        {},
        { feeConcept ->
            trackButtonClick("Fee", feeConcept.position, getFeeProperties(feeConcept))
            trackModalImpression("Fee", feeConcept.position, getFeeProperties(feeConcept))
            _checkoutEvent.update {
                CheckoutEvent.OpenFeeBottomSheetEvent(feeConcept.feeModel)
            }
        },
        { applyCoupon(it) },
        {
            showCouponScanner(false)
            updateDisplayDetails()
        },
        ::trackSectionImpression,
        ::refreshTicket
    )
    /**
     * Purchase section, set up with the login state captured at construction. It is refreshed
     * after login by updatePurchaseSectionOnUserLogin.
     */
    override var purchaseSectionUI: PurchaseSectionUI = initializePurchaseSection(
        authenticationManager.isLoggedIn(),
        ::trackSectionImpression,
        {
            trackButtonClick("GooglePay")

            // Payment is disabled before Google Pay starts. onNonceCanceled and onNonceError
            // enable it again.
            togglePaymentDisabled(true)
            payWithGoogle()
        },
        {
            openSelectCreditCard(this, _checkoutEvent, true)
        },
        {
            // Each form field is stored by its key name and republished at once, so the screen
            // always shows the current input.
            initializePaymentForm(
                onCardNumberChanged = {
                    updatePaymentFormField("creditCardNumber", it)
                    updateDisplayDetails()
                },
                onExpirationChanged = {
                    updatePaymentFormField("expirationDate", it)
                    updateDisplayDetails()
                },
                onCvvChanged = {
                    updatePaymentFormField("cvv", it)
                    updateDisplayDetails()
                },
                onPostalCodeChanged = {
                    updatePaymentFormField("postalCode", it)
                    updateDisplayDetails()
                },
                onEmailChanged = {
                    updatePaymentFormField("email", it)
                    updateDisplayDetails()
                },
                onPhoneChanged = {
                    updatePaymentFormField("phoneNumber", it)
                    updateDisplayDetails()
                },
                onSaveCardChanged = { saveCardBox ->
                    updateSaveCardCheckbox(saveCardBox)
                    updateDisplayDetails()
                },
                onInteractionClicked = {
                },
                onCardScanClick = {
                    showCardScanner(true)
                    updateDisplayDetails()
                }
            )
            updateDisplayDetails()
        },
        {
            // Choosing a payment option runs on the IO dispatcher.
            viewModelScope.launch(ioDispatcher) {
                selectPaymentOption()
            }
        },
        {
            trackButtonClick("Purchase")

            // Payment stays disabled until the payment result handling or an error enables it
            // again.
            togglePaymentDisabled(true)
            processPayment()
        },
        onZeroPriceEmailInput = {
            updateZeroPriceFormField(it)
            updateDisplayDetails()
        },
        onCardScanned = { cardNumber, expDate, cvv ->
            showCardScanner(false)
            onCardScanned(cardNumber, expDate, cvv)
            updateDisplayDetails()
        },
        onCloseCardScanner = {
            showCardScanner(false)
            updateDisplayDetails()
        }
    )

    /**
     * Page identifiers, presumably used by the analytics helpers.
     */
    override var pageName: String = "DTCCheckout"
    override var pageType: String = "Checkout"

    /**
     * Order matters. syncSummaryData already publishes once, but parking details are rebuilt after
     * it, so callers must call updateDisplayDetails again to show them, as loadPreview does.
     */
    internal fun syncDataToInterfaces() {
        getBottomWarningBanners()
        syncSummaryData()
        updateParkingDetails()
    }

    /**
     * Example: a logged-in user with no override, no coupon and no external validation gets true.
     * After the first successful load sets the override to false, the result is false. A preview
     * that already has a coupon or external validation always gives false.
     */
    override var autoApplyCoupon: Boolean
        get() = (_autoApplyCoupon ?: authenticationManager.isLoggedIn()) &&
                (ticketPreview?.couponCode == null && !getValidationApplied())
        set(value) {
            _autoApplyCoupon = value
        }

    private fun getBottomWarningBanners() {
        // A single informational banner. Its format argument is the preview's grace period, or
        // "15" when there is no preview or no value.
        bottomPageWarnings = listOf(
            CheckoutBannerUIModel.InformationalBanner(
                title = listOf(
                    Pair(
                        R.string.msg_you_must_exit_anounce,
                        listOf(ticketPreview?.gracePeriodMinutes ?: "15")
                    )
                )
            )
        )
    }

    override val headerInformationUI: HeaderInformationUI get() {
        return HeaderInformationUI(locationName = location?.name, address = location?.address1)
    }

    override val locationPhotos: List<String> get() {
        // Photos are ordered by the text of their gallery URL, not by any position field, and only
        // those URLs are kept.
        return location?.photos
            ?.sortedBy { it.sizes.gallery.url }
            ?.map { it.sizes.gallery.url } ?: emptyList()
    }

    /**
     * Sends impressions for a section by its name. Names not listed below log nothing.
     */
    internal fun trackSectionImpression(sectionName: String) {
        // Default properties plus the total. Promo code and value are added only when a coupon is
        // present.
        fun getTotalPriceProperties(ticketPreview: TicketPreview): HashMap<String, String> {
            val properties = getDefaultProperties()
            properties.put("TotalPrice", ticketPreview.finalPrice.toString())
            ticketPreview.couponCode?.let { couponCode ->
                properties.put("PromoCode", couponCode)
                properties.put("PromoValue", ticketPreview.couponAmount.toString())
            }

            return properties
        }

        when (sectionName) {
            "HeaderInformation" -> {
                trackButtonImpression("ShowDetails", properties = getDefaultProperties())
            }
            "checkout_summary" -> {
                ticketPreview?.let {
                    trackContentImpression("Total", properties = getTotalPriceProperties(it))
                    // Without a coupon the add-code button impression is logged. With one, the
                    // applied code is logged as content instead.
                    if (it.couponCode.isNullOrBlank()) {
                        val defaultProperties = getDefaultProperties()
                        defaultProperties.put("TotalPrice", it.finalPrice.toString())
                        trackButtonImpression("AddPromoCode", properties = defaultProperties)
                    } else {
                        trackContentImpression("PromoCode", properties = getTotalPriceProperties(it))
                    }
                    // Uses the fee concepts from the current summary, so it reflects the last
                    // synced preview.
                    checkoutSummaryUI.summaryFees.feeConcepts.forEach { fee ->
                        trackButtonImpression("Fee", fee.position, getFeeProperties(fee))
                    }
                }
            }
            "Payment" -> {
                // Add-payment and purchase buttons are logged only for signed-in users. Google Pay
                // is logged for everyone.
                if (authenticationManager.isLoggedIn()) {
                    trackButtonImpression("AddPaymentMethod")
                }

                trackButtonImpression("GooglePay")
                if (authenticationManager.isLoggedIn()) {
                    trackButtonImpression("Purchase")
                }
            }
        }
    }

    /**
     * selectDefaultPayment and loadPreview each launch their own coroutine in viewModelScope. They
     * run side by side, and loadPreview's coroutine uses the scope's default dispatcher, not
     * ioDispatcher.
     */
    override fun start() {
        viewModelScope.launch(ioDispatcher) {
            selectDefaultPayment()
            loadPreview()
        }
    }

    /**
     * Guests have no stored payment methods, so nothing is loaded for them.
     */
    private fun selectDefaultPayment() {
        viewModelScope.launch(ioDispatcher) {
            if (authenticationManager.isLoggedIn()) {
                loadDefaultPaymentMethod(paymentMethodsRepository)
            }
        }
    }

    /**
     * Fetches a fresh preview with the current coupon and auto-apply setting, then syncs and
     * publishes the UI models.
     */
    private fun loadPreview() {
        viewModelScope.launch {
            trackButtonImpression("refresh")

            _checkoutState.update { it.copy(isLoading = true) }
            // With no location, nothing is fetched, but the loading flags below are still cleared.
            ticketPreview?.location?.let { location ->
                ticketsRepository.getTicketPreviewFlow(
                    locationId = location.id,
                    autoApplyCoupon = autoApplyCoupon,
                    couponCode = currentCouponCode,
                    type = "dtc",
                    externalTicketId = ticketNumber
                )
                    .collect { preview ->
                        if (preview is RequestState.Error) {
                            // A failed fetch only enables payment again. The previous preview and
                            // UI models stay as they were.
                            togglePaymentDisabled(false)
                        } else {
                            ticketPreview = (preview as? RequestState.Success)?.data
                            if (getValidationApplied()) {
                                setPromoCodeError(R.string.coupon_applied)
                            }
                            syncDataToInterfaces()
                            updateDisplayDetails()
                            // Auto-apply is switched off after the first non-error result, so
                            // later refreshes keep the current coupon choice.
                            autoApplyCoupon = false
                        }
                    }
            }
            // Runs only after the preview flow completes.
            _checkoutState.update { it.copy(isLoadingFinished = true, isLoading = false) }
        }
        // This runs right after launching the fetch, before it finishes. It therefore tests the
        // preview held at call time, which on the first start is the saved-state one.
        if (ticketPreview != null && firstTime) {
            firstTime = false
            sendPageViewAnalytics()
        }
    }

    /**
     * Clears any error dialog first, so a retry does not leave the old error showing.
     */
    internal fun refreshTicket() {
        dismissErrorDialog()
        this.loadPreview()
    }

    private fun onRemovePromoCodeClick() {
        // Auto-apply is disabled so the reload cannot attach a coupon again after the user removed
        // one.
        autoApplyCoupon = false
        removeCurrentPromoCode()
        loadPreview()
    }

    /**
     * Requests a preview for one typed code with auto-apply off. A result without a coupon code
     * means the code was rejected.
     */
    private fun applyCoupon(newCouponCode: String) {
        viewModelScope.launch {
            showPromoCodeLoading(true)
            updateDisplayDetails()

            ticketsRepository.getTicketPreviewFlow(
                locationId = location?.id,
                autoApplyCoupon = false,
                couponCode = newCouponCode,
                type = "dtc",
                externalTicketId = ticketNumber
            ).collect { preview ->
                if (preview is RequestState.Error) {
                    showPromoCodeLoading(false)
                    updateDisplayDetails()
                } else {
                    (preview as? RequestState.Success)?.data?.let { previewData ->
                        ticketPreview = previewData
                        syncDataToInterfaces()

                        if (previewData.couponCode.isNullOrBlank()) {
                            // The rejected-code error is shown, and the loading spinner is turned
                            // off here because no promo amount update follows.
                            setPromoCodeError(R.string.error_incorrect_code)

                            showPromoCodeLoading(false)
                            updateDisplayDetails()
                        } else {
                            if (getValidationApplied()) {
                                setPromoCodeError(R.string.coupon_applied)
                            }
                            // Example: if format gives "$2.00" for the coupon amount, the summary
                            // shows "-$2.00". The zero-final-price flag and formatted total are
                            // passed along with it.
                            val finalPrice = Money.from(previewData.location.currency, previewData.finalPrice)
                            onPromoAmountUpdate(
                                "-${Money.from(previewData.location.currency, previewData.couponAmount).format()}",
                                finalPrice.isZero(),
                                finalPrice.format()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * With no preview, no external validation is assumed.
     */
    private fun getValidationApplied(): Boolean {
        return ticketPreview?.externalValidationApplied ?: false
    }

    /**
     * Example: with no coupon and a non-zero total, the field is shown. A zero total hides it even
     * when no coupon is applied.
     */
    private fun isPromoCodeFieldVisible(orderTotal: Money) = ticketPreview?.couponCode.isNullOrEmpty() && !orderTotal.isZero()

    /**
     * Rebuilds the checkout summary from the current preview. It does nothing when there is no
     * preview.
     */
    override fun syncSummaryData() {
        ticketPreview?.let { ticketPreview ->
            val feesList = mutableListOf<ParentFeeModel>()
            val creditsDiscount = mutableListOf<SummaryConceptFee>()
            val userCredit = Money.from(ticketPreview.location.currency, ticketPreview.userCreditAmount)
            // A credits row is added only when the user credit is not zero.
            if (!userCredit.isZero()) {
                val userCreditString = userCredit.format()
                creditsDiscount.add(SummaryConceptFee(
                    label = "Credits",
                    total = userCreditString
                ))
            }
            feesList.addAll(feesMapper.map(ticketPreview.fees, ticketPreview.location.currency))
            val couponDiscount = Money.from(ticketPreview.location.currency, ticketPreview.couponAmount)
            val now = zonedDateTimeSupplier.get()

            val price = Money.from(ticketPreview.location.currency, ticketPreview.finalPrice)

            val priceText = price.format()
            // priceTime is the supplier's current time, marking when this price was computed.
            val startTimeString = now.getFormattedTime(isSwitchOff = false)

            val subTotal = Money.from(ticketPreview.location.currency, ticketPreview.basePrice)
            val subTotalString = subTotal.format()
            val subTotalValue = listOf(SummaryConceptFee(
                label = "Subtotal",
                total = subTotalString
            ))

            // Each fee's position is its index in the mapped list, which analytics report.
            // Customer-credit fees get a leading minus sign.
            val finalCheckoutSummary = checkoutSummaryUI.copy(
                isLoading = false,
                reservationFees = subTotalValue,
                summaryFees = checkoutSummaryUI.summaryFees.copy(
                    feeConcepts = feesList.mapIndexed { index, fee ->
                        FeeConcept(
                            fee.category,
                            if (fee.isCustomerCredit) "-${fee.total.format()}" else fee.total.format(),
                            fee.hasExtraInfo,
                            getFeeConcept(fee),
                            index,
                            feeModel = fee
                        )
                    }
                ),
                credits = creditsDiscount,
                promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(
                    currentPromoCode = ticketPreview.couponCode,
                    showPromoCodeField = isPromoCodeFieldVisible(price),
                    amount = "-${couponDiscount.format()}"
                ),
                orderTotal = priceText,
                priceTime = startTimeString,
                showRefresh = true
            )
            checkoutSummaryUI = finalCheckoutSummary
            // The purchase section total is set from the same final price shown in the summary.
            updateTotalPrice(price.format())
            updateDisplayDetails()
        }
    }

    /**
     * Elapsed time is the current supplied time minus the ticket's parsed start. Example: a start
     * at 10:00 and now at 12:30 gives 9000 seconds for getDayHrMinFromSeconds. The ticket id is
     * shown as "#" followed by the ticket number.
     */
    override fun updateParkingDetails() {
        ticketPreview?.let { ticket ->
            val parsedStartTime = ZonedDateTime.parse(ticket.ticketStartTime)
                .withZoneSameInstant(ZoneId.systemDefault())
            val now: ZonedDateTime = zonedDateTimeSupplier.get().withZoneSameLocal(ZoneId.systemDefault())
            val duration = Duration.between(parsedStartTime, now)
            val ticketId = "#${ticketNumber}"
            val startTime = parsedStartTime.getFormattedDateAndTimeLocale()
            val elapsedTime = duration.seconds.getDayHrMinFromSeconds()
            parkingDetailsUI = ParkingDetailsUI(startTime, elapsedTime, ticketId)
        }
    }

    private fun payWithGoogle() {
        onGooglePayClick(currencyCode, ticketPreview?.finalPrice.toString(), location?.name ?: "", _checkoutEvent)
    }

    /**
     * Once the base class has stored the nonce and guest details, the purchase starts at once.
     */
    override fun onGoogleNonceReceived(noncePayment: String?, guestEmail: String?, guestZipCode: String?) {
        super.googleNonceReceived(noncePayment, guestEmail, guestZipCode)
        processPayment()
    }

    override fun onNonceCanceled() {
        selectedPaymentMethod = null
        togglePaymentDisabled(false)
    }

    override fun onNonceError() {
        selectedPaymentMethod = null
        togglePaymentDisabled(false)
    }

    override fun onSavedPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        super.onSavedPaymentMethodSelected(paymentMethod)
        updateDisplayDetails()
    }

    /**
     * Runs on Main. It refreshes the account and purchase sections for the signed-in user, then
     * calls start again so the preview is fetched with the user's coupon settings.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        viewModelScope.launch(Dispatchers.Main) {
            onUserAccountSelected()
            updatePurchaseSectionOnUserLogin()
            selectDefaultPayment()
            updateDisplayDetails()
            _checkoutState.update { it.copy(isLoading = true) }
            start()
        }
    }

    override fun menuIconClick() {
        _checkoutEvent.update { CheckoutEvent.ReturnToPreviewPageEvent }
    }

    override fun resetEvent() {
        _checkoutEvent.update { CheckoutEvent.EmptyEvent }
    }

    /**
     * A purchase is sent only when the preview, on-site ticket id and final price are all present.
     */
    override fun processPayment() {
        viewModelScope.launch(ioDispatcher) {
            val previewResponse = ticketPreview
            val onsiteId = ticketPreview?.onSiteTicketId
            val priceWithCurrency = ticketPreview?.finalPrice

            if (previewResponse != null && onsiteId != null && priceWithCurrency != null) {
                // finalPrice is a map keyed by currency. Example: for currencyCode "USD" the "USD"
                // entry is used. If that key is missing, the first entry is used.
                val price = priceWithCurrency[currencyCode] ?: priceWithCurrency.values.first()

                ticketsRepository.purchaseDTCTicket(
                    externalTicketId = onsiteId,
                    finalPrice = price,
                    couponCode = currentCouponCode,
                    savedPaymentToken = if (
                        selectedPaymentMethod?.adyenPaymentInfoModel == null
                        && selectedPaymentMethod != null
                    ) {
                        selectedPaymentMethod?.id
                    } else {
                        null
                    },
                    locationId = previewResponse.location.id,
                    userEmail = selectedPaymentMethod?.email,
                    selectedPaymentMethod?.adyenPaymentInfoModel?.mapToAdyenPaymentInfo()
                ).collect(PaymentStateCollector(this@DTCCheckoutViewModel))
            }
        }
    }

    /**
     * true shows payment loading and blocks another attempt, and false clears it. Either way the
     * change is published.
     */
    internal fun togglePaymentDisabled(isLoading: Boolean) {
        showPaymentLoading(isLoading)
        updateDisplayDetails()
    }

    /**
     * Copies every current UI field into the state and always clears isLoading. A field changed
     * without calling this does not reach the screen.
     */
    internal fun updateDisplayDetails() {
        _checkoutState.update {
            it.copy(
                isLoading = false,
                headerUI = headerUI,
                parkingDetails = parkingDetailsUI,
                accountSectionUI = accountSectionUI,
                checkoutSummaryUI = checkoutSummaryUI,
                purchaseSectionUI = purchaseSectionUI,
                bottomPageWarnings = bottomPageWarnings
            )
        }
    }

    internal fun dismissErrorDialog() {
        _checkoutState.update { it.copy(checkoutErrorUI = null) }
    }

    /**
     * The add-payment impression is logged only for guests. The other listed buttons are logged
     * for every user.
     */
    override fun sendPageViewAnalytics() {
        trackPageView(getDefaultProperties())
        if (!authenticationManager.isLoggedIn()) {
            trackButtonImpression("AddPayment")
        }
        trackButtonImpression("GooglePay")

        trackButtonImpression("close")
        trackButtonImpression("refresh")
        trackButtonImpression("AddPromoCode")
        trackButtonImpression("TermsOfUseMotorists")
        trackButtonImpression("PrivacyPolicy")
        trackButtonImpression("LegalTerms")
    }

    /**
     * A new map is built on each call, so callers may add keys. Missing location or ticket ids
     * become empty strings.
     */
    private fun getDefaultProperties() = hashMapOf<String, String>(
        Pair("LocationId", location?.id ?: ""),
        Pair("ExternalTicketId", ticketPreview?.onSiteTicketId ?: "")
    )

    /**
     * Adds the parent fee name and total, plus a summary of its individual fees. joinToString uses
     * its default ", " separator, giving text such as "label: fee, label: fee".
     */
    private fun getFeeProperties(feeConcept: FeeConcept): HashMap<String, String> {
        fun List<PreviewFeeModel>.previewFeesProperties(): String {
            return joinToString { "${it.label}: ${it.fee}" }
        }

        val properties = getDefaultProperties()
        properties["ParentFeeName"] = feeConcept.feeModel.category
        properties["ParentFeeValue"] = feeConcept.feeModel.total.format()
        properties["IndividualFees"] =
            feeConcept.feeModel.individualFees.previewFeesProperties()

        return properties
    }

    /**
     * Builds purchase analytics properties from a ticket, with the flow type fixed as DTC.
     */
    internal fun Ticket.getProperties(): HashMap<String, String> {
        val properties = hashMapOf<String, String>()
        properties["TicketId"] = id.toString()
        properties["FrictionFreeType"] = "DTC"
        properties["LocationId"] = location.id
        properties["ExternalTicketId"] = onSiteTicketId ?: ""
        return properties
    }

    /**
     * This flow has no airport details and no amenities, so both return empty values.
     */
    override fun getAirportDetails(quote: QuoteModel?): AirportUI? = null

    override fun getAmenities(quote: QuoteModel?): List<Amenity> = emptyList()

}
