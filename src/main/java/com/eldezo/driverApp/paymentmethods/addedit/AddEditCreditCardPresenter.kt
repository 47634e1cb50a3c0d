package com.eldezo.driverApp.paymentmethods.addedit

import com.braintreepayments.api.models.CardBuilder
import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState
import com.eldezo.driverApp.paymentmethods.util.getFormattedExpirationDate
import com.eldezo.driverApp.paymentmethods.util.getCreditCardType
import com.eldezo.driverApp.paymentmethods.util.getMaskedCreditCardNumber
import com.eldezo.driverApp.paymentmethods.util.getShortExpirationDate
import com.eldezo.driverApp.paymentmethods.util.isValidCreditCardNumber
import com.eldezo.driverApp.paymentmethods.util.isValidCvvCode
import com.eldezo.driverApp.paymentmethods.util.isValidExpirationDate
import com.eldezo.driverApp.paymentmethods.util.isValidPostalCode
import com.eldezo.driverApp.utils.extensions.models.isAmexCard
import com.eldezo.driverApp.utils.extensions.models.isDiscoverCard
import com.eldezo.driverApp.utils.extensions.models.isMasterCard
import com.eldezo.driverApp.utils.extensions.models.isVisaCard

import io.card.payment.CreditCard
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.Response

class AddEditCreditCardPresenter @Inject constructor(
    private val repository: PaymentMethodsRepository
) : PagePresenter<AddEditCreditCardContract.View>(),
    AddEditCreditCardContract.Presenter {

    var paymentMethod: PaymentMethodModel? = null
    var businessProfileEmail: String? = null
    var isPermissionDialogDisabled = false

    object Analytics {
        const val CARD_NUMBER_INPUT = "CreditCardNumber"
        const val EXP_DATE_INPUT = "ExpDate"
        const val CVV_INPUT = "CVV"
        const val ZIP_INPUT = "ZipCode"
        const val NICKNAME_INPUT = "CardNickname"
        const val SCAN_CARD_BUTTON = "ScanCreditCard"
        const val DELETE_BUTTON = "DeleteCard"
        const val SAVE_BUTTON = "Save"
    }

    /**
     * Logic to run when the presenter has been started with data
     */
    override fun start(businessProfileEmail: String?, paymentMethod: PaymentMethodModel?) {
        this.paymentMethod = paymentMethod
        this.businessProfileEmail = businessProfileEmail

        // If a payment method wasn't passed, we know we're in the just "Add Card" mode
        // Otherwise, we're in "Edit Card" mode
        if (paymentMethod != null) {
            // The delete button shows only in edit mode. sendPageViewAnalytics follows the same
            // null check to choose between tracking the delete impression and the scan impression.
            view?.showDeleteButton()

            // Populate the edit screen with various values from the payment method model
            val maskedCardNumber = paymentMethod.getMaskedCreditCardNumber()

            // Edit mode requires the model to carry both expiration month and year. A null value
            // throws here before the view is populated.
            val expirationDate =
                paymentMethod.expirationMonth!!.getFormattedExpirationDate(
                    paymentMethod.expirationYear!!
                )

            view?.updateCreditCardInfo(
                creditCardNumber = maskedCardNumber,
                expirationDate = expirationDate,
                postalCode = paymentMethod.postalCode.orEmpty(),
                nickname = paymentMethod.label.orEmpty()
            )
        } else {
            view?.hideDeleteButton()
        }

        // Update the card header state to either "Scan card" or Visa/Mastercard/Discover/Amex
        val creditCardHeaderState = getCreditCardHeaderState(paymentMethod)

        // This runs in both modes. In add mode the null model maps to SCANNER_BUTTON.
        view?.updateCreditCardHeaderState(creditCardHeaderState)
    }

    /**
     * Sends the relevant view / impression analytics
     */
    override fun sendPageViewAnalytics(){

        // Send the page view
        view?.trackPageView()

        // Send the impression data for the appropriate buttons / inputs on the page
        view?.trackInputImpression(Analytics.CARD_NUMBER_INPUT)
        // The positions 1 to 4 match the ones used by the click handlers below. The card number
        // input uses the default position.
        view?.trackInputImpression(Analytics.EXP_DATE_INPUT, 1)
        view?.trackInputImpression(Analytics.CVV_INPUT, 2)
        view?.trackInputImpression(Analytics.ZIP_INPUT, 3)
        view?.trackInputImpression(Analytics.NICKNAME_INPUT, 4)
        view?.trackButtonImpression(Analytics.SAVE_BUTTON)

        // If we're in the "Add card" mode, track the scan card button impression
        if (paymentMethod == null) view?.trackButtonImpression(Analytics.SCAN_CARD_BUTTON)

        // Otherwise, we're in the "Edit card" mode and should track the delete impression
        else view?.trackButtonImpression(Analytics.DELETE_BUTTON)
    }

    override fun onCardNumberClick() { view?.trackInputClick(inputName = Analytics.CARD_NUMBER_INPUT) }
    override fun onExpirationClick() { view?.trackInputClick(inputName = Analytics.EXP_DATE_INPUT, position = 1) }
    override fun onCvvClick() { view?.trackInputClick(inputName = Analytics.CVV_INPUT, position = 2) }
    override fun onPostalCodeClick() { view?.trackInputClick(inputName = Analytics.ZIP_INPUT, position = 3) }
    override fun onNicknameClick() { view?.trackInputClick(inputName = Analytics.NICKNAME_INPUT, position = 4) }

    override fun onScanButtonClick(hasCameraPermission: Boolean) {

        // If the permission has been granted already, launch the scan credit card activity
        if (hasCameraPermission) {
            view?.launchScanCreditCardActivity()
        }

        // If the user has set a preference to disable the permission dialog, show the snackbar
        else if (isPermissionDialogDisabled) {
            view?.showCameraPermissionActionSnackbar()
        }

        // Need to request the permission
        else {
            view?.requestCameraPermission()
        }
    }

    override fun onSaveClick(cardNumber: String, expirationDate: String, cvv: String, postalCode: String, nickname: String) {
        view?.trackButtonClick(buttonName = Analytics.SAVE_BUTTON)
        view?.closeKeyboard()

        // Strip any spaces in the card number
        val creditCardNumber = cardNumber.replace(" ", "")

        // If the payment method argument is null, we're in "add" mode
        if (paymentMethod == null) {
            saveNewCard(creditCardNumber, expirationDate, cvv, postalCode, nickname)
        }

        // Otherwise, we're in edit mode
        else {

            // If the user left the card information as is, just update the card
            if (!isFormDirty(paymentMethod!!, cardNumber, expirationDate, cvv, postalCode)) {
                updateCard(paymentMethod!!.id, nickname)
            }

            // Otherwise, we need to delete the old card & save the new one in its place
            else if (validateNewCardData(creditCardNumber, expirationDate, cvv, postalCode, nickname)) {
                deleteAndAddCard(creditCardNumber, expirationDate, cvv, postalCode, nickname)
            }
        }
    }

    /**
     * Delete the provided payment method
     */
    override fun onDeleteClick() {
        // This depends on paymentMethod being non-null, which is only true in edit mode, the only
        // mode where the delete button is shown.
        repository.deletePaymentMethod(paymentMethodId = paymentMethod!!.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is RequestState.Loading -> {
                        view?.closeKeyboard()
                        view?.showDeleteLoading()
                    }

                    is RequestState.Error -> {
                        view?.hideDeleteLoading()
                        handleError(throwable = it.throwable)
                    }

                    is RequestState.Success -> {
                        // The model that was passed in at start is returned, not it.data, so the
                        // view receives the card that was removed.
                        view?.onPaymentMethodDeleted(paymentMethod = paymentMethod!!)
                    }
                }
            }.addTo(compositeDisposable)
    }

    /**
     * Updates the relevant fields from the scanned credit card
     */
    override fun onCardScanned(creditCard: CreditCard) {
        // An invalid scanned expiry gives an empty string, so the user has to type the date. The
        // scanned number is still applied.
        val expDate = when {

            // Format the expiration date
            creditCard.isExpiryValid -> {
                creditCard.expiryMonth.getFormattedExpirationDate(year = creditCard.expiryYear)
            }

            else -> ""
        }

        view?.updateCreditCardInfoFromScan(creditCardNumber = creditCard.cardNumber, expirationDate = expDate)
    }

    /**
     * Called after the view tokenizes the card built in saveNewCard. creditCardNumber is the
     * number with spaces stripped, which is what the last-four and card-type logic expect.
     */
    override fun onTokenizeCardSuccess(token: String, nickname: String, creditCardNumber: String) {

        // If there's no business profile email present, we're in driver mode
        // and should just call the add payment method endpoint
        if (businessProfileEmail.isNullOrBlank()) {
            repository.addPaymentMethod(paymentMethodToken = token, nickname = nickname)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        is RequestState.Loading -> view?.showSaveLoading()

                        is RequestState.Error -> {
                            view?.hideSaveLoading()
                            handleError(throwable = it.throwable)
                        }

                        is RequestState.Success -> view?.onPaymentMethodAdded(paymentMethod = it.data)
                    }
                }.addTo(compositeDisposable)
        }

        // Otherwise, we're in an active business profile and should return the token
        else {
            // In business profile mode nothing is saved here. The token, type and last four are
            // handed back to the view to attach to the profile.
            val creditCardType = getCreditCardType(creditCardNumber = creditCardNumber)
            // For example, "4111111111111111" gives "1111". A number shorter than four characters
            // is returned whole.
            val lastFour = creditCardNumber.takeLast(4)

            view?.onBusinessProfileTokenized(paymentMethodToken = token, creditCardType = creditCardType, creditCardLastFour = lastFour)
        }
    }

    override fun onTokenizeCardFailed() {
        // The loading state was shown in saveNewCard before tokenizing, so it has to be hidden
        // here on failure as well.
        view?.showProblemAddingCardError()
        view?.hideSaveLoading()
    }

    /**
     * If the user clicks the action button of the permission disabled snackbar,
     * it will launch the system permissions settings activity
     */
    override fun onSnackbarPermissionActionClick() {
        view?.launchSystemPermissionsActivity()
    }

    /**
     * Called when the camera permission is granted
     */
    override fun onCameraPermissionGranted() {
        view?.launchScanCreditCardActivity()
    }

    /**
     * Called when the camera permission is declined
     */
    override fun onCameraPermissionDeclined(isPermissionDialogDisabled: Boolean) {
        // The flag is kept so that later scan taps go straight to the settings snackbar instead of
        // requesting the permission again.
        this.isPermissionDialogDisabled = isPermissionDialogDisabled

        // If the user marked permission denied previously, show the permission denied snackbar
        // which encourages user to enable permissions in the settings app
        if (isPermissionDialogDisabled) view?.showCameraPermissionActionSnackbar()
    }

    /**
     * Saves a new payment method
     */
    private fun saveNewCard(cardNumber: String, expirationDate: String, cvv: String, postalCode: String, nickname: String) {
        if (validateNewCardData(cardNumber, expirationDate, cvv, postalCode, nickname)) {
            // Raw card data goes only into the CardBuilder. The repository receives only the
            // resulting token and the nickname.
            val cardBuilder = CardBuilder()
                .cardNumber(cardNumber)
                .cvv(cvv)
                .expirationDate(expirationDate)
                .postalCode(postalCode)

            // Loading is shown before tokenizing. It is cleared by onTokenizeCardFailed, by an add
            // error, or by the view once it has the result.
            view?.showSaveLoading()
            view?.tokenizeCard(cardBuilder = cardBuilder)
        }
    }

    /**
     * Sends a request to update the provided payment method
     */
    private fun updateCard(id: String, nickname: String) {
        repository.updatePaymentMethod(paymentMethodId = id, nickname = nickname)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            when (it) {
                is RequestState.Loading -> view?.showSaveLoading()

                is RequestState.Error -> {
                    view?.hideSaveLoading()
                    handleError(throwable = it.throwable)
                }

                is RequestState.Success -> view?.onPaymentMethodUpdated(paymentMethod = it.data)
            }
        }.addTo(compositeDisposable)
    }

    /**
     * If a change is made to a user's existing credit card information,
     * their old card will be deleted and their new info will be saved
     */
    private fun deleteAndAddCard(cardNumber: String, expirationDate: String, cvv: String, postalCode: String, nickname: String) {
        // The old card is deleted before the new one is tokenized. If tokenizing or adding then
        // fails, the user is left with neither card.
        repository.deletePaymentMethod(paymentMethodId = paymentMethod!!.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
            when (it) {
                is RequestState.Loading -> {
                    view?.closeKeyboard()
                    view?.showSaveLoading()
                }

                is RequestState.Error -> {
                    view?.hideSaveLoading()
                    handleError(throwable = it.throwable)
                }

                is RequestState.Success -> {

                    // After the original payment method is deleted, save the new one
                    saveNewCard(cardNumber, expirationDate, cvv, postalCode, nickname)
                }
            }
        }.addTo(compositeDisposable)
    }

    /**
     * Verifies that the new credit card info meets all of our requirements before processing it
     */
    private fun validateNewCardData(cardNumber: String, expirationDate: String, cvv: String, postalCode: String, nickname: String): Boolean {
        // The checks run in order and only the first failure is reported, so the user fixes one
        // field at a time. The nickname is never validated.
        when {

            // Card number is empty
            cardNumber.isBlank() -> view?.showCardNumberRequiredError()

            // Card number is invalid
            !cardNumber.isValidCreditCardNumber() -> view?.showInvalidCardNumberError()

            // Expiration date is invalid
            !expirationDate.isValidExpirationDate() -> view?.showInvalidExpirationDateError()

            // CVV code is invalid
            !cvv.isValidCvvCode() -> view?.showInvalidCvvError()

            // Postal code is invalid
            !postalCode.isValidPostalCode() -> view?.showInvalidPostalCodeError()

            // Everything is valid
            else -> return true
        }

        // Reached only when one of the error branches above ran.
        return false
    }

    /**
     * Gets the initial state of the credit card header
     */
    private fun getCreditCardHeaderState(paymentMethodModel: PaymentMethodModel?): CreditCardHeaderState {

        // If the payment method isn't null, we're editing a card and should show the card type
        return when {
            // The null check must come first, since the brand checks below take a non-null model.
            paymentMethodModel == null -> CreditCardHeaderState.SCANNER_BUTTON
            paymentMethodModel.isVisaCard() -> CreditCardHeaderState.VISA_CARD
            paymentMethodModel.isMasterCard() -> CreditCardHeaderState.MASTERCARD_CARD
            paymentMethodModel.isDiscoverCard() -> CreditCardHeaderState.DISCOVER_CARD
            paymentMethodModel.isAmexCard() -> CreditCardHeaderState.AMEX_CARD

            // Edit mode and the payment method data is invalid for whatever reason. Set header state to scanner button
            else -> CreditCardHeaderState.SCANNER_BUTTON
        }
    }

    /**
     * Returns whether the user modified their credit card information
     */
    private fun isFormDirty(paymentMethod: PaymentMethodModel,
                            cardNumber: String, expirationDate: String,
                            cvv: String, postalCode: String) : Boolean {
        // The card number is compared with its spaces kept and against the masked form, so the
        // form counts as unchanged only while the masked number shown at start is left as is. Any
        // typed CVV makes the form dirty, since an unchanged card is never sent with one.
        return !(cardNumber == paymentMethod.getMaskedCreditCardNumber() &&
            expirationDate == paymentMethod.getShortExpirationDate() &&
            cvv.isBlank() &&
            postalCode == paymentMethod.postalCode.orEmpty())
    }
}
