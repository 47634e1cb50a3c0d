/*
 * Drives the checkout screen for extending an existing parking booking: it reads the booking from
 * saved state, asks the bookings repository for extension previews, and exposes one combined UI
 * state plus one-shot events as StateFlows. Each screen section (header, times, extend options,
 * account, summary, purchase, marketing opt-in) lives in its own field, and callbacks change those
 * fields and then call updateDisplayDetails, which copies all of them into _checkoutState at once;
 * a change stays invisible until that call. start loads the default payment method and then the
 * options, and loadExtendOptions selects an option and rebuilds the price summary through
 * syncSummaryData. Payment goes through processPayment, which needs both a selected payment method
 * and a quote id before it calls extendBooking, and hands the extended booking back as an event.
 * Analytics calls run through the callbacks, with section impressions routed by name in
 * trackSectionImpression.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import androidx.core.util.Supplier
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.analytics.trackBannerImpression
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackContentImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.ExtendOption
import com.eldezo.driverApp.baseapp.compose.models.ExtendOptionsUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.utils.onTaCLinkClick
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.AccountLogin
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.baseapp.interfaces.LegalLinks
import com.eldezo.driverApp.baseapp.interfaces.TimeSelection
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI
import com.eldezo.driverApp.baseapp.model.TimeSelectionScreenUI
import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter
import com.eldezo.driverApp.utils.extensions.isMarketingOptional
import com.eldezo.driverApp.baseapp.utils.extensions.getGalleryUrls
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutSummaryUI
import com.eldezo.driverApp.checkout.checkout.common.model.FeeConcept
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryConceptFee
import com.eldezo.driverApp.checkout.checkout.common.model.SummaryFees
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.extend.model.interfaces.ExtendBooking
import com.eldezo.driverApp.checkout.checkout.extend.uiModel.ExtendCheckoutState
import com.eldezo.driverApp.core.di.IoDispatcher
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.ExtendPreviewOptionModel
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.getFormattedIso8601DateAndTime
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.eldezo.driverApp.checkout.R

@HiltViewModel
class ExtendCheckoutViewModel @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val bookingsRepository: BookingsRepository,
    internal val appsFlyerManager: AppsFlyerManager,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    override var eventDateTimeFormatter: RateDateTimeFormatter,
    override val zonedDateTimeSupplier: Supplier<ZonedDateTime>,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    val savedStateHandle: SavedStateHandle
) : BaseViewModel(), CheckoutViewModelContract,
    HeaderAndFacilityDetails,
    TimeSelection,
    AccountLogin,
    CheckoutSummary,
    PaymentSelection,
    MarketOptIn,
    LegalLinks,
    CheckoutError,
    ExtendBooking {

    /**
     * Starts false and is never set to true anywhere in this class.
     */
    override var canEditStartTime: Boolean = false

    /**
     * Set when the user picks a card or wallet, cleared by onNonceCanceled and onNonceError, and
     * required by processPayment before any extension request is sent.
     */
    override var selectedPaymentMethod: PaymentMethodModel? = null

    override var selectedTimeEventUI: SelectedTimeEventUI? = null

    /**
     * Builds a new map on every call, so callers can add their own keys without leaking them into
     * other events; a missing location id or an unselected option is reported as an empty value
     * rather than dropped.
     */
    private fun getDefaultProperties() = hashMapOf<String, String>(
        "LocationId" to (booking.location.id ?: ""),
        "QuoteID" to (selectedOption?.id ?: "")
    )

    /**
     * Initial screen state; only the recaptcha and try-again callbacks are wired here, and the
     * section models are filled in later by updateDisplayDetails.
     */
    private val _checkoutState = MutableStateFlow(
        value = ExtendCheckoutState(
            onRecaptchaLinkClick = { url ->
                onRecaptchaLinkClick(url, this)
            },
            onTryAgainClick = ::onTryAgainClick
        )
    )
    /**
     * Read-only view of the mutable state, so only this class can change what the screen renders.
     */
    override val checkoutState: StateFlow<CheckoutState> = _checkoutState

    /**
     * StateFlow drops a value equal to the current one, so the screen must call resetEvent after
     * handling an event, or the same event could not fire twice in a row.
     */
    internal val _checkoutEvent = MutableStateFlow<CheckoutEvent>(value = CheckoutEvent.EmptyEvent)
    override val checkoutEvent: StateFlow<CheckoutEvent> = _checkoutEvent

    /**
     * The screen must be opened with a Booking stored under this key; if it is absent, the
     * non-null assertion throws while the ViewModel is being built.
     */
    override val booking: Booking = savedStateHandle.get<Booking>("extra_extended_booking")!!

    /**
     * Used both for the preview request and for the Google Pay sheet, so both see the location's
     * currency.
     */
    private val currencyCode = booking.location.currency

    override var autoApplyCoupon: Boolean = true

    /**
     * Filled by getExtensionTopBanner and pushed into the state's extendWarning by
     * updateDisplayDetails.
     */
    private var topPageWarnings: List<CheckoutBannerUIModel> = listOf()

    /**
     * Header callbacks: the details toggle only needs a state refresh, and the menu icon sends the
     * user back to the preview page.
     */
    override var headerUI: HeaderUI = initializeHeaderUI(
        onFacilityDetailsClick = { updateDisplayDetails() },
        onSectionShow = ::trackSectionImpression,
        onMenuItemClick = ::menuIconClick
    )

    /**
     * The searched window starts out as the booking's current start and end; newStartDateTime and
     * newEndDateTime below begin equal to these and are what the time picker edits.
     */
    override var startSearchedDateTime: ZonedDateTime = ZonedDateTime.parse(booking.startTime) ?: zonedDateTimeSupplier.get()

    override var endSearchedDateTime: ZonedDateTime = ZonedDateTime.parse(booking.endTime) ?: zonedDateTimeSupplier.get()

    override var newStartDateTime: ZonedDateTime = startSearchedDateTime

    override val locationTimezone: String? = booking.location.timezone

    override var newEndDateTime: ZonedDateTime = endSearchedDateTime

    /**
     * Editing times logs the click with location and quote ids, opens the picker, then republishes
     * so the dialog appears.
     */
    override var selectedTimeUI: SelectedTimeUI = initializeSelectedTime(
        title = R.string.checkout_parkingtime_extend_title,
        onSectionShow = ::trackSectionImpression,
        onEditTimeClick = {
            trackButtonClick(
                objectName = "EditTimes",
                properties = getDefaultProperties()
            )
            showTimeSelectionDialog()
            updateDisplayDetails()
        }
        )

    /**
     * Time picker callbacks; each picker change is followed by updateDisplayDetails so the dialog
     * reflects the new value immediately.
     */
    override var timeSelectionScreenUI: TimeSelectionScreenUI = initializeTimeSelection(
        ::trackSectionImpression,
        onDismiss = {
            onDismissTimeSelection()
            updateDisplayDetails()
        },
        updateValidateButton = {
            setValidateButtonEnabled(isEnabled = it)
        },
        onCheckAvailability = {
            // Request the extension preview for the newly selected end time
            viewModelScope.launch {
                // A non-null date sends loadExtendOptions down its requested-date branch, which
                // builds a single option for exactly this end time.
                loadExtendOptions(newDateSelected = newEndDateTime.getFormattedIso8601DateAndTime())
            }
        },
        onDateSelected = { earlySelected, date ->
            onDateSelected(isStartTime = earlySelected, dateComponents = date)
            updateDisplayDetails()
        },
        onTimeSelected = { earlySelected, time ->
            onTimeSelected(isStartTime = earlySelected, timeComponents = time)
            updateDisplayDetails()
        }
    )

    override var extendOptionsUI: ExtendOptionsUI = initializeExtendOptionsUI(
        onExtendOptionSelected = { selectedOption ->
            viewModelScope.launch(ioDispatcher) {
                // Applying an option runs on the injected IO dispatcher, not the main thread.
                applyExtendOption(selectedOption)
            }
        }
    )

    /**
     * Shown only to guests; signing in is delegated to the screen through a LaunchSignInPage
     * event, and the result comes back through onUserLoggedIn.
     */
    override var accountSectionUI: AccountSectionUI = initializeAccountSection(
        showSection = !authenticationManager.isLoggedIn(),
        onSectionShow = { },
        onSignInClick = { _checkoutEvent.update { CheckoutEvent.LaunchSignInPage } }
        )

    /**
     * The extension summary hides the promo code field; tapping a fee logs a click and a modal
     * impression with the same fee properties, then asks the screen to open the fee bottom sheet.
     */
    override var checkoutSummaryUI: CheckoutSummaryUI = initializeCheckoutSummary(
        onTaCClick = {
            onTaCLinkClick(it)
        },
        onFeeClick = { feeConcept ->
            trackButtonClick(
                objectName = "Fee",
                position = feeConcept.position,
                properties = getFeeProperties(feeConcept)
                )

            trackModalImpression(
                objectName = "Fee",
                position = feeConcept.position,
                properties = getFeeProperties(feeConcept)
            )
            _checkoutEvent.update { CheckoutEvent.OpenFeeBottomSheetEvent(fee = feeConcept.feeModel) }
        },
        onSectionShow = ::trackSectionImpression,
        showPromoCodeField = false
    )

    /**
     * Purchase callbacks; every form or scanner change is followed by updateDisplayDetails so the
     * section redraws with the new value.
     */
    override var purchaseSectionUI: PurchaseSectionUI = initializePurchaseSection(
        isLoggedIn = authenticationManager.isLoggedIn(),
        ::trackSectionImpression,
        onGooglePayClick = {
            trackButtonClick(objectName = "GooglePay")
            togglePaymentDisabled(isLoading = true)
            payWithGoogle()
            togglePaymentDisabled(isLoading = false)
        },
        onSelectCCClick = {
            openSelectCreditCard(
                page = this,
                checkoutEvents = _checkoutEvent,
                isLoggedIn = authenticationManager.isLoggedIn()
            )
        },
        onCardScanned = { cardNumber, expDate, cvv ->
            showCardScanner(isShowing = false)
            onCardScanned(
                cardNumber = cardNumber,
                expirationDate = expDate,
                cvv = cvv
            )
            updateDisplayDetails()
        },
        onCloseCardScanner = {
            showCardScanner(isShowing = false)
            updateDisplayDetails()
        },
        onAddGuestCardClick = {
            initializePaymentForm(
                onCardNumberChanged = { updatePaymentFormField("creditCardNumber", it); updateDisplayDetails() },
                onExpirationChanged = { updatePaymentFormField("expirationDate", it); updateDisplayDetails() },
                onCvvChanged = { updatePaymentFormField("cvv", it); updateDisplayDetails() },
                onPostalCodeChanged = { updatePaymentFormField("postalCode", it ); updateDisplayDetails() },
                onEmailChanged = { updatePaymentFormField("email", it); updateDisplayDetails() },
                onPhoneChanged = { updatePaymentFormField("phoneNumber", it); updateDisplayDetails() },
                onSaveCardChanged = {updateSaveCardCheckbox(it); updateDisplayDetails() },
                onInteractionClicked = {},
                onCardScanClick = {
                    showCardScanner(true)
                    updateDisplayDetails()
                }
            )
            updateDisplayDetails()
        },
        onZeroPriceEmailInput = {
            updateZeroPriceFormField(email = it)
            updateDisplayDetails()
        },
        onCompletePurchaseClick = { viewModelScope.launch { purchaseFromSection() } },
        onCompleteBooking = {
            trackButtonClick(objectName = "Purchase")
            togglePaymentDisabled(isLoading = true)
            if (!validateZeroPriceForm()) {
                // An invalid zero-price form restores the enabled state and stops here, so
                // processPayment is never reached.
                togglePaymentDisabled(isLoading = false)
                // Labelled return leaves only this callback lambda, not the enclosing initializer.
                return@initializePurchaseSection
            }
            processPayment()
        }
    )

    /**
     * Built from the login status and whether marketing consent is optional; any change in it
     * republishes the whole state.
     */
    override var marketingOptInUI: MarketingOptInUI? = initializeMarketingOptIn(
        authenticationManager.isLoggedIn(),
        isMarketingOptional(),
        ::updateDisplayDetails
    )

    override var pageName: String = "ExtendCheckout"

    override var pageType: String = "Checkout"

    /**
     * Recomputed on every read from the booking's location photos.
     */
    override val locationPhotos: List<String>
        get() = booking.location.photos.getGalleryUrls()

    /**
     * Guests have no saved methods, so for them selectedPaymentMethod stays unset until they add a
     * card or use Google Pay.
     */
    private suspend fun selectDefaultPayment() {
        if (authenticationManager.isLoggedIn()) {
            loadDefaultPaymentMethod(paymentMethodsRepository)
        }
    }

    /**
     * Sets the payment loading flag and republishes at once, so buttons enable or disable as soon
     * as this is called.
     */
    internal fun togglePaymentDisabled(isLoading: Boolean) {
        showPaymentLoading(isLoading)
        updateDisplayDetails()
    }


    /**
     * Runs the two loads in order on the IO dispatcher, so the default payment method is already
     * in place when the options and summary arrive; onTryAgainClick and onUserLoggedIn also call
     * this to reload.
     */
    override fun start() {
        viewModelScope.launch(ioDispatcher) {
            selectDefaultPayment()
            loadExtendOptions()
        }
    }

    /**
     * Copies every section field into the state in one update and always clears isLoading and
     * isError, so any caller that wants an error shown must set isError after calling this, not
     * before.
     */
    internal fun updateDisplayDetails() {
        _checkoutState.update { current ->
            current.copy(
                extendWarning = topPageWarnings,
                headerUI = headerUI,
                selectedTimes = current.selectedTimes.copy(
                    selectedTimeUI = selectedTimeUI,
                    timeSelectionScreenUI = timeSelectionScreenUI
                ),
                extendOptionsUI = extendOptionsUI,
                accountSectionUI = accountSectionUI,
                checkoutSummaryUI = checkoutSummaryUI,
                purchaseSectionUI = purchaseSectionUI,
                marketingOptInUI = marketingOptInUI,
                isLoading = false,
                isError = false
            )
        }
    }

    /**
     * Builds the banner showing the booking's current parking range in the location's timezone; if
     * either time is missing the previous list is left as it is.
     */
    private fun getExtensionTopBanner() {
        val bookingStart = booking.startTime
        val bookingEnd = booking.endTime

        if (bookingStart != null && bookingEnd != null) {
            val parkStart = ZonedDateTime.parse(bookingStart)
            val parkEnd = ZonedDateTime.parse(bookingEnd)

            trackBannerImpression(
                objectName = "ExtensionCurrentBookingBanner"
            )

            // Replaces the list rather than adding to it, so repeated summary syncs never stack
            // duplicate banners.
            topPageWarnings = listOf(
                CheckoutBannerUIModel.InformationalBanner(
                    title = listOf(Pair(R.string.extend_warning_title, emptyList())),
                    body = listOf(
                        Pair(
                            R.string.checkout_parkingtime_range,
                            listOf(
                                getFormattedSearchedTime(
                                    parkStart, booking.location.timezone ?: ""
                                ),
                                getFormattedSearchedTime(
                                    parkEnd, booking.location.timezone ?: ""
                                )
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * Rebuilds the price summary from the selected option's preview and returns without touching
     * state when no option or preview exists. For example, a final price of 25.00 with fees of
     * 3.00 and 2.00 gives a fee total of 5.00 and a "Booking extension" line of 20.00, while the
     * order total shows 25.00.
     */
    override fun syncSummaryData() {
        val model = selectedOption?.extendPreviewModel?.previewModel ?: return

        val fees = mutableListOf<SummaryConceptFee>()
        val conceptFees = mutableListOf<SummaryConceptFee>()
        val checkoutBannerUIModels = mutableListOf<CheckoutBannerUIModel>()

        val feeTotal = getTotalFees(feeList = model.fees)
        // With no fees, getTotalFees returns null and the extension line equals the full final
        // price.
        val cleanPrice = if (feeTotal != null) model.finalPrice.subtract(feeTotal) else model.finalPrice

        conceptFees.add(
            SummaryConceptFee(
                label = "Booking extension",
                total = cleanPrice.format()
            )
        )
        trackBannerImpression(
            objectName = "ExtendSummary"
        )

        // Summary warning showing what was already paid for the booking, formatted into the
        // message.
        checkoutBannerUIModels.add(
            CheckoutBannerUIModel.InformationalBanner(
                title = listOf(Pair(R.string.extend_warning_msg, listOf(model.priorPayment.format()))))
        )

        // A credits line is added only for a strictly positive credit amount and is shown negated,
        // so zero or negative amounts add nothing.
        if (!model.userCreditAmount.isZero() && !model.userCreditAmount.isNegative()) {
            fees.add(
                SummaryConceptFee(
                    label = "Credits",
                    total = model.userCreditAmount.toNegative()
                )
            )
        }

        val summaryFees = getSummaryFees(feesList = model.fees)
        // promoCodeUI is copied only to clear its loading flag, keeping any other promo state it
        // holds.
        checkoutSummaryUI = (
            checkoutSummaryUI.copy(
                isLoading = false,
                reservationFees = conceptFees,
                summaryFees = summaryFees,
                credits = fees,
                promoCodeUI = checkoutSummaryUI.promoCodeUI.copy(isLoading = false),
                orderTotal = model.finalPrice.format(),
                summaryWarnings = checkoutBannerUIModels
            )
        )

        // Total price, top banner and publish run last, so the republished state carries the
        // summary, price and banner built above together.
        updateTotalPrice(price = model.finalPrice.format())
        getExtensionTopBanner()
        updateDisplayDetails()
    }

    /**
     * Adds the parent fee's category and total, plus its individual fees joined with the default
     * comma separator, e.g. "A: x, B: y"; an empty individual list gives an empty value.
     */
    private fun getFeeProperties(feeConcept: FeeConcept): HashMap<String, String> {
        val properties = getDefaultProperties()

        properties["ParentFeeName"] = feeConcept.feeModel.category
        properties["ParentFeeValue"] = feeConcept.feeModel.total.format()
        properties["IndividualFees"] = feeConcept.feeModel.individualFees.joinToString {
            "${it.label}: ${it.fee}"
        }

        return properties
    }

    /**
     * Positions follow list order starting at 0 and are reused by fee click and impression
     * tracking; customer credit fees get a leading minus sign on their formatted total.
     */
    private fun getSummaryFees(feesList: List<ParentFeeModel>): SummaryFees {
        val feeConcept = feesList.mapIndexed { index, feeModel ->
            FeeConcept(
                price = if (feeModel.isCustomerCredit) {"-${feeModel.total.format()}"
                } else { feeModel.total.format() },
                feeModel = feeModel,
                description = getFeeConcept(feeModel),
                position = index,
                label = feeModel.category,
                requiresInfo = feeModel.hasExtraInfo
            )
        }

        // Copies the existing summary fees so that only the concept list changes.
        return checkoutSummaryUI.summaryFees.copy(feeConcepts = feeConcept)
    }

    /**
     * Sums fee totals starting from the first fee instead of a zero value, so an empty list
     * returns null rather than zero. For example, fees of 3.00 and 2.00 give 5.00.
     */
    private fun getTotalFees(feeList: List<ParentFeeModel>): Money? {
        var feesTotal: Money? = null

        for (fee in feeList) {
            if (feesTotal == null) {
                feesTotal = fee.total
            } else {
                feesTotal = feesTotal.add(fee.total)
            }
        }

        return feesTotal
    }

    /**
     * Reports how many whole hours the option adds beyond the current end;
     * ChronoUnit.HOURS.between truncates, so an end of 10:00 and a max end of 12:30 give "2". Both
     * times must be parseable ISO strings or parse throws.
     */
    private fun getProperties(extendPreviewOptionModel: ExtendPreviewOptionModel): HashMap<String, String> {
        val parkEnd = ZonedDateTime.parse(booking.endTime)
        val maxEnd = ZonedDateTime.parse(extendPreviewOptionModel.quoteModel.source.maxEnd)
        val hoursBetween = ChronoUnit.HOURS.between(parkEnd, maxEnd)

        return hashMapOf(
            "extraHours" to hoursBetween.toString(),
            "price" to extendPreviewOptionModel.previewModel.finalPrice.format()
        )
    }

    /**
     * Tracks the impressions of the given checkout section
     */
    private fun trackSectionImpression(sectionName: String) {
        // Local helper for the summary branch: adds the total price and, only when a coupon code
        // exists, the code and its amount.
        fun getTotalPriceProperties(previewModel: PreviewModel): HashMap<String, String> {
            val properties = getDefaultProperties()
            properties["TotalPrice"] = previewModel.finalPrice.toString()
            previewModel.couponCode?.let { couponCode ->
                properties["PromoCode"] = couponCode
                properties["PromoValue"] = previewModel.couponAmount.toString()
            }
            return properties
        }

        when (sectionName) {
            "extendSection" -> {
                // One impression per option, keyed by option id so it counts once; an option
                // without a preview is logged with empty properties.
                for (option in extendOptionsUI.extendOptions) {
                    val properties = option.extendPreviewModel?.let { getProperties(it) }
                    trackUniqueButtonImpression(
                        option.id.toString(),
                        "BucketExtend",
                        option.position,
                        properties ?: hashMapOf()
                    )
                }
            }

            "checkout_summary" -> {
                // This return leaves trackSectionImpression entirely, so nothing is logged for the
                // summary until an option with a preview is selected.
                val previewModel = selectedOption?.extendPreviewModel?.previewModel ?: return
                trackContentImpression("Total", properties = getTotalPriceProperties(previewModel))
                // A blank or missing coupon logs the AddPromoCode button with just the total price
                // instead of a PromoCode impression.
                if (!previewModel.couponCode.isNullOrBlank()) {
                    trackContentImpression("PromoCode", properties = getTotalPriceProperties(previewModel))
                } else {
                    val properties = getDefaultProperties()
                    properties["TotalPrice"] = previewModel.finalPrice.toString()
                    trackButtonImpression("AddPromoCode", properties = properties)
                }
                // Fee impressions reuse the positions assigned in getSummaryFees, matching the
                // ones sent on fee clicks.
                for (concept in checkoutSummaryUI.summaryFees.feeConcepts) {
                    trackButtonImpression("Fee", concept.position, getFeeProperties(concept))
                }
            }

            "time_section" -> {
                // Each impression gets its own copy of the default properties, so the time keys
                // added here do not appear on the other events.
                val exitProperties = getDefaultProperties()
                exitProperties["ExitTimeLocal"] = startSearchedDateTime.getFormattedIso8601DateAndTime()
                val arrivalProperties = getDefaultProperties()
                arrivalProperties["ArrivalTimeLocal"] = endSearchedDateTime.getFormattedIso8601DateAndTime()
                trackContentImpression("ArrivalTime", properties = arrivalProperties)
                trackContentImpression("ExitTime", properties = exitProperties)
                trackButtonImpression("EditTimes", properties = getDefaultProperties())
            }

            "SpaceIdentifier" -> trackButtonImpression("SpaceIdentifier")

            "Payment" -> {
                // The AddPaymentMethod and Purchase impressions are logged only for logged-in
                // users; the GooglePay impression is always logged.
                if (authenticationManager.isLoggedIn()) {
                    trackButtonImpression("AddPaymentMethod")
                }
                trackButtonImpression("GooglePay")
                if (authenticationManager.isLoggedIn()) {
                    trackButtonImpression("Purchase")
                }
            }

            "HeaderInformation" -> trackButtonImpression("ShowDetails", properties = getDefaultProperties())
        }
    }

    /**
     * Press try again button
     */
    internal fun onTryAgainClick() {
        // Clears the error and shows loading before reloading, since the reload's own
        // updateDisplayDetails is what later clears isLoading.
        _checkoutState.update { current -> current.copy(isError = false, isLoading = true) }
        start()
    }

    /**
     * The three cases share the image, title and help-center button and differ only in body text;
     * a null or unknown code falls to the generic message. The button opens the help center and
     * dismisses the dialog.
     */
    internal fun handleExtendError(errorCode: String?, classUuid: String?) {
        when (errorCode) {
            "booking_already_cancelled" -> {
                _checkoutState.update { current ->
                    current.copy(
                        checkoutErrorUI = createCheckoutErrorUI(
                            errorImageRes = R.drawable.bg_car_error,
                            titleRes = R.string.title_yourBookingCouldNotBeCompleted,
                            bodyRes = R.string.msg_extendNoAvailability,
                            buttonText = R.string.action_visitOurHelpCenter,
                            uuid = classUuid,
                            onDismissErrorDialog = ::dismissErrorDialog,
                            onButtonClick = {
                                onHelpCenterClick(_checkoutEvent, ::dismissErrorDialog)
                            }
                            )
                        )
                }
            }

            "quote_expired" -> {
                _checkoutState.update { current ->
                    current.copy(
                        checkoutErrorUI = createCheckoutErrorUI(
                            errorImageRes = R.drawable.bg_car_error,
                            titleRes = R.string.title_yourBookingCouldNotBeCompleted,
                            bodyRes = R.string.title_requestedPriceQuoteHasExpired,
                            buttonText = R.string.action_visitOurHelpCenter,
                            uuid = classUuid,
                            onDismissErrorDialog = ::dismissErrorDialog,
                            onButtonClick = {
                                onHelpCenterClick(_checkoutEvent, ::dismissErrorDialog)
                            })
                        )
                }
            }

            else -> {
                _checkoutState.update { current ->
                    current.copy(
                        checkoutErrorUI = createCheckoutErrorUI(
                            errorImageRes = R.drawable.bg_car_error,
                            titleRes = R.string.title_yourBookingCouldNotBeCompleted,
                            bodyRes = R.string.msg_pleaseConfirmYourInformation,
                            buttonText = R.string.action_visitOurHelpCenter,
                            uuid = classUuid,
                            onDismissErrorDialog = ::dismissErrorDialog,
                            onButtonClick = {
                                onHelpCenterClick(_checkoutEvent, ::dismissErrorDialog)
                            })
                        )
                }
            }
        }
    }

    /**
     * Setting checkoutErrorUI to null is what hides the error dialog.
     */
    internal fun dismissErrorDialog() {
        _checkoutState.update {
            it.copy(
                checkoutErrorUI = null
            )
        }
    }

    /**
     * Load the available extend options, select the first one and sync
     * summary data
     */
    internal suspend fun loadExtendOptions(newDateSelected: String? = null) {
        // A null newDateSelected means the first load and uses the suggested previews; a date
        // means the user picked a new end time and uses the requested preview for that time.
        val response = bookingsRepository.getExtendPreviewsync(
            id = booking.id,
            currencyCode = currencyCode,
            authorizationCode = booking.authorizationCode,
            endTime = newDateSelected
        )

        // Responses that are neither Success nor Error are ignored, leaving the state unchanged.
        if (response is RequestState.Success) {
            val suggestedPreviews = response.data.suggested
            val requestedDate = response.data.requested

            // On the first load the first suggestion becomes the selected option, so the summary
            // has a price as soon as the screen appears.
            if (newDateSelected == null && suggestedPreviews.isNotEmpty()) {
                val extendOptions = convertExtendPreviewToExtendOption(
                    listExtendPreview = suggestedPreviews
                )

                updateExtendOptionsUI(extendOptions)
                onSelectExtendOption(optionSelected = extendOptions.first())
            } else if (newDateSelected != null) {
                if (requestedDate != null) {
                    val extendOptions = convertExtendPreviewToExtendOption(
                        listExtendPreview = listOf(requestedDate)
                    )
                    updateExtendOptionsUI(extendOptions)
                    onSelectExtendOption(
                        optionSelected = extendOptions.first()
                    )

                    // The new time is confirmed only once the backend has returned a preview for
                    // it; otherwise the picker shows an unavailable-time error instead.
                    confirmNewTimeSelection()
                } else {
                    showTimeUnavailableStartError(showOtherOptionsButton = false)
                }
            } else {
                // First load with no suggestions shows the full-page error; syncSummaryData below
                // leaves the state untouched when no option is selected.
                _checkoutState.update { current -> current.copy(isError = true, isLoading = false) }
            }

            // Runs for every success branch, rebuilding the summary from whichever option is
            // selected at this point.
            syncSummaryData()
        } else if (response is RequestState.Error) {
            // A failed request for a user-picked date keeps the page and reports the time as
            // unavailable; a failed first load shows the full-page error.
            if (newDateSelected != null) {
                showTimeUnavailableStartError(showOtherOptionsButton = false)
                updateDisplayDetails()
            } else {
                // updateDisplayDetails clears isError, so it must run before isError is set, or
                // the error page would never appear.
                updateDisplayDetails()
                _checkoutState.update { current -> current.copy(isError = true) }
            }
        }
    }

    /**
     * The price is sent as the final price's string form, and the result returns later through
     * onGoogleNonceReceived or onNonceCanceled and onNonceError.
     */
    private fun payWithGoogle() {
        onGooglePayClick(
            currencyCode = currencyCode,
            price = selectedOption?.extendPreviewModel?.previewModel?.finalPrice.toString(),
            name = booking.location.name,
            checkoutEvents = _checkoutEvent
        )
    }

    /**
     * Stores the wallet nonce and guest details first, so processPayment sees the resulting
     * payment method.
     */
    override fun onGoogleNonceReceived(
        noncePayment: String?,
        guestEmail: String?,
        guestZipCode: String?
    ) {
        googleNonceReceived(
            noncePayment = noncePayment,
            guestEmail = guestEmail,
            guestZipCode = guestZipCode,
        )

        processPayment()
    }

    /**
     * The whole request runs on the IO dispatcher; every exit path re-enables payment through
     * togglePaymentDisabled.
     */
    override fun processPayment() {
        viewModelScope.launch(ioDispatcher) {
            // Without a payment method the user gets the NoPaymentMethodSelected error and no
            // request is made.
            if (selectedPaymentMethod == null) {
                _showError.emit(value = AppError.NoPaymentMethodSelected)
                togglePaymentDisabled(isLoading = false)
                return@launch
            }

            // Without a quote id payment is re-enabled with no message.
            if (selectedOption?.id == null) {
                togglePaymentDisabled(isLoading = false)
                return@launch
            }
            selectedOption?.id?.let {
                // A payment method id of "-1" is sent as null, while any Adyen payment info is
                // passed as it is.
                bookingsRepository.extendBooking(
                    bookingId = booking.id,
                    quoteId = it,
                    adyenPaymentInfo = selectedPaymentMethod?.adyenPaymentInfoModel,
                    paymentMethodId = if (selectedPaymentMethod?.id != "-1") {selectedPaymentMethod?.id} else null,
                    price = selectedOption?.extendPreviewModel?.previewModel?.finalPrice.toString(),
                    authorizationCode = booking.authorizationCode,
                    paymentMethodNonce = null
                ).collect { response ->
                    if (response is RequestState.Success) {
                            // A successful extension hands the updated booking to the screen as a
                            // ReturnExtendedBooking event.
                            _checkoutEvent.update {
                                CheckoutEvent.ReturnExtendedBooking(
                                    booking = response.data
                                )
                            }
                    } else {
                        // Any emission that is not Success shows the default error.
                        _showError.emit(value = AppError.DefaultError)
                    }

                    // Runs after every emission, so the buttons are re-enabled once each response
                    // is handled.
                    togglePaymentDisabled(isLoading = false)
                }
            }
        }
    }

    /**
     * Dropping the method means a later purchase attempt must pick a payment again.
     */
    override fun onNonceCanceled() {
        selectedPaymentMethod = null
        togglePaymentDisabled(isLoading = false)
    }

    override fun onNonceError() {
        selectedPaymentMethod = null
        togglePaymentDisabled(isLoading = false)
    }

    /**
     * Lets the interface's own implementation record the choice, then republishes so the purchase
     * section shows the new method.
     */
    override fun onSavedPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        super<PaymentSelection>.onSavedPaymentMethodSelected(paymentMethod)
        updateDisplayDetails()
    }

    /**
     * Runs on the main dispatcher so loading appears first, then updates the account and purchase
     * section before start reloads payment and options for the logged-in user.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        viewModelScope.launch(Dispatchers.Main) {
            _checkoutState.update { current -> current.copy(isLoading = true) }
            onUserAccountSelected()
            updatePurchaseSectionOnUserLogin()
            start()
        }
    }

    /**
     * Adds the app type to the default properties for the page view, then logs the impressions of
     * the legal links.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        val properties = getDefaultProperties()
        properties["AppType"] = "FullApp"
        trackPageView(properties = properties)
        trackButtonImpression(objectName = "TermsAndConditions")
        trackButtonImpression(objectName = "TermsOfUseMotorists")
        trackButtonImpression(objectName = "PrivacyPolicy")
        trackButtonImpression(objectName = "LegalTerms")
    }

    /**
     * The menu icon leaves checkout by sending the screen back to the preview page.
     */
    override fun menuIconClick() {
        _checkoutEvent.update { CheckoutEvent.ReturnToPreviewPageEvent }
    }

    /**
     * Sets the neutral event so a later identical event is seen as a change and delivered.
     */
    override fun resetEvent() {
        _checkoutEvent.update { CheckoutEvent.EmptyEvent }
    }

    /**
     * Recomputed on every read from the booking's location name and first address line.
     */
    override val headerInformationUI: HeaderInformationUI
        get() = HeaderInformationUI(
            locationName = booking.location.name,
            address = booking.location.address1,
        )
}
