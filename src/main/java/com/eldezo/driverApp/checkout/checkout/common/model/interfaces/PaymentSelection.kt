/*
 * Keeps a checkout's payment state in two properties that implementers store. purchaseSectionUI is
 * the snapshot the screen draws, and selectedPaymentMethod is the method a purchase will use.
 * initializePurchaseSection must run first, because every other method copies the section it
 * builds. Signed-in users fill the selection by loading a default or picking a saved method, and
 * guests fill the card form field by field. Google Pay leaves as an event from onGooglePayClick
 * and comes back through googleNonceReceived. selectPaymentOption runs last: it validates the
 * section and, for a guest, tokenizes the form into the selection.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.baseapp.analytics.AnalyticsPage
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.baseapp.utils.PaymentFormUtils
import com.eldezo.driverApp.baseapp.utils.isValidEmail
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.PurchaseSectionUI
import com.eldezo.driverApp.checkout.checkout.common.model.ZeroPriceSection
import com.eldezo.driverApp.core.model.AdyenPaymentInfoModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.core.util.PaymentType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Payment section of the checkout screens: Google Pay, a saved method for signed-in users, the
 * inline card form for guests and the email-only form of a free order. Every change replaces
 * purchaseSectionUI with a copy. A method that is used once and not stored (a Google Pay nonce or
 * a tokenized guest card) carries the id "-1", which the purchase requests send as no card id.
 */
interface PaymentSelection : SavedPaymentSelection {
    /**
     * Each method here reads the current value and assigns a changed copy, so the property must
     * already hold a section before any of them runs.
     */
    var purchaseSectionUI: PurchaseSectionUI
    /**
     * Null means nothing is chosen. Only the signed-in branch of validatePurchaseForm reads it;
     * the guest branch checks the card form instead.
     */
    var selectedPaymentMethod: PaymentMethodModel?

    fun initializePurchaseSection(
        isLoggedIn: Boolean,
        onSectionShow: (String) -> Unit,
        onGooglePayClick: () -> Unit,
        onSelectCCClick: () -> Unit,
        onAddGuestCardClick: () -> Unit,
        onCompletePurchaseClick: () -> Unit,
        onCompleteBooking: () -> Unit,
        onZeroPriceEmailInput: (String) -> Unit = {},
        onCardScanned: (String, String, String?) -> Unit = { _, _, _ -> },
        onCloseCardScanner: () -> Unit = {}
    ): PurchaseSectionUI {
        // This builds a new instance, not a copy. Every field not passed here takes
        // PurchaseSectionUI's default, so calling this again drops form input, the saved option
        // and shown errors. The no-op default lambdas let a screen leave out the free-order and
        // scanner handlers.
        purchaseSectionUI = PurchaseSectionUI(
            isUserLoggedIn = isLoggedIn,
            zeroPrice = ZeroPriceSection(
                onEmailInput = onZeroPriceEmailInput,
                onCompleteBooking = onCompleteBooking
            ),
            onSectionShow = onSectionShow,
            onGooglePayClick = onGooglePayClick,
            onSelectCCClick = onSelectCCClick,
            onAddGuestCardClick = onAddGuestCardClick,
            onCompletePurchaseClick = onCompletePurchaseClick,
            onCardScanned = onCardScanned,
            onCloseCardScanner = onCloseCardScanner
        )
        return purchaseSectionUI
    }

    /**
     * Opens the guest card form, wiring each field to its handler.
     */
    fun initializePaymentForm(
        onCardNumberChanged: (String) -> Unit,
        onExpirationChanged: (String) -> Unit,
        onCvvChanged: (String) -> Unit,
        onPostalCodeChanged: (String) -> Unit,
        onEmailChanged: (String) -> Unit,
        onPhoneChanged: (String) -> Unit,
        onSaveCardChanged: (Boolean) -> Unit,
        onInteractionClicked: (String) -> Unit,
        onCardScanClick: () -> Unit
    ) {
        // The form keeps the values it already had, and only its input handlers change. Setting
        // showAddCreditCardForm matters beyond display, because a guest's validatePurchaseForm
        // fails while it is false.
        purchaseSectionUI = purchaseSectionUI.copy(
            showAddCreditCardForm = true,
            paymentForm = purchaseSectionUI.paymentForm.copy(
                onCreditCardInput = onCardNumberChanged,
                onExpirationDateInput = onExpirationChanged,
                onCVVInput = onCvvChanged,
                onPostalCodeInput = onPostalCodeChanged,
                onEmailInput = onEmailChanged,
                onPhoneNumberInput = onPhoneChanged,
                onSaveCardSelected = onSaveCardChanged,
                onInteractionClicked = onInteractionClicked,
                onOpenCardScannerClick = onCardScanClick
            )
        )
    }

    fun updatePaymentFormField(field: String, value: String) {
        // PaymentFormUtils.updateField decides which property the field name selects and what an
        // unknown name does; this only stores its result.
        purchaseSectionUI = purchaseSectionUI.copy(
            paymentForm = PaymentFormUtils.updateField(purchaseSectionUI.paymentForm, field, value)
        )
    }

    fun updateSaveCardCheckbox(saveCard: Boolean) {
        purchaseSectionUI = purchaseSectionUI.copy(
            paymentForm = purchaseSectionUI.paymentForm.copy(saveCard = saveCard)
        )
    }

    /**
     * The guest email of a free order.
     */
    fun updateZeroPriceFormField(email: String) {
        // Clearing emailError on every input removes the error that validateZeroPriceForm set as
        // soon as the guest edits the address.
        purchaseSectionUI = purchaseSectionUI.copy(
            zeroPrice = purchaseSectionUI.zeroPrice.copy(guestEmail = email, emailError = null)
        )
    }

    fun updateTotalPrice(price: String) {
        purchaseSectionUI = purchaseSectionUI.copy(orderTotal = price)
    }

    fun setPriceZero(isZero: Boolean) {
        // Only the flag changes. The card form and selectedPaymentMethod are kept, so switching
        // back to a paid total keeps earlier input.
        purchaseSectionUI = purchaseSectionUI.copy(isZeroPrice = isZero)
    }

    fun showPaymentLoading(isLoading: Boolean) {
        purchaseSectionUI = purchaseSectionUI.copy(isLoading = isLoading)
    }

    fun showCardScanner(isShowing: Boolean) {
        // onCardScanned does not touch this flag, so the caller hides the scanner separately.
        purchaseSectionUI = purchaseSectionUI.copy(showCardScanner = isShowing)
    }

    /**
     * A missing CVV leaves the field empty.
     */
    fun onCardScanned(cardNumber: String, expirationDate: String, cvv: String?) {
        // Postal code, email and phone are kept. The error fields stay as they were until the next
        // validatePurchaseForm replaces them with PaymentFormUtils.validate's result.
        purchaseSectionUI = purchaseSectionUI.copy(
            paymentForm = purchaseSectionUI.paymentForm.copy(
                creditCardNumber = cardNumber,
                expirationDate = expirationDate,
                cvv = cvv.orEmpty()
            )
        )
    }

    /**
     * A signed-in user picks from saved methods; the guest form is closed.
     */
    fun updatePurchaseSectionOnUserLogin() {
        // selectedPaymentMethod is not touched, so a method chosen before sign-in, such as a
        // Google Pay one, stays selected.
        purchaseSectionUI = purchaseSectionUI.copy(
            isUserLoggedIn = true,
            showAddCreditCardForm = false,
            showEmptyPaymentError = false
        )
    }

    suspend fun loadDefaultPaymentMethod(repository: PaymentMethodsRepository) {
        val paymentMethod = repository.loadDefaultPaymentMethodLocal()
        // The value is assigned as returned, so it replaces any earlier choice, including a
        // one-time Google Pay method.
        selectedPaymentMethod = paymentMethod
        purchaseSectionUI = purchaseSectionUI.copy(savedPaymentOption = paymentMethod)
    }

    override fun onSavedPaymentMethodSelected(paymentMethod: PaymentMethodModel) {
        selectedPaymentMethod = paymentMethod
        // This also hides the required badge that a failed validatePurchaseForm may have shown.
        purchaseSectionUI = purchaseSectionUI.copy(
            savedPaymentOption = paymentMethod,
            showEmptyPaymentError = false
        )
    }

    fun openSelectCreditCard(
        page: AnalyticsPage,
        checkoutEvents: MutableStateFlow<CheckoutEvent>,
        isLoggedIn: Boolean
    ) {
        page.trackButtonClick("AddPaymentMethod")
        // The event carries the current selection, which may be null, and the login flag. Since
        // checkoutEvents is a StateFlow, collectors are not notified again if the new event equals
        // the value it already holds.
        checkoutEvents.update { CheckoutEvent.SelectCreditCardEvent(selectedPaymentMethod, isLoggedIn) }
    }

    /**
     * Asks the screen for a Google Pay nonce; the answer comes back through GooglePayment.
     */
    fun onGooglePayClick(
        currencyCode: String,
        price: String,
        name: String,
        checkoutEvents: MutableStateFlow<CheckoutEvent>
    ) {
        checkoutEvents.update { CheckoutEvent.RequestGooglePayNonceEvent(currencyCode, price, name) }
    }

    fun googleNonceReceived(noncePayment: String?, guestEmail: String?, guestZipCode: String?) {
        // Replaces any saved selection with a one-time Google Pay method, and the nonce, email and
        // postal code are stored even when null. purchaseSectionUI is not updated, so the shown
        // saved option stays as it was.
        selectedPaymentMethod = PaymentMethodModel(
            id = "-1",
            isDefault = false,
            type = PaymentType.GOOGLE_PAY,
            email = guestEmail,
            adyenPaymentInfoModel = AdyenPaymentInfoModel(googlePayToken = noncePayment, postalCode = guestZipCode)
        )
    }

    /**
     * Signed-in users need a selected method, and the required badge shows when there is none.
     * Guests need the card form open with every field valid; the field errors are shown.
     */
    fun validatePurchaseForm(): Boolean {
        // Branches on the section's login flag, which only initializePurchaseSection and
        // updatePurchaseSectionOnUserLogin set.
        return if (purchaseSectionUI.isUserLoggedIn) {
            val isValid = selectedPaymentMethod != null
            purchaseSectionUI = purchaseSectionUI.copy(showEmptyPaymentError = !isValid)
            isValid
        } else {
            val form = PaymentFormUtils.validate(purchaseSectionUI.paymentForm)
            // The validated form, with its error fields set, is stored even on failure, so the
            // screen shows the errors.
            purchaseSectionUI = purchaseSectionUI.copy(paymentForm = form)
            // For example, a guest who never opened the card form has showAddCreditCardForm false,
            // so this returns false whatever the form's errors are.
            purchaseSectionUI.showAddCreditCardForm && form.hasNoErrors()
        }
    }

    /**
     * Only guests give an email on a free order.
     */
    fun validateZeroPriceForm(): Boolean {
        if (purchaseSectionUI.isUserLoggedIn) return true
        val isValid = isValidEmail(purchaseSectionUI.zeroPrice.guestEmail)
        if (!isValid) {
            purchaseSectionUI = purchaseSectionUI.copy(
                zeroPrice = purchaseSectionUI.zeroPrice.copy(
                    emailError = TextFieldError(R.string.error_emailInvalid) {
                        purchaseSectionUI = purchaseSectionUI.copy(
                            zeroPrice = purchaseSectionUI.zeroPrice.copy(emailError = null)
                        )
                    }
                )
            )
        }
        return isValid
    }

    /**
     * Settles selectedPaymentMethod before a purchase. A guest's valid card form is tokenized into
     * a one-time method; an invalid form or a failed tokenization leaves no method selected.
     */
    suspend fun selectPaymentOption() {
        if (!validatePurchaseForm()) {
            // A guest's earlier tokenized card or Google Pay method is dropped so it is not used.
            // For a signed-in user, a failed check already means the selection is null.
            if (!purchaseSectionUI.isUserLoggedIn) selectedPaymentMethod = null
            return
        }
        if (purchaseSectionUI.isUserLoggedIn) return
        val form = purchaseSectionUI.paymentForm
        val paymentInfo = PaymentFormUtils.tokenizeForm(form)
        // A null encryptedCardNumber is taken as a failed tokenization and clears the selection.
        // Otherwise the form's email and phone go with the card data as a NEW_CREDIT_CARD method.
        selectedPaymentMethod = if (paymentInfo.encryptedCardNumber == null) {
            null
        } else {
            PaymentMethodModel(
                id = "-1",
                isDefault = false,
                type = PaymentType.NEW_CREDIT_CARD,
                email = form.email,
                phoneNumber = form.phoneNumber,
                adyenPaymentInfoModel = paymentInfo
            )
        }
    }

    /**
     * True only when all six error fields are null; fields outside this list, such as saveCard,
     * never block.
     */
    private fun PaymentForm.hasNoErrors(): Boolean =
        listOf(creditCardError, cvvError, expirationDateError, postalError, emailError, phoneNumberError)
            .all { it == null }
}
