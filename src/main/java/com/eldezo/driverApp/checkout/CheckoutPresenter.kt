/*
 * Runs the checkout screen for one parking quote and remembers the user's choices in mutable
 * fields: purchase option, vehicle size, add-ons, vehicle or plate, payment method and memo. Each
 * choice that changes the price reloads a booking preview from bookingsRepository, and the
 * accepted preview drives the subtotal, total, credit and promo rows. requiredFieldsChanged shows
 * the add-ons, memo and checkout sections only once hasSelectedRequiredPurchaseOptions passes. A
 * purchase goes through loadPricing, then an optional early-bird dialog, then either a nonce
 * request through the view or processPayment, which builds a BookingRequestBody from the stored
 * state. init must run before start or any handler, because quote is lateinit and read everywhere;
 * every Rx subscription is added to compositeDisposable.
 */
package com.eldezo.driverApp.checkout

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.SellerRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.api.body.BookingRequestBody
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.booking.PreviewModel
import com.eldezo.driverApp.network.model.location.EntranceModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.PurchaseOptionModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.addon.OptionModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.addCurrency
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.utils.getFormattedCurrency
import com.eldezo.driverApp.utils.getFormattedDate
import com.eldezo.driverApp.utils.getFormattedDayOfWeek
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.isAmountZero
import com.eldezo.driverApp.utils.subtractAndFormatCurrency
import com.eldezo.driverApp.utils.extensions.isMarketingOptional
import com.eldezo.driverApp.core.util.extensions.createGooglePayPaymentMethodModel
import com.eldezo.driverApp.utils.extensions.models.currencyCode
import com.eldezo.driverApp.utils.extensions.models.hasAddOns
import com.eldezo.driverApp.utils.extensions.models.hasCouponError
import com.eldezo.driverApp.utils.extensions.models.isAvailable
import com.eldezo.driverApp.utils.extensions.models.isCancellable
import com.eldezo.driverApp.utils.extensions.models.isExitAndReEntry
import com.eldezo.driverApp.utils.extensions.models.isExpenseMemoEnabled
import com.eldezo.driverApp.utils.extensions.models.isGooglePay
import com.eldezo.driverApp.utils.extensions.models.isObstructed
import com.eldezo.driverApp.utils.extensions.models.isPayPal
import com.eldezo.driverApp.utils.extensions.models.isSavedPaymentMethod
import com.eldezo.driverApp.utils.extensions.models.isValet
import com.eldezo.driverApp.utils.extensions.models.isVehicleSizeRequired
import com.eldezo.driverApp.utils.extensions.models.sortByDescendingPrice

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

/**
 * Every view call goes through view?., so calls made while no view is attached are skipped rather
 * than failing. Work on the repositories is subscribed on the io scheduler and, except in
 * loadAccount, observed on the Android main thread.
 */
class CheckoutPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager,
    private val directionsRepository: DirectionsRepository,
    private val bookingsRepository: BookingsRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val defaultPaymentManager: DefaultPaymentManager,
    private val userRepository: UserRepository,
    private val sellerRepository: SellerRepository,
    private val quoteRepository: QuoteRepository,
    private val appsFlyerManager: AppsFlyerManager
) : PagePresenter<CheckoutContract.View>(), CheckoutContract.Presenter {

    /**
     * These variables will be initiated in the init method, which must be called firstly
     * ([init] function).
     */
    private lateinit var quote: QuoteModel
    /**
     * A null value means there is no search point, so updateLocationDetails hides the walking
     * duration instead of loading it.
     */
    private var searchLocationCoordinates: CoordinatesModel? = null

    // These variables can be null or empty
    private var userAccount: AccountModel? = null
    /**
     * Holds the last preview that loadPreview accepted and stays null until the first successful
     * load. updateTotal, purchaseBooking and the preview-based analytics do nothing while it is
     * null, while getBookingRequestBody asserts that it is non-null.
     */
    private var preview: PreviewModel? = null
    /**
     * Null means the user has not yet picked one of several options. Display code falls back to
     * purchaseOptions[0], but hasSelectedRequiredPurchaseOptions treats null as not chosen
     * whenever the quote has more than one option. getBookingRequestBody dereferences it with !!.
     */
    private var selectedPurchaseOption: PurchaseOptionModel? = null
    /**
     * Its id is sent first in the add-on id list built by getListOfAddOnIds. purchaseOptionChanged
     * clears it when the new option has no available size with the same name.
     */
    private var selectedVehicleSize: OptionModel? = null
    /**
     * Holds the checked general add-ons in the order they were checked; onAddOnListItemClick adds
     * or removes entries and each change triggers a preview reload.
     */
    private var selectedAddOns: MutableList<OptionModel> = mutableListOf()
    /**
     * selectedVehicle and selectedLicensePlate are kept mutually exclusive: each onVehicleSelected
     * overload sets one and clears the other, and either one satisfies the plate requirement.
     */
    private var selectedVehicle: VehicleModel? = null
    private var selectedLicensePlate: String? = null

    /**
     * Starts as the Google Pay model. updatePaymentMethod, loadDefaultCreditCard, onUserLoggedIn
     * and the payment picker callback may replace it.
     */
    private var paymentMethod = createGooglePayPaymentMethodModel()

    /**
     * Captured in onPurchaseButtonClick and placed in the booking request only when the payment
     * method has expense memos enabled.
     */
    private var memo = ""
    /**
     * Empty until loadSeller succeeds, so time dialogs opened before that point receive the
     * initial value.
     */
    private var sellerName = ""
    /**
     * Starts true when marketing is not optional, which is also the case where no checkbox is
     * shown. Otherwise it starts false until the guest checks the box. getBookingRequestBody sends
     * it only for guests.
     */
    private var optInToMarketing = !isMarketingOptional()

    /**
     * This method must be called firstly to initiate necessary parameters.
     */
    override fun init(quote: QuoteModel, searchLocationCoordinates: CoordinatesModel?) {
        // Every other method reads quote, so this assignment has to happen before start or any
        // click handler runs.
        this.quote = quote

        // A quote with exactly one option selects it automatically, so the purchase-option part of
        // hasSelectedRequiredPurchaseOptions passes without user action. With two or more options
        // the field stays null until a click. The !! requires the quote to carry a non-null option
        // list.
        if (quote.purchaseOptions!!.size == 1) {
            selectedPurchaseOption = quote.purchaseOptions!![0]
        }

        this.searchLocationCoordinates = searchLocationCoordinates
    }

    /**
     * The static sections are drawn first. loadPreview is asynchronous, so the totals appear later
     * through updateTotal. requiredFieldsChanged runs last and without animation, so section
     * visibility matches the selections made in init.
     */
    override fun start() {
        // Note: If [paymentMethod.isGooglePay()] is true, the 'Purchase' button will be the
        // 'Buy with Google Pay' button.
        updateLocationDetails()
        updateEventInfo()
        updateTimes()
        updateWarnings()
        loadPreview()
        updatePurchaseOptions()
        updateVehicleSize()
        updateAddOns()
        // This may call onPaymentMethodSelected right away, or later through loadDefaultCreditCard
        // when a credit card is the default.
        updatePaymentMethod()
        updateLicensePlate()
        loadSeller(quote.sellerId)

        // Only a logged-in user has an account to load. A guest's email arrives with the nonce in
        // onNonceReceived.
        if (authenticationManager.isLoggedIn()) {
            loadAccount()
        }

        // The opt-in checkbox is shown only to guests and only when marketing is optional.
        // Logged-in users send opt = null in the booking request, so their choice is never read.
        if (isMarketingOptional() && !authenticationManager.isLoggedIn()) {
            view?.showMarketingOptInCheckBox()
        } else {
            view?.hideMarketingOptInCheckBox()
        }

        // The false value draws the first layout without animation; later changes pass true.
        requiredFieldsChanged(animate = false)
    }

    /**
     * All properties come from the state at the time of the call, so the total and promo
     * impressions are sent only if a preview has already loaded.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()

        val pageProperties = getDefaultProperties()
        view?.trackPageView(pageProperties)
        view?.trackContentImpression(
            Analytics.ARRIVAL_TIME_CONTENT, pageProperties = getStartTimeProperties(quote)
        )
        view?.trackContentImpression(
            Analytics.EXIT_TIME_CONTENT, pageProperties = getEndTimeProperties(quote)
        )

        preview?.let { preview ->
            view?.trackContentImpression(
                Analytics.TOTAL_CONTENT, pageProperties = getTotalPriceProperties(preview)
            )

            // With no coupon, the add-promo button impression carries the total price. With a
            // coupon, the promo content impression carries the code and its value from
            // getTotalPriceProperties.
            if (preview.couponCode.isNullOrBlank()) {
                view?.trackButtonImpression(
                    Analytics.ADD_PROMO_CODE_BUTTON, pageProperties = getAddPromoCodeProperties(preview)
                )
            } else {
                view?.trackContentImpression(
                    Analytics.PROMO_CODE_CONTENT, pageProperties = getTotalPriceProperties(preview)
                )
            }
        }

        view?.trackContentImpression(
            Analytics.PAYMENT_CONTENT, pageProperties = getPaymentMethodProperties(paymentMethod)
        )

        // With Google Pay, guests also get an impression for the add-payment button, which leads
        // to login through onAddPaymentMethodButtonClick.
        if (paymentMethod.isGooglePay()) {
            view?.trackButtonImpression(
                Analytics.BUY_WITH_GOOGLE_BUTTON, pageProperties = getPaymentMethodProperties(paymentMethod)
            )

            if (!authenticationManager.isLoggedIn()) {
                view?.trackButtonImpression(
                    Analytics.ADD_PAYMENT_BUTTON, pageProperties = getPaymentMethodProperties(paymentMethod)
                )
            }
        } else {
            view?.trackButtonImpression(
                Analytics.PURCHASE_BUTTON, pageProperties = getPaymentMethodProperties(paymentMethod)
            )
        }

        // This checks the first purchase option whatever the current selection is.
        if (quote.purchaseOptions!![0].hasAddOns()) {
            view?.trackButtonImpression(
                Analytics.PURCHASE_BUTTON, pageProperties = getDefaultProperties()
            )
        }

        // AppsFlyer
        appsFlyerManager.trackCheckOutInitiatedEvent()
    }

    override fun onShowFacilityDetailsButtonClick() {
        view?.navigateToParkingFacility(quote, searchLocationCoordinates)
    }

    override fun onSelectPaymentMethodClick() {
        view?.launchSelectPaymentMethodActivity(paymentMethod)
    }

    override fun onMoreTimeSamePriceButtonClick() {
        view?.showMoreTimeSamePricePopup(sellerName)
    }

    /**
     * The picker's upper bound follows the same rule as updateTimes: endTime at an enhanced
     * airport venue and maxEnd everywhere else. Event quotes open a confirmation dialog instead of
     * the picker. Both times are asserted non-null.
     */
    override fun onStartTimeClick() {
        val venue = quote.embedded.venue
        val endTime = if (venue != null && venue.isEnhancedAirport) {
            quote.endTime
        } else {
            quote.maxEnd
        }

        if (quote.embedded.event == null) {
            view?.launchTimePickerActivity(true, quote.startTime!!, endTime!!)
        } else {
            view?.showChangeTimesForEventDialog(sellerName, true, quote.startTime!!, endTime!!)
        }
    }

    /**
     * This mirrors onStartTimeClick and passes false so the picker or dialog edits the exit time.
     */
    override fun onEndTimeClick() {
        val venue = quote.embedded.venue
        val endTime = if (venue != null && venue.isEnhancedAirport) {
            quote.endTime
        } else {
            quote.maxEnd
        }

        if (quote.embedded.event == null) {
            view?.launchTimePickerActivity(false, quote.startTime!!, endTime!!)
        } else {
            view?.showChangeTimesForEventDialog(sellerName, false, quote.startTime!!, endTime!!)
        }
    }

    /**
     * New times lead to a new quote search. A successful result replaces quote through
     * newQuoteCreated, which re-checks the selections and reloads the preview.
     */
    override fun onTimeChanged(startTime: String, endTime: String) {
        searchQuote(startTime, endTime)
    }

    override fun onAddPromoCodeClick() {
        view?.showPromoCodeInputDialog()
    }

    /**
     * The code is sent with the next preview request. If the response reports a coupon error while
     * a preview already exists, the old preview and totals are kept.
     */
    override fun onSubmitPromoCode(promoCode: String) {
        loadPreview(promoCode)
    }

    /**
     * The impression is labelled with the RequiredAddOn_ prefix plus the option name, and its
     * properties come from getParkingTypeProperties.
     */
    override fun onPurchaseOptionListItemVisible(position: Int, purchaseOption: PurchaseOptionModel) {
        view?.trackImpression(
            contentId = purchaseOption.id,
            contentName = "RequiredAddOn_${purchaseOption.name}",
            type = "Option",
            index = position,
            properties = getParkingTypeProperties(purchaseOption)
        )
    }

    /**
     * The selection is set before loadPreview because loadPreview reads it for the pricing id.
     * Only a different option reloads the preview, keeping the current coupon, and re-checks
     * vehicle size and add-ons. Clicking the same option again only collapses the list.
     */
    override fun onPurchaseOptionListItemClick(position: Int, purchaseOption: PurchaseOptionModel) {
        view?.trackClick(
            elementLabel = "RequiredAddOn_${purchaseOption.name}",
            buttonType = "Option",
            index = position,
            pageProperties = getParkingTypeProperties(purchaseOption)
        )

        if (selectedPurchaseOption != purchaseOption) {
            selectedPurchaseOption = purchaseOption

            loadPreview(preview?.couponCode)
            purchaseOptionChanged()
        }

        // The price shown is the difference from the first option, so the first option itself
        // shows +0.
        view?.showParkingOptionCollapsed(purchaseOption.name, getPurchaseOptionPrice(purchaseOption))
        requiredFieldsChanged(animate = true)
    }

    /**
     * isExpanded describes the current state. When expanded, the list collapses to the chosen
     * option, or stays as it is if nothing is chosen. Otherwise the list is refilled with the
     * current selection id, or an empty id when none, and then expanded.
     */
    override fun onPurchaseOptionButtonClick(isExpanded: Boolean) {
        if (isExpanded) {
            selectedPurchaseOption?.let {
                view?.showParkingOptionCollapsed(it.name, getPurchaseOptionPrice(it))
            }
        } else {
            val id = selectedPurchaseOption?.id ?: ""

            view?.updateParkingOptionData(
                currencyCode = quote.embedded.location.currency,
                selection = id,
                purchaseOptions = quote.purchaseOptions!!
            )
            view?.showParkingOptionExpanded(animate = true)
        }
    }

    /**
     * This follows the same impression pattern as purchase options, with the vehicle-type category
     * from getVehicleSizeProperties.
     */
    override fun onVehicleSizeListItemVisible(position: Int, option: OptionModel) {
        view?.trackImpression(
            contentId = option.id,
            contentName = "RequiredAddOn_${option.name}",
            type = "Option",
            index = position,
            properties = getVehicleSizeProperties(option)
        )
    }

    /**
     * The size id is part of the add-on ids sent with the preview, so choosing a different size
     * reloads the preview with the current coupon before the row collapses.
     */
    override fun onVehicleSizeListItemClick(position: Int, option: OptionModel) {
        view?.trackClick(
            elementLabel = "RequiredAddOn_${option.name}",
            buttonType = "Option",
            index = position,
            pageProperties = getVehicleSizeProperties(option)
        )

        if (selectedVehicleSize != option) {
            selectedVehicleSize = option

            loadPreview(preview?.couponCode)
        }

        view?.showVehicleSizeCollapsed(option.name, getVehiclePrice(option))
        requiredFieldsChanged(animate = true)
    }

    /**
     * The options come from the selected purchase option or the first one. Its addOns and
     * vehicleSize options must be non-null here.
     */
    override fun onVehicleSizeButtonClick(isExpanded: Boolean) {
        if (isExpanded) {
            selectedVehicleSize?.let {
                view?.showVehicleSizeCollapsed(it.name, getVehiclePrice(it))
            }
        } else {
            val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]
            val id = selectedVehicleSize?.id ?: ""

            view?.updateVehicleSizeData(
                currencyCode = quote.embedded.location.currency,
                selection = id,
                options = selectedPurchaseOption.addOns!!.vehicleSize.options!!
            )
            view?.showVehicleSizeExpanded(animate = true)
        }
    }

    /**
     * A guest flag is passed so the vehicle screen can tell a guest apart from a user with saved
     * vehicles.
     */
    override fun onChangeVehicleButtonClick() {
        val isGuest = !authenticationManager.isLoggedIn()

        view?.launchSelectVehicleActivity(selectedVehicle, isGuest)
    }

    /**
     * This is also called from updatePaymentMethod, loadDefaultCreditCard and onUserLoggedIn. The
     * memo row appears only when the method allows memos and the required selections are complete.
     * Both branches refresh the checkout buttons.
     */
    override fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        this.paymentMethod = paymentMethod
        view?.showPaymentMethodSelected(paymentMethod)

        if (paymentMethod.isExpenseMemoEnabled() && hasSelectedRequiredPurchaseOptions(quote)) {
            view?.showMemo()
            updateCheckoutButtons()
        } else {
            view?.hideMemo()
            updateCheckoutButtons()
        }
    }

    ////////////////////////////////////////////////////
    // Add On Page
    ////////////////////////////////////////////////////
    override fun onAddOnListItemVisible(position: Int, isChecked: Boolean, option: OptionModel) {
        // The properties come from getVehicleSizeProperties, so the recorded category is
        // Analytics.VEHICLE_TYPE_CATEGORY.
        view?.trackImpression(
            contentId = option.id,
            contentName = "AddOn_${option.name}",
            type = "Option",
            index = position,
            properties = getVehicleSizeProperties(option)
        )
    }

    /**
     * The click is tracked with the AddOn_ prefix and vehicle-size properties, like the impression
     * above.
     */
    override fun onAddOnListItemClick(position: Int, isChecked: Boolean, option: OptionModel) {
        view?.trackClick(
            elementLabel = "AddOn_${option.name}",
            buttonType = "Option",
            index = position,
            pageProperties = getVehicleSizeProperties(option)
        )

        // When the option has exactly one add-on, checking it collapses the row at once. The
        // summary shows the count and the summed cost, written as a plus sign, the currency symbol
        // and the formatted total.
        if (isChecked) {
            selectedAddOns.add(option)

            val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]
            val addOnsCount = selectedPurchaseOption.addOns?.general?.options?.size ?: 0

            if (addOnsCount == 1) {
                // This sum uses quote.currencyCode, while onAddOnsButtonClick uses the location
                // currency.
                val addOnsCost = "+${getCostOfAddOns(selectedAddOns, quote.currencyCode)}"

                view?.showAddOnsCollapsed(
                    singleOption = true,
                    selectedAddOns = selectedAddOns.size,
                    addOnsCost = addOnsCost
                )
            }
        } else {
            selectedAddOns.remove(option)
        }

        // Both checking and unchecking reload the preview with the current coupon, so the total
        // follows the add-on list.
        loadPreview(preview?.couponCode)
    }

    /**
     * The list data is refreshed before either branch, so expanding always shows the current
     * selections. Collapsing shows the number of checked add-ons and their summed cost.
     */
    override fun onAddOnsButtonClick(isExpanded: Boolean) {
        view?.trackButtonClick(
            buttonType = Analytics.ADD_ONS_BUTTON, pageProperties = getDefaultProperties()
        )

        val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]

        view?.updateAddOnsData(
            currencyCode = quote.embedded.location.currency,
            selections = selectedAddOns,
            options = selectedPurchaseOption.addOns!!.general.options!!
        )

        if (isExpanded) {
            val cost = getCostOfAddOns(selectedAddOns, quote.embedded.location.currency)
            view?.showAddOnsCollapsed(
                singleOption = true,
                selectedAddOns = selectedAddOns.size,
                addOnsCost = "+$cost"
            )
        } else {
            view?.showAddOnsExpanded(animate = true)
        }
    }

    ////////////////////////////////////////////////////
    // License Plate Page
    ////////////////////////////////////////////////////
    override fun onVehicleSelected(vehicle: VehicleModel) {
        // Clearing the typed plate keeps the two sources exclusive. getSelectedVehicleName then
        // builds the label from the vehicle.
        selectedVehicle = vehicle
        selectedLicensePlate = null

        updateLicensePlate()
        requiredFieldsChanged(animate = true)
    }

    /**
     * A typed plate replaces any saved vehicle. The request then carries licensePlate and a null
     * vehicleId.
     */
    override fun onVehicleSelected(licensePlate: String) {
        selectedVehicle = null
        selectedLicensePlate = licensePlate

        updateLicensePlate()
        requiredFieldsChanged(animate = true)
    }

    /**
     * Guests add a payment method by logging in, and onUserLoggedIn continues the flow afterwards.
     */
    override fun onAddPaymentMethodButtonClick() {
        view?.launchLoginActivity()
    }

    /**
     * The value is read only when the booking request is built, and only for guests.
     */
    override fun onMarketingCheckClick(isChecked: Boolean) {
        optInToMarketing = isChecked
    }

    /**
     * The nonce comes from the Google Pay or PayPal request that purchaseBooking starts.
     * guestEmail is used only when no account is loaded.
     */
    override fun onNonceReceived(noncePayment: String, guestEmail: String?) {
        processPayment(noncePayment, guestEmail)
    }

    /**
     * Cancelling a nonce request only clears the loading state; the checkout state is kept so the
     * user can try again.
     */
    override fun onNonceCanceled() {
        view?.hidePurchaseButtonLoading()
    }

    /**
     * A failed nonce request clears the loading state and shows the default error message; nothing
     * is booked.
     */
    override fun onNonceError() {
        view?.hidePurchaseButtonLoading()
        view?.showDefaultErrorMessage()
    }

    /**
     * The account is stored for the booking request. The method resets to Google Pay through
     * onPaymentMethodSelected, which updates the memo row and buttons, and then opens the payment
     * picker with that method.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        userAccount = account

        onPaymentMethodSelected(createGooglePayPaymentMethodModel())
        view?.launchSelectPaymentMethodActivity(paymentMethod)
    }

    /**
     * Confirming the early-bird dialog continues exactly as a non-early-bird pricing result would.
     */
    override fun onEarlyBirdDialogConfirmed() {
        purchaseBooking()
    }

    /**
     * Cancelling the early-bird dialog only clears the loading state shown during loadPricing.
     */
    override fun onEarlyBirdDialogCanceled() {
        view?.hidePurchaseButtonLoading()
    }

    /**
     * The impression label depends on which purchase button is showing. The memo is stored first
     * so getBookingRequestBody can read it. If required selections are missing, nothing else
     * happens and no loading state is shown.
     */
    override fun onPurchaseButtonClick(memo: String) {
        val label = if (paymentMethod.isGooglePay()) {
            Analytics.BUY_WITH_GOOGLE_BUTTON
        } else {
            Analytics.PURCHASE_BUTTON
        }
        view?.trackButtonImpression(
            label, pageProperties = getPaymentMethodProperties(paymentMethod)
        )

        this.memo = memo

        if (hasSelectedRequiredPurchaseOptions(quote)) {
            loadPricing()
        }
    }

    /**
     * nonce is null for saved cards and for free bookings of logged-in users. The saved token is
     * taken from paymentMethod.id only for saved methods. On error the loading state is cleared;
     * on success the booking goes to the view through returnBookingResult.
     */
    private fun processPayment(nonce: String? = null, guestEmail: String? = null) {
        view?.showPurchaseButtonLoading()

        val request = getBookingRequestBody(
            paymentMethodNonce = nonce,
            savedPaymentToken = if (paymentMethod.isSavedPaymentMethod()) paymentMethod.id else null,
            guestEmail = guestEmail
        )
        // Loading states from bookParking are ignored here because the loading state was already
        // shown above.
        val disposable = bookingsRepository.bookParking(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Error) {
                    view?.hidePurchaseButtonLoading()
                    handleError(requestState.throwable)
                } else if (requestState is RequestState.Success) {
                    // The purchase analytics event and the trackPurchaseEvent call both use the
                    // returned booking before the view receives it.
                    view?.trackEvent(
                        category = "",
                        action = Analytics.PURCHASE_BUTTON,
                        label = "",
                        parent = "Checkout",
                        parentType = Analytics.PURCHASE_BUTTON,
                        eventName = "AnalyticsEvent",
                        properties = getPurchaseProperties(requestState.data)
                    )
                    appsFlyerManager.trackPurchaseEvent(requestState.data)

                    view?.returnBookingResult(requestState.data)
                }
            }
        // The subscription joins compositeDisposable like every other request in this presenter.
        disposable.addTo(compositeDisposable)
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Update
    /////////////////////////////////////////////////////////////////////////////////
    /**
     * Shows subtotal, total, user credit and promo code of the current preview.
     */
    private fun updateTotal() {
        // Nothing is drawn until a preview exists. Every price map lookup below uses !!, so the
        // preview and the options must contain the location's currency code.
        preview?.let {
            val currencyCode = quote.embedded.location.currency
            val currencySymbol = getCurrencySymbol(currencyCode)
            val purchaseOptions = quote.purchaseOptions!!

            // The subtotal price is the highest price when more than 1 purchase option is
            // available and the price of the first purchase option when there is only one
            // purchase option.
            val subtotalPurchaseOption = if (purchaseOptions.size > 1) {
                // With several options the subtotal is element 0 of the list as ordered by
                // sortByDescendingPrice for this currency.
                quote.purchaseOptions!!.sortByDescendingPrice(currencyCode)[0]
            } else {
                quote.purchaseOptions!![0]
            }

            // Subtotal
            val subTotal = "$currencySymbol${getFormattedCurrency(
                    currencyCode, subtotalPurchaseOption.price[currencyCode]!!
                )}"
            // The subtotal always shows an option's list price, while the total below comes from
            // the preview after credit and coupon.
            view?.showSubtotal(subTotal)

            // Total
            val total = "$currencySymbol${getFormattedCurrency(
                    currencyCode, it.finalPrice[currencyCode]!!
                )}"
            // finalPrice is the same value that purchaseBooking and getBookingRequestBody check
            // against zero.
            view?.showTotal(total)

            // Credit
            val userCredit = it.userCreditAmount[currencyCode]!!

            // A zero credit hides the row. A non-zero credit is shown with a minus sign before the
            // currency symbol.
            if (userCredit.isAmountZero()) {
                view?.hideUserCredit()
            } else {
                val credit = "-$currencySymbol${getFormattedCurrency(
                        currencyCode, userCredit
                    )}"
                view?.showUserCredit(credit)
            }

            // Promo Code
            if (it.couponCode.isNullOrBlank()) {
                // A blank coupon code shows the add-promo entry. Otherwise the code is shown with
                // its amount, using a minus sign as the credit row does.
                view?.showAddPromoCode()
            } else {
                val promoCode = "-$currencySymbol${getFormattedCurrency(
                        currencyCode, it.couponAmount[currencyCode]!!
                    )}"
                view?.showPromoCode(it.couponCode!!, promoCode)
            }
        }
    }

    /**
     * This reads entrances through loadWalkingDistance and photos[0] for the toolbar image, so the
     * location must have at least one photo.
     */
    private fun updateLocationDetails() {
        // Address and name
        quote.embedded.location.let {
            view?.updateLocationDetails(address = it.address1, locationName = it.name)
        }

        // Walking duration
        if (searchLocationCoordinates != null) {
            // The walking duration loads asynchronously and appears only on success; on error
            // nothing is shown.
            loadWalkingDistance(searchLocationCoordinates!!)
        } else {
            view?.hideWalkingDuration()
        }

        // Key
        if (quote.isValet() || quote.isObstructed()) {
            // Valet and obstructed quotes both show the note that keys may be held.
            view?.showKeysMayBeHeldMessage()
        } else {
            view?.hideKeysMayBeHeldMessage()
        }

        // Time Extension
        if (quote.embedded.location.isBookingExtensionSupported) {
            view?.showTimeExtensionMessage()
        } else {
            view?.hideTimeExtensionMessage()
        }

        // Image URL
        view?.updateToolbarImage(quote.embedded.location.photos[0].sizes.gallery.url)
    }

    /**
     * Times are parsed as ISO zoned date-times, and ChronoUnit.HOURS.between counts whole hours,
     * truncated. For example, parking at 17:30 for a 19:00 event gives 1 and shows the message,
     * while parking at 18:30 gives 0 and hides it.
     */
    private fun updateEventInfo() {
        quote.embedded.event?.let { event ->
            view?.showEventMessage(event.name)

            val startTime = ZonedDateTime.parse(quote.startTime)
            val eventStartTime = ZonedDateTime.parse(event.startTime)
            val hoursBeforeEvent =
                ChronoUnit.HOURS.between(startTime, eventStartTime).toInt()
            if (hoursBeforeEvent > 0) {
                view?.showHoursBeforeEventMessage(hoursBeforeEvent)
            } else {
                view?.hideHoursBeforeEventMessage()
            }

            if (event.endTime != null) {
                // The hours after the event are measured up to maxEnd, not endTime. For example,
                // an event ending at 22:00 with maxEnd at 23:59 gives 1 hour.
                val endTime = ZonedDateTime.parse(quote.maxEnd)
                val eventEndTime = ZonedDateTime.parse(event.endTime)
                val hoursAfterEvent =
                    ChronoUnit.HOURS.between(eventEndTime, endTime).toInt()
                if (hoursAfterEvent > 0) {
                    view?.showHoursAfterEventMessage(hoursAfterEvent)
                } else {
                    view?.hideHoursAfterEventMessage()
                }
            } else {
                view?.hideHoursAfterEventMessage()
            }
        } ?: run {
            // Without an event, all three event messages are hidden.
            view?.hideEventMessage()
            view?.hideHoursBeforeEventMessage()
            view?.hideHoursAfterEventMessage()
        }
    }

    /**
     * At an enhanced airport venue the exit time shown is quote.endTime; everywhere else it is
     * maxEnd.
     */
    private fun updateTimes() {
        val venue = quote.embedded.venue
        val isEnhancedAirport = venue != null && venue.isEnhancedAirport
        val startTime = ZonedDateTime.parse(quote.startTime)
        val endTime = if (isEnhancedAirport) {
            ZonedDateTime.parse(quote.endTime)
        } else {
            ZonedDateTime.parse(quote.maxEnd)
        }

        // Start time
        val startTimeStr = getFormattedTime(startTime)
        val startDateStr = getFormattedDayOfWeek(startTime) + ", " + getFormattedDate(startTime)
        view?.updateStartDateAndTime(startTimeStr, startDateStr)

        // End time
        val endTimeStr = getFormattedTime(endTime)
        val endDateStr = getFormattedDayOfWeek(endTime) + ", " + getFormattedDate(endTime)
        view?.updateEndDateAndTime(endTimeStr, endDateStr)

        // More Time, Same Price
        val hasEvent = quote.embedded.event != null
        // The More Time, Same Price banner needs a non-airport, non-event quote whose maxEnd is
        // later than endTime. For example, endTime 18:00 with maxEnd 20:00 shows it.
        val fixEndTime = ZonedDateTime.parse(quote.endTime)

        if (isEnhancedAirport.not() && hasEvent.not() && endTime.isAfter(fixEndTime)) {
            view?.showMoreTimeSamePrice()
        } else {
            view?.hideMoreTimeSamePrice()
        }
    }

    private fun updateWarnings() {
        val cancelable = quote.isCancellable()
        // The negation means true is passed when the quote does not allow exit and re-entry.
        val reEntry = !quote.isExitAndReEntry()
        view?.showWarning(cancelable, reEntry)
    }

    /**
     * Refreshes the vehicle size and add-on sections after the selected purchase option changes.
     */
    private fun purchaseOptionChanged() {
        // This runs after a purchase option change or when a new quote is created.
        val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]

        // Vehicle size
        if (selectedPurchaseOption.isVehicleSizeRequired()) {
            val options = selectedPurchaseOption.addOns!!.vehicleSize.options!!

            // Keep the selected vehicle size only if it is still available.
            if (selectedVehicleSize != null) {
                // Sizes are matched by name, because a new quote brings new option objects. An
                // unavailable or missing match clears the selection, and the list then opens so
                // the user has to choose again.
                selectedVehicleSize = options.firstOrNull {
                    it.name == selectedVehicleSize!!.name && it.isAvailable()
                }
            }

            val id = selectedVehicleSize?.id ?: ""
            view?.updateVehicleSizeData(
                currencyCode = quote.currencyCode, selection = id, options = options
            )

            if (selectedVehicleSize == null) {
                view?.showVehicleSizeExpanded(animate = true)
            }
        } else {
            view?.hideVehicleSize()
        }

        // Add on
        if (selectedPurchaseOption.hasAddOns()) {
            val options = selectedPurchaseOption.addOns!!.general.options!!
            val addOns = selectedAddOns.map { a -> a.name }
            val newSelections = options.filter { addOn ->
                addOns.contains(addOn.name) && addOn.isAvailable()
            }
        } else {
            // Options with no general add-ons hide the add-on section.
            view?.hideAddOns()
        }
    }

    /**
     * The pricing id comes from the selection, or the first option when none is chosen. The add-on
     * ids include the vehicle size. When couponCode is omitted, as in start, the request carries
     * no coupon.
     */
    private fun loadPreview(couponCode: String? = null) {
        val pricingId = selectedPurchaseOption?.id ?: quote.purchaseOptions!![0].id
        val disposable = bookingsRepository.getBookingPreview(
            pricingId = pricingId, addOnIds = getListOfAddOnIds(), couponCode = couponCode
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Loading) {
                    // The promo spinner appears only when a preview already exists and the coupon
                    // differs from it. For example, an existing preview with no coupon plus a
                    // submitted code shows the spinner; reloads with the same coupon do not.
                    if (preview != null && preview?.couponCode != couponCode) {
                        view?.showPromoCodeLoading()
                    }
                } else if (requestState is RequestState.Success) {
                    view?.hidePromoCodeLoading()

                    // A coupon error keeps the previous preview and redraws its totals. On the
                    // first load, when preview is null, the response is accepted even if it
                    // carries that error.
                    if (requestState.data.error.hasCouponError() && preview != null) {
                        view?.showInvalidCouponError()
                        updateTotal()
                    } else {
                        preview = requestState.data
                        updateTotal()
                    }
                } else if (requestState is RequestState.Error) {
                    // An expired quote triggers a new search with the current times, and the new
                    // quote then reloads the preview. Other errors go to handleError.
                    if (requestState.error?.code == "quote_expired") {
                        searchQuote()
                    } else {
                        handleError(requestState.throwable)
                    }

                    view?.hidePromoCodeLoading()
                }
            }

        disposable.addTo(compositeDisposable)
    }

    /**
     * A single option hides the section entirely. Several options show the list expanded without
     * animation, with an empty selection id when none is chosen.
     */
    private fun updatePurchaseOptions() {
        if (quote.purchaseOptions!!.size == 1) {
            view?.hideParkingOption()
        } else {
            val id = selectedPurchaseOption?.id ?: ""

            view?.updateParkingOptionData(
                currencyCode = quote.embedded.location.currency,
                selection = id,
                purchaseOptions = quote.purchaseOptions!!
            )
            view?.showParkingOptionExpanded(animate = false)
        }
    }

    /**
     * The size list opens without animation whenever the current option needs a vehicle size.
     */
    private fun updateVehicleSize() {
        val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]

        if (selectedPurchaseOption.isVehicleSizeRequired()) {
            val id = selectedVehicleSize?.id ?: ""

            view?.updateVehicleSizeData(
                currencyCode = quote.embedded.location.currency,
                selection = id,
                options = selectedPurchaseOption.addOns!!.vehicleSize.options!!
            )
            view?.showVehicleSizeExpanded(animate = false)
        } else {
            view?.hideVehicleSize()
        }
    }

    /**
     * The section needs general add-ons and complete required selections. Each call resets the
     * collapsed summary to zero selected and no cost, even when selectedAddOns is not empty.
     */
    private fun updateAddOns() {
        val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]
        val addOnsCount = selectedPurchaseOption.addOns?.general?.options?.size ?: 0

        if (addOnsCount != 0 && hasSelectedRequiredPurchaseOptions(quote)) {
            view?.updateAddOnsData(
                currencyCode = quote.embedded.location.currency,
                selections = selectedAddOns,
                options = selectedPurchaseOption.addOns!!.general.options!!
            )
            view?.showAddOnsCollapsed(
                singleOption = false, selectedAddOns = 0, addOnsCost = null
            )
        } else {
            view?.hideAddOns()
        }
    }

    /**
     * For logged-in users the choice follows the default stored in defaultPaymentManager. With a
     * card default, the purchase button is shown at once and the card loads asynchronously. If no
     * default applies, nothing here changes the method or the buttons.
     */
    private fun updatePaymentMethod() {
        if (authenticationManager.isLoggedIn()) {
            if (defaultPaymentManager.isGooglePayDefault()) {
                onPaymentMethodSelected(createGooglePayPaymentMethodModel())
            } else if (defaultPaymentManager.isPayPalDefault()) {
                onPaymentMethodSelected(createGooglePayPaymentMethodModel())
            } else if (defaultPaymentManager.isCreditCardDefault()) {
                view?.showOnlyPurchaseButton()
                loadDefaultCreditCard()
            }
        } else {
            // Guests always start on Google Pay with the guest buttons, and the selected-payment
            // row is hidden.
            paymentMethod = createGooglePayPaymentMethodModel()
            updateCheckoutButtons()
            view?.hidePaymentSelected()
        }
    }

    /**
     * Logged-in users see a single button chosen by payment type. Guests always get the guest
     * button set, whatever paymentMethod is.
     */
    private fun updateCheckoutButtons() {
        if (authenticationManager.isLoggedIn()) {
            when {
                paymentMethod.isGooglePay() -> view?.showOnlyGooglePayButton()
                else -> view?.showOnlyPurchaseButton()
            }
        } else {
            view?.showGuestCheckoutButtons()
        }
    }

    /**
     * The plate row appears only when the selected or first option needs a plate. Its label may be
     * null when nothing is chosen yet.
     */
    private fun updateLicensePlate() {
        val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]

        if (isLicensePlateRequired(selectedPurchaseOption)) {
            val vehicleName = getSelectedVehicleName()
            view?.showAddLicensePlate(vehicleName)
        } else {
            view?.hideAddLicensePlate()
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    // Additional Actions
    /////////////////////////////////////////////////////////////////////////////////
    private fun loadDefaultCreditCard() {
        // A failed load or a list with no default entry both fall back to the Google Pay model.
        // Either way onPaymentMethodSelected redraws the buttons and the memo row.
        val disposable = paymentMethodsRepository.loadPaymentMethods(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Error) {
                    onPaymentMethodSelected(createGooglePayPaymentMethodModel())
                } else if (requestState is RequestState.Success) {
                    val creditCard = requestState.data.firstOrNull { it.isDefault }
                        ?: createGooglePayPaymentMethodModel()

                    onPaymentMethodSelected(creditCard)
                }
            }

        disposable.addTo(compositeDisposable)
    }

    /**
     * The first entrance is cast to EntranceModel, and its first two coordinate values are passed
     * to CoordinatesModel in the order they are stored.
     */
    private fun loadWalkingDistance(searchLocationCoordinates: CoordinatesModel) {
        val coordinates = (quote.embedded.location.entrances[0] as EntranceModel).coordinates
        val parkingLocationCoordinates = CoordinatesModel(coordinates[0], coordinates[1])

        val disposable = directionsRepository.loadWalkingDuration(
            fromCoordinates = searchLocationCoordinates,
            toCoordinates = parkingLocationCoordinates
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Success) {
                    // Only a success changes the view; the error branch leaves the duration unset.
                    view?.showWalkingDuration(requestState.data)
                }

                // There is no walking distance has been displayed in this case.
                // Nothing needs to be changed.
                else if (requestState is RequestState.Error) {
                }
            }
        disposable.addTo(compositeDisposable)
    }

    /**
     * The plate requirement comes from the option's capturePlate restriction.
     */
    private fun isLicensePlateRequired(purchaseOption: PurchaseOptionModel): Boolean {
        return purchaseOption.restrictions.capturePlate
    }

    /**
     * All three must hold: a choice when there are several options, a vehicle or typed plate when
     * a plate is required, and a size when a size is required. For example, two options with none
     * chosen gives false, while one option needing a plate, with "ABC" typed and no size required,
     * gives true.
     */
    private fun hasSelectedRequiredPurchaseOptions(quote: QuoteModel): Boolean {
        val selectedPurchaseOption = this.selectedPurchaseOption ?: this.quote.purchaseOptions!![0]

        return (quote.purchaseOptions!!.size <= 1 || this.selectedPurchaseOption != null)
            && (!isLicensePlateRequired(selectedPurchaseOption)
            || (selectedVehicle != null || selectedLicensePlate != null))
            && (!selectedPurchaseOption.isVehicleSizeRequired() || selectedVehicleSize != null)
    }

    /**
     * This fills userAccount for getBookingRequestBody, which reads the id, email and names from
     * it. Until the load succeeds those request fields are null and the guest email applies.
     */
    private fun loadAccount() {
        val disposable = userRepository.loadUserAccount(false)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { requestState ->
                if (requestState is RequestState.Success) {
                    userAccount = requestState.data
                }
            }

        disposable.addTo(compositeDisposable)
    }

    /**
     * subtractAndFormatCurrency gives the difference from the first option. For example, a price
     * of 15 against a first option of 10 gives a plus sign, the symbol and 5 formatted.
     */
    private fun getPurchaseOptionPrice(purchaseOption: PurchaseOptionModel): String {
        val currencyCode = quote.currencyCode
        val parkingOption = "+${getCurrencySymbol(currencyCode)}${subtractAndFormatCurrency(
            currencyCode,
            purchaseOption.price[currencyCode]!!,
            quote.purchaseOptions!![0].price[currencyCode]!!
        )}"
        return parkingOption
    }

    /**
     * Unlike option prices, vehicle sizes show their full price, prefixed with a plus sign.
     */
    private fun getVehiclePrice(option: OptionModel): String {
        val currencyCode = quote.currencyCode
        val vehicle = "+${getCurrencySymbol(currencyCode)}${getFormattedCurrency(
            currencyCode, option.price[currencyCode]!!
        )}"
        return vehicle
    }

    /**
     * Prices are summed as strings through addCurrency, starting from "0". An empty list therefore
     * formats zero with the currency symbol.
     */
    private fun getCostOfAddOns(options: List<OptionModel>, currencyCode: String): String {
        var total = "0"

        options.forEach {
            total = addCurrency(total, it.price[currencyCode]!!)
        }

        return "${getCurrencySymbol(currencyCode)}${getFormattedCurrency(currencyCode, total)}"
    }

    /**
     * The order is the vehicle size first, if any, and then the general add-ons in the order they
     * were checked. The preview request and the booking request both use this list.
     */
    private fun getListOfAddOnIds(): List<String> {
        val list = mutableListOf<String>()
        selectedVehicleSize?.let {
            list.add(it.id)
        }
        selectedAddOns.forEach {
            list.add(it.id)
        }

        return list
    }

    /**
     * A typed plate wins. Otherwise a vehicle whose label is non-blank and differs from its plate
     * gives a label like "Work car (ABC123)". The fallback is the vehicle's plate, or null with no
     * vehicle.
     */
    private fun getSelectedVehicleName(): String? {
        val vehicle = selectedVehicle?.label
        val addressVehicle = selectedVehicle
        val addressLicensePlate = selectedLicensePlate

        return if (!addressLicensePlate.isNullOrBlank()) {
            addressLicensePlate
        } else if (addressVehicle != null && vehicle != null && vehicle.isNotBlank()
            && vehicle != addressVehicle.licensePlateNumber
        ) {
            "$vehicle (${addressVehicle.licensePlateNumber})"
        } else {
            addressVehicle?.licensePlateNumber
        }
    }

    /**
     * The seller name is shown in the popups about changing the booking times.
     */
    private fun loadSeller(sellerId: Long) {
        // Only a success updates sellerName; errors leave it unchanged.
        val disposable = sellerRepository.loadSeller(sellerId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->

                if (requestState is RequestState.Success) {
                    sellerName = requestState.data.name
                } else if (requestState is RequestState.Error) {
                }
            }
        disposable.addTo(compositeDisposable)
    }

    private fun newQuoteCreated(isNewTimes: Boolean, quote: QuoteModel) {
        // Only the times and warnings are redrawn here; the location and event sections keep what
        // start drew.
        this.quote = quote

        updateTimes()
        updateWarnings()

        // Something can change when the quote is re-created, so these options need to be reloaded
        // to make sure that they are valid.
        selectedPurchaseOption = if (quote.purchaseOptions!!.size == 1) {
            // With several options, the old choice survives only if an option with the same
            // non-blank name is still available. Otherwise the selection becomes null and the
            // required-field rules apply again.
            quote.purchaseOptions!![0]
        } else {
            quote.purchaseOptions!!.firstOrNull {
                it.name.isNullOrBlank().not() && it.name == selectedPurchaseOption?.name && it.isAvailable()
            }
        }

        // purchaseOptionChanged uses the re-matched option to re-check the vehicle size and the
        // add-on section.
        purchaseOptionChanged()

        // The preview reloads with the same coupon, so the totals follow the new quote's prices.
        loadPreview(couponCode = preview?.couponCode)
    }

    /**
     * Missing times default to the current quote's startTime and endTime, not maxEnd. Both must
     * end up non-null.
     */
    private fun searchQuote(newStartDateTime: String? = null, newEndDateTime: String? = null) {
        val startTime = newStartDateTime ?: quote.startTime
        val endTime = newEndDateTime ?: quote.endTime
        val venue = quote.embedded.venue
        val disposable = quoteRepository.getLocationQuote(
            locationId = quote.locationId,
            venueId = venue?.id,
            shouldAdjustToEad = venue?.isEnhancedAirport,
            startTime = startTime!!,
            endTime = endTime!!
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->

                if (requestState is RequestState.Loading) {
                } else if (requestState is RequestState.Success) {
                    val isNewTimes = newStartDateTime != null && newEndDateTime != null

                    // The first returned quote becomes the new quote; an empty result shows the
                    // time-unavailable error instead.
                    if (requestState.data.isNotEmpty()) {
                        newQuoteCreated(isNewTimes, requestState.data[0])
                    } else {
                        view?.showTimeUnavailableError()
                    }
                } else if (requestState is RequestState.Error) {
                    handleError(requestState.throwable)
                }
            }

        disposable.addTo(compositeDisposable)
    }

    private fun getBookingRequestBody(
        paymentMethodNonce: String? = null,
        savedPaymentToken: String? = null,
        guestEmail: String? = null,
    ): BookingRequestBody {
        // This requires a loaded preview and a chosen purchase option; both are asserted with !!.
        val preview = this.preview!!
        val finalPrice = preview.finalPrice[quote.currencyCode]!!
        // A logged-in user with a zero final price books for free, and the token is replaced by an
        // empty string instead of the saved token.
        val isFreeBooking = authenticationManager.isLoggedIn() && finalPrice.isAmountZero()
        val pricingId = selectedPurchaseOption!!.id
        val addOnIds = getListOfAddOnIds().joinToString(",")
        val paymentToken = if (isFreeBooking) "" else savedPaymentToken
        val couponCode = preview.couponCode
        // Credit from the balance is requested only when no coupon is applied.
        val shouldUseCreditFromBalance = couponCode.isNullOrBlank()
        val licensePlate = this.selectedLicensePlate
        val vehicleId = selectedVehicle?.id
        val accountId = userAccount?.id
        // The account email is preferred, and the guest email from the nonce callback is used only
        // when no account is loaded.
        val email = userAccount?.email ?: guestEmail
        val firstName = userAccount?.firstName
        val lastName = userAccount?.lastName
        val expenseMemo = if (paymentMethod.isExpenseMemoEnabled()) memo else null
        val venueId = quote.embedded.venue?.id
        // This is true when there is no venue or the venue is not an enhanced airport.
        val shouldAdjustToEad = quote.embedded.venue?.isEnhancedAirport != true

        // The marketing choice is sent only for guests; logged-in users send null.
        val opt = if (authenticationManager.isLoggedIn()) null else optInToMarketing

        return BookingRequestBody(
            pricingId = pricingId,
            finalPrice = finalPrice,
            addOnsIds = addOnIds,
            nonceFromTheClient = paymentMethodNonce,
            token = paymentToken,
            couponCode = couponCode,
            shouldUseCreditFromBalance = shouldUseCreditFromBalance,
            licensePlate = licensePlate,
            vehicleId = vehicleId,
            accountId = accountId,
            email = email,
            firstName = firstName,
            lastName = lastName,
            sendReceipt = true,
            expenseMemo = expenseMemo,
            venueId = venueId,
            shouldAdjustToEad = shouldAdjustToEad,
            opt = opt
        )
    }

    /**
     * The purchase-option and vehicle-size flags tell the view which required rows to keep
     * visible. Once the requirements are met, the add-ons, memo and checkout sections follow;
     * otherwise all three are hidden.
     */
    private fun requiredFieldsChanged(animate: Boolean) {
        val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]

        val shouldShowPurchaseOption = quote.purchaseOptions!!.size > 1
        val shouldShowVehicleSize = selectedPurchaseOption.isVehicleSizeRequired()

        if (hasSelectedRequiredPurchaseOptions(quote)) {
            view?.showNonRequiredFields(shouldShowPurchaseOption, shouldShowVehicleSize)
            // updateAddOns is called again here, so completing the required fields shows the
            // add-on section for the first time.
            updateAddOns()

            if (paymentMethod.isExpenseMemoEnabled()) {
                view?.showMemo()
            } else {
                view?.hideMemo()
            }

            view?.showCheckoutButtonSection(animate)
        } else {
            view?.hideNonRequiredFields(shouldShowPurchaseOption, shouldShowVehicleSize)
            view?.hideMemo()
            view?.hideCheckoutButtonSection(animate)
        }
    }

    /**
     * A new map is built on each call, so callers can add keys without affecting each other.
     */
    private fun getDefaultProperties(): HashMap<String, String> {
        val properties = hashMapOf<String, String>()
        properties["LocationId"] = quote.locationId
        return properties
    }

    /**
     * The cost is looked up in the location currency. The sold-out value is the string form of the
     * negated availability, for example "true" when the option is unavailable.
     */
    private fun getParkingTypeProperties(purchaseOption: PurchaseOptionModel): HashMap<String, String> {
        val properties = getDefaultProperties()
        properties[Analytics.ADD_ON_COST_PROPERTY] = purchaseOption.price[quote.embedded.location.currency]!!
        properties[Analytics.SOLD_OUT_PROPERTY] = purchaseOption.isAvailable().not().toString()
        properties[Analytics.ADD_ON_CATEGORY_PROPERTY] = Analytics.PARKING_TYPE_CATEGORY
        return properties
    }

    /**
     * This has the same shape as getParkingTypeProperties but uses the vehicle-type category.
     */
    private fun getVehicleSizeProperties(option: OptionModel): HashMap<String, String> {
        val properties = getDefaultProperties()
        properties[Analytics.ADD_ON_COST_PROPERTY] = option.price[quote.embedded.location.currency]!!
        properties[Analytics.SOLD_OUT_PROPERTY] = option.isAvailable().not().toString()
        properties[Analytics.ADD_ON_CATEGORY_PROPERTY] = Analytics.VEHICLE_TYPE_CATEGORY
        return properties
    }

    private fun getAddOnProperties(option: OptionModel): HashMap<String, String> {
        val properties = getDefaultProperties()
        properties[Analytics.ADD_ON_COST_PROPERTY] = option.price[quote.embedded.location.currency]!!
        return properties
    }

    /**
     * The exit time uses the same airport and maxEnd rule as updateTimes, formatted as the time,
     * then the weekday, a comma and the date.
     */
    private fun getEndTimeProperties(quoteModel: QuoteModel): HashMap<String, String> {
        val venue = quote.embedded.venue
        val isEnhancedAirport = venue != null && venue.isEnhancedAirport
        val endTimeStr = if (isEnhancedAirport) {
            quote.endTime
        } else {
            quote.maxEnd
        }

        val endTime = ZonedDateTime.parse(endTimeStr)
        val endTimeStr2 =
            "${getFormattedTime(endTime)} ${getFormattedDayOfWeek(endTime)}, ${getFormattedDate(
                endTime
            )}"

        val properties = getDefaultProperties()
        properties[Analytics.EXIT_TIME_LOCAL_PROPERTY] = endTimeStr2

        return properties
    }

    /**
     * The arrival time is formatted the same way as the exit time.
     */
    private fun getStartTimeProperties(quoteModel: QuoteModel): HashMap<String, String> {
        val startTime = ZonedDateTime.parse(quote.startTime)
        val startTimeStr =
            "${getFormattedTime(startTime)} ${getFormattedDayOfWeek(startTime)}, ${getFormattedDate(
                startTime
            )}"

        val properties = getDefaultProperties()
        properties[Analytics.ARRIVAL_TIME_LOCAL_PROPERTY] = startTimeStr

        return properties
    }

    /**
     * Without a coupon only LocationId is sent. With one, the code and its amount in
     * quote.currencyCode are added.
     */
    private fun getTotalPriceProperties(preview: PreviewModel): HashMap<String, String> {
        val properties = getDefaultProperties()

        if (!preview.couponCode.isNullOrBlank()) {
            properties[Analytics.PROMO_CODE_PROPERTY] = preview.couponCode!!
            properties[Analytics.PROMO_VALUE_PROPERTY] = preview.couponAmount[quote.currencyCode]!!
        }

        return properties
    }

    private fun getAddPromoCodeProperties(preview: PreviewModel): HashMap<String, String> {
        val properties = getDefaultProperties()
        properties[Analytics.TOTAL_PRICE_PROPERTY] = preview.finalPrice[quote.currencyCode]!!
        return properties
    }

    /**
     * The checks run in order, so a method that is neither Google Pay nor PayPal is reported as a
     * card.
     */
    private fun getPaymentMethodProperties(paymentMethod: PaymentMethodModel): HashMap<String, String> {
        val paymentMethodName = when {
            paymentMethod.isGooglePay() -> Analytics.GOOGLE_PAY_VALUE
            paymentMethod.isPayPal() -> Analytics.PAYPAL_VALUE
            else -> Analytics.CARD_VALUE
        }
        val properties = getDefaultProperties()
        properties[Analytics.PAYMENT_METHOD_PROPERTY] = paymentMethodName
        return properties
    }

    /**
     * Pricing is fetched for the first pricing segment of the selected or first option. The
     * Loading state shows the purchase spinner. An early-bird result waits for the dialog, which
     * ends in onEarlyBirdDialogConfirmed or onEarlyBirdDialogCanceled.
     */
    private fun loadPricing() {
        val selectedPurchaseOption = this.selectedPurchaseOption ?: quote.purchaseOptions!![0]
        val stallId = selectedPurchaseOption.pricingSegments[0].id

        val disposable = quoteRepository.getPricing(stallId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                if (requestState is RequestState.Loading) {
                    view?.showPurchaseButtonLoading()
                } else if (requestState is RequestState.Error) {
                    view?.hidePurchaseButtonLoading()
                    handleError(requestState.throwable)
                } else if (requestState is RequestState.Success) {
                    if (requestState.data.isEarlyBird) {
                        view?.showEarlyBirdDialog(requestState.data)
                    } else {
                        purchaseBooking()
                    }
                }
            }

        disposable.addTo(compositeDisposable)
    }

    private fun purchaseBooking() {
        // Nothing happens while preview is null.
        preview?.also { preview ->
            val currencyCode = quote.embedded.location.currency
            val finalPrice = preview.finalPrice[currencyCode]!!
            val name = quote.embedded.location.name

            // A free booking of a logged-in user needs no payment nonce.
            if (authenticationManager.isLoggedIn() && finalPrice.isAmountZero()) {
                processPayment()
                return@also
            }

            // Google Pay and PayPal first request a nonce, which comes back through
            // onNonceReceived. Saved cards book immediately with their token.
            if (paymentMethod.isGooglePay()) {
                view?.requestGooglePayNonce(currencyCode, finalPrice, name)
            } else if (paymentMethod.isPayPal()) {
                view?.requestPayPalNonce(currencyCode, finalPrice, name)
            } else {
                processPayment()
            }
        }
    }

    /**
     * PricingId falls back to the first option. ParkingType is "Event" when the quote has an
     * event. UserPaidAmt is empty when the booking has no price for the location currency. Event
     * and venue ids are added only when they exist.
     */
    private fun getPurchaseProperties(booking: BookingModel): HashMap<String, String> {
        val properties = hashMapOf<String, String>()
        val location = quote.embedded.location
        properties["PricingId"] = selectedPurchaseOption?.id ?: quote.purchaseOptions!![0].id
        properties["CouponCreditUsed"] = preview?.couponCode.isNullOrBlank().toString()
        properties["LocationId"] = quote.embedded.location.id
        properties["GuestCheckout"] = authenticationManager.isLoggedIn().not().toString()
        properties["ParkingType"] = if (quote.embedded.event == null) "Daily" else "Event"
        properties["UserPaidAmt"] = booking.pricePaid[location.currency] ?: ""
        // The first entrance's coordinates are joined with commas in their stored order.
        properties["LocationCoordinates"] =
            (location.entrances[0] as EntranceModel).coordinates.joinToString(",")
        properties["BookingId"] = booking.id.toString()
        properties["LocationAddress"] = quote.embedded.location.address1
        properties["startTime"] = booking.startTime
        properties["endTime"] = booking.endTime
        if (quote.embedded.event != null) {
            properties["Event ID"] = quote.embedded.event!!.id.toString()
        }

        if (quote.embedded.venue != null) {
            properties["Venue ID"] = quote.embedded.venue!!.id.toString()
        }

        return properties
    }

    /**
     * These constants are the labels and property keys used in the tracking calls above.
     */
    object Analytics {
        const val PAYMENT_CONTENT = "Payment"
        const val GOOGLE_PAY_VALUE = "GooglePay"
        const val PAYPAL_VALUE = "PayPal"
        const val CARD_VALUE = "Card"
        const val PAYMENT_METHOD_PROPERTY = "PaymentMethod"
        const val ADD_PAYMENT_BUTTON = "AddPayment"
        const val BUY_WITH_GOOGLE_BUTTON = "BuyWithGooglePay"
        const val PURCHASE_BUTTON = "Purchase"
        const val TOTAL_CONTENT = "Total"
        const val PROMO_CODE_CONTENT = "PromoCode"
        const val VEHICLE_TYPE_CATEGORY = "VehicleType"
        const val PARKING_TYPE_CATEGORY = "ParkingType"
        const val ADD_ONS_BUTTON = "AddOns"
        const val REQUIRED_ADD_ONS_BUTTON_ = "RequiredAddOns"
        const val ADD_ON_COST_PROPERTY = "AddOnCost"
        const val SOLD_OUT_PROPERTY = "SoldOut"
        const val ADD_ON_CATEGORY_PROPERTY = "AddOnCategory"
        const val PROMO_CODE_PROPERTY = "PromoCode"
        const val PROMO_VALUE_PROPERTY = "PromoValue"
        const val ADD_PROMO_CODE_BUTTON = "AddPromoCode"
        const val TOTAL_PRICE_PROPERTY = "TotalPrice"
        const val EXIT_TIME_CONTENT = "ExitTime"
        const val EXIT_TIME_LOCAL_PROPERTY = "ExitTimeLocal"
        const val ARRIVAL_TIME_CONTENT = "ArrivalTime"
        const val ARRIVAL_TIME_LOCAL_PROPERTY = "ArrivalTimeLocal"
    }
}
