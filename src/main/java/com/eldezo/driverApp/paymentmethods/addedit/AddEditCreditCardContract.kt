/*
 * Defines the contract between an add/edit credit card screen and its presenter as two nested
 * interfaces. The View shows card fields, field errors, save and delete loading, delete-button
 * visibility and a header state, and launches the camera-permission and card-scan screens. The
 * Presenter takes user actions such as save, delete, scan and field taps, plus permission and scan
 * results. Tokenization spans both: View.tokenizeCard takes a Braintree CardBuilder, and the
 * Presenter has success and failure callbacks for a tokenization result.
 */
package com.eldezo.driverApp.paymentmethods.addedit

import com.braintreepayments.api.models.CardBuilder
import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.paymentmethods.util.CreditCardHeaderState
import io.card.payment.CreditCard

/**
 * Holds no state or members of its own; it only groups the View and Presenter interfaces under one
 * name.
 */
class AddEditCreditCardContract {

    interface View: BaseView {
        fun requestCameraPermission()
        fun launchScanCreditCardActivity()
        fun launchSystemPermissionsActivity()
        fun updateCreditCardInfo(cardNumber: String, expirationDate: String, postalCode: String, nickname: String)
        /**
         * A scan fills only the card number and expiry date, unlike updateCreditCardInfo, which
         * also sets postal code and nickname.
         */
        fun updateCreditCardInfoFromScan(cardNumber: String, expirationDate: String)
        fun clearErrors()
        fun showCardNumberRequiredError()
        fun showInvalidCardNumberError()
        fun showInvalidExpirationDateError()
        fun showInvalidCvvError()
        fun showInvalidPostalCodeError()
        fun showProblemAddingCardError()
        fun showCameraPermissionActionSnackbar()
        fun showSaveLoading()
        fun hideSaveLoading()
        fun showDeleteLoading()
        fun hideDeleteLoading()
        fun tokenizeCard(cardBuilder: CardBuilder)
        fun onBusinessProfileTokenized(token: String, cardType: String, last4: String)
        fun onPaymentMethodAdded(paymentMethod: PaymentMethodModel)
        fun onPaymentMethodUpdated(paymentMethod: PaymentMethodModel)
        fun onPaymentMethodDeleted(paymentMethod: PaymentMethodModel)
        fun showDeleteButton()
        fun hideDeleteButton()
        fun updateCreditCardHeaderState(state: CreditCardHeaderState)
    }

    interface Presenter: BasePresenter<View> {
        fun start(businessProfileEmail: String?, paymentMethod: PaymentMethodModel?)
        fun onTokenizeCardSuccess(token: String, nickname: String, creditCardNumber: String)
        fun onTokenizeCardFailed()
        fun onSaveClick(cardNumber: String, expirationDate: String, cvv: String, postalCode: String, nickname: String)
        fun onDeleteClick()
        fun onScanButtonClick(hasCameraPermission: Boolean)
        fun onSnackbarPermissionActionClick()
        fun onCameraPermissionGranted()
        /**
         * The default of false applies when callers go through this interface type; Kotlin does
         * not let an overriding implementation declare its own default value.
         */
        fun onCameraPermissionDeclined(isPermissionDialogDisabled: Boolean = false)
        fun onCardScanned(creditCard: CreditCard)
        fun onCardNumberClick()
        fun onExpirationClick()
        fun onCvvClick()
        fun onPostalCodeClick()
        fun onNicknameClick()
    }
}
