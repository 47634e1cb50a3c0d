package com.eldezo.driverApp.checkout.checkout.booking

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.compose.components.DateComponents
import com.eldezo.driverApp.baseapp.compose.components.TimeComponents
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.models.OptionalAddOn
import com.eldezo.driverApp.baseapp.compose.models.Rate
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
import com.eldezo.driverApp.checkout.checkout.CheckoutViewModelContract
import com.eldezo.driverApp.checkout.checkout.booking.uiModel.BookingCheckoutState
import com.eldezo.driverApp.checkout.checkout.common.model.ParkingOption
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutError
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutEvent
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutSummary
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.MarketOptIn
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.ParkingOptions
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.PaymentSelection
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.SpaceIdentifier
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.usecase.BookParkingUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.text.equals

@HiltViewModel
class BookingCheckoutViewModel @Inject constructor(private val bookParkingUseCase: BookParkingUseCase,
                                                   private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() ,CheckoutViewModelContract ,HeaderAndFacilityDetails, TimeSelection, RatesInfo, AccountLogin,
    SpaceIdentifier, VehicleSelection, ParkingOptions, VehicleSizeSelection, AddOnSelection, PaymentSelection, CheckoutSummary,
    MarketOptIn, LegalLinks, CheckoutError {

    private var preview: PreviewModel? = null
    override var selectedPaymentMethod: PaymentMethodModel? = null
    private val _checkoutState = MutableStateFlow<BookingCheckoutState>(BookingCheckoutState())
    private val _checkoutEvent = MutableStateFlow<CheckoutEvent>(CheckoutEvent.EmptyEvent)
    private lateinit var quote: QuoteModel
    /**
     * eventId is always null in this class, so bookings never carry an event id.
     */
    private val eventId: Long? = null
    private val isSTP: Boolean = false
    override var autoApplyCoupon: Boolean = false
    override lateinit var accountSectionUI: AccountSectionUI

    override fun isSpaceIdentifierValid(): Boolean {
        return super.isSpaceIdentifierValid()
    }

    override fun isValidSelectedVehicle(): Boolean {
        return super.isValidSelectedVehicle()
    }

    override suspend fun loadDefaultPaymentMethod(repository: PaymentMethodsRepository) {
        super.loadDefaultPaymentMethod(repository)
    }

    override fun menuIconClick() {
        _checkoutEvent.update { CheckoutEvent.ReturnToPreviewPageEvent }
    }

    /**
     * Same event as the menu icon: both return to the preview page.
     */
    fun navigateToMap() {
        _checkoutEvent.update { CheckoutEvent.ReturnToPreviewPageEvent }
    }

    override fun onAddOnOptionSelected(option: OptionalAddOn) {
        super.onAddOnOptionSelected(option)
    }

    override fun onAirportMapDownloaded(bitmap: Bitmap, onSuccess: () -> Unit) {
        super.onAirportMapDownloaded(bitmap, onSuccess)
    }

    override fun onCardScanned(cardNumber: String, cvvCode: String, cardExpirationDate: String?) {
        super.onCardScanned(cardNumber, cvvCode, cardExpirationDate)
    }

    override fun onDateSelected(isPreviewFlow: Boolean, date: DateComponents) {
        super.onDateSelected(isPreviewFlow, date)
    }

    override fun onDismissTimeSelection() {
        super.onDismissTimeSelection()
    }

    override fun onEnterSpaceNumberClick(page: AnalyticsPage) {
        super.onEnterSpaceNumberClick(page)
    }

    /**
     * The nonce is recorded before processPayment starts, so the booking request reads the payment
     * data set by googleNonceReceived.
     */
    override fun onGoogleNonceReceived(noncePayment: String?, guestEmail: String?, guestZipCode: String?) {
        super.googleNonceReceived(noncePayment, guestEmail, guestZipCode)
        processPayment()
    }

    override fun onGooglePayClick(price: String, rate: String, btnTopicText: String, event: MutableStateFlow<CheckoutEvent>,) {
        super.onGooglePayClick(price=price, rate=rate, btnTopicText=btnTopicText, event)
    }

    override fun onHelpCenterClick(event: MutableStateFlow<CheckoutEvent>, clickedAction: () -> Unit) {
        super.onHelpCenterClick(event, clickedAction)
    }

    override fun onLicenseUpdate(license: String) {
        super.onLicenseUpdate(license)
    }

    override fun onMarketingOptIn(optIn: Boolean) {
        super.onMarketingOptIn(optIn)
    }

    /**
     * A cancelled nonce clears the selected payment and re-enables the payment controls, so the
     * user can pick a method again.
     */
    override fun onNonceCanceled() {
        selectedPaymentMethod = null
        togglePaymentDisabled(false)
    }

    /**
     * Handled the same as a cancel: the selection is dropped and payment is enabled again.
     */
    override fun onNonceError() {
        selectedPaymentMethod = null
        togglePaymentDisabled(false)
    }

    override fun onNonceLoading() {
        super.onNonceLoading()
    }

    override fun onParkingOptionSelected(option: ParkingOption) {
        super.onParkingOptionSelected(option)
    }

    override fun onPromoAmountUpdate(amount: String, isAmounted: Boolean, currency: String) {
        super.onPromoAmountUpdate(amount, isAmounted, currency)
    }

    override fun onPromoCodeUpdate(promoCode: String) {
        super.onPromoCodeUpdate(promoCode)
    }

    override fun onRateSelected(rate: Rate) {
        super.onRateSelected(rate)
    }

    override fun onRecaptchaLinkClick(linkTitle: String, page: AnalyticsPage, privacyPolicy: String, terms: String,) {
        super.onRecaptchaLinkClick(linkTitle, page, privacyPolicy, terms)
    }

    override fun onRemovePromoCode() {
        super.onRemovePromoCode()
    }

    /**
     * The display details are refreshed after the parent records the new method, so the summary
     * shows the chosen card.
     */
    override fun onSavedPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        super.onSavedPaymentMethodSelected(paymentMethod)
        updateDisplayDetails()
    }

    override fun onStateSelected(state: String) {
        super.onStateSelected(state)
    }

    override fun onTimeSelected(isPreviewFlow: Boolean, time: TimeComponents,) {
        super.onTimeSelected(isPreviewFlow, time)
    }

    override fun onUserAccountSelected() {
        super.onUserAccountSelected()
    }

    /**
     * Runs on Main since the steps update UI state; order matters: the account is selected and the
     * purchase section updated before a default payment is chosen, data is synced to the
     * interfaces before the display is rebuilt, and isDataLoaded is set only after that, just
     * before start() runs.
     */
    override fun onUserLoggedIn(account: AccountModel) {
        viewModelScope.launch(Dispatchers.Main) {
            onUserAccountSelected()
            updatePurchaseSectionOnUserLogin()
            selectDefaultPayment()
            syncDataToInterfaces()

            updateDisplayDetails()
            _checkoutState.update { it.copy(isDataLoaded = true) }

            this@BookingCheckoutViewModel.start()
        }
    }

    override fun onVehicleSizeOptionSelected(option: VehicleSizeOption) {
        super.onVehicleSizeOptionSelected(option)
    }

    override fun onVenueNameFetched(name: String) {
        super.onVenueNameFetched(name)
    }

    override fun onWalkingDistanceFetched(distance: String?) {
        super.onWalkingDistanceFetched(distance)
    }

    override fun openSelectCreditCard(page: AnalyticsPage, checkoutEvents: MutableStateFlow<CheckoutEvent>, isCardDeclined: Boolean,) {
        super.openSelectCreditCard(page, checkoutEvents, isCardDeclined)
    }

    /**
     * Reads preview and selectedParkingOption into locals once, so later changes on other threads
     * cannot alter the booking halfway through; if either is null nothing is sent and no event is
     * emitted.
     */
    override fun processPayment() {
        viewModelScope.launch(ioDispatcher) {
           val preview = preview
            val parkingOption = selectedParkingOption
            if (preview != null && parkingOption != null) {
                val parkingOptionId = parkingOption.optionId
                val price = preview.finalPrice.toString()
                val addOnList = getListOfAddOnIds()
                // A payment method whose id is "-1" is sent as no card id (null), the same as
                // having no method selected; equals on a null id returns false, so the explicit
                // null check still applies.
                val paymentId = if (selectedPaymentMethod?.id.equals("-1") || selectedPaymentMethod == null) null else selectedPaymentMethod?.id
                val couponCode = preview.couponCode
                val autoApply = autoApplyCoupon
                // quote is lateinit; reaching this line before it is assigned throws
                // UninitializedPropertyAccessException inside the coroutine.
                val venueId = quote.venueId
                val isEnhancedAirport = quote.isEnhancedAirport
                // A vehicle with vehicleId -1 is sent by plate number only; any other vehicle is
                // sent by id with a null plate, so exactly one of vehicle and vehicleId is set
                // when a vehicle is selected.
                val vehicle = if (selectedVehicle != null && selectedVehicle?.vehicleId == -1L) selectedVehicle?.plateNumber else null
                val vehicleId = if (selectedVehicle != null && selectedVehicle?.vehicleId == -1L) null else selectedVehicle?.vehicleId
                val isMarketingOptIn = isMerketingOptIn
                // For a zero-price booking the guest email comes from the zero-price form,
                // otherwise from the selected payment method, which may be null.
                val guestEmail = if (purchaseSectionUI.isZeroPrice) purchaseSectionUI.zeroPrice.guestEmail else selectedPaymentMethod?.email
                val adyenPaymentInfoModel = selectedPaymentMethod?.adyenPaymentInfoModel
                // isSTP is always false here, so spaceId is always null in this class.
                val spaceId = when { isSTP -> spaceIdentifier else -> null }
                val billingPhoneNumber = selectedPaymentMethod?.phoneNumber
                val eventId = eventId
                // saveCard can only be true for a user who is not logged in, paying with an
                // encrypted card number, who ticked saveCard on the form; logged-in users always
                // send false.
                val saveCard = when { authenticationManager.isLoggedIn.not() -> selectedPaymentMethod?.adyenPaymentInfoModel?.encryptedCardNumber?.let { purchaseSectionUI.paymentForm.saveCard } ?: false else -> false }
                val params = BookParkingUseCase.Params(
                    optionId = parkingOptionId,
                    finalPrice = price,
                    addOnIdList = addOnList,
                    ccId = paymentId,
                    couponCode = couponCode,
                    autoApplyCoupon = autoApply,
                    isAirport = isEnhancedAirport,
                    venueId = venueId,
                    vehicle = vehicle,
                    vehicleId = vehicleId,
                    isMarketingOptIn = isMarketingOptIn,
                    guestEmail = guestEmail,
                    adyenPaymentInfoModel = adyenPaymentInfoModel,
                    spaceId = spaceId,
                    billingPhoneNumber = billingPhoneNumber,
                    eventId = eventId,
                    saveCard = saveCard
                )
                // Results of the booking flow are handled by ProcessPaymentCollector, which
                // receives this view model; collection runs on ioDispatcher.
                bookParkingUseCase.execute(params).collect(ProcessPaymentCollector(this@BookingCheckoutViewModel))
            }
        }
    }

    override fun removeCurrentPromoCode() {
        super.removeCurrentPromoCode()
    }

    override fun resetAddOnOptions() {
        super.resetAddOnOptions()
    }

    /**
     * Puts the single-value event flow back to EmptyEvent so a consumed event is not handled
     * again, and so the next event of the same kind counts as a change.
     */
    override fun resetEvent() {
        _checkoutEvent.update { CheckoutEvent.EmptyEvent }
    }

    override fun resetParkingOptions() {
        super.resetParkingOptions()
    }

    override fun resetVehicleSizeSelection() {
        super.resetVehicleSizeSelection()
    }

    override suspend fun selectPaymentOption() {
        super.selectPaymentOption()
    }

    /**
     * Page views from this screen are tagged AppType "FullApp"; an impression is logged for each
     * of the four legal links, on every page view.
     */
    override fun sendPageViewAnalytics() {
        super.sendPageViewAnalytics()
        trackPageView(getDefaultProperties().apply { this["AppType"] = "FullApp" })

        trackButtonImpression(
            buttonName = "TermsAndConditions"
        )
        trackButtonImpression(
            buttonName = "TermsOfUseMotorists"
        )
        trackButtonImpression(
            buttonName = "PrivacyPolicy"
        )
        trackButtonImpression(
            buttonName = "LegalTerms"
        )
    }
}
