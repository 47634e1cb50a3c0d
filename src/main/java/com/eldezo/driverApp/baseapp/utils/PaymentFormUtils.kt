/*
 * Keeps payment form state as immutable PaymentForm copies: updateField replaces one named field,
 * validate sets or clears each field's error, and tokenizeForm sends the card fields to the SDK
 * tokenizer and wraps its encrypted output in an AdyenPaymentInfoModel.
 */
package com.eldezo.driverApp.baseapp.utils

import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.payments.CreditCardTokenizer
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.baseapp.compose.components.TextFieldError
import com.eldezo.driverApp.core.model.AdyenPaymentInfoModel

object PaymentFormUtils {

    /**
     * Must run in a coroutine; it makes a new tokenizer on each call and passes the expiry date
     * through formatExpirationDate, as validate does.
     */
    suspend fun tokenizeForm(form: PaymentForm): AdyenPaymentInfoModel {
        val tokenizer = CreditCardTokenizer()
        val info: AdyenPaymentInfo? = tokenizer.tokenize(
            cardNumber = form.creditCardNumber,
            cvv = form.cvv,
            expirationDate = formatExpirationDate(form.expirationDate),
            postalCode = form.postalCode
        )
        // If tokenize returns null, the model is still built, with every field null.
        return AdyenPaymentInfoModel(
            info?.encryptedCardNumber,
            info?.encryptedExpiryMonth,
            info?.encryptedExpiryYear,
            info?.encryptedSecurityCode,
            postalCode = info?.postalCode
        )
    }

    /**
     * Keys must match exactly, and an unknown key returns the form unchanged; for phoneNumber,
     * "(555) 123-4567" has 10 digits and is stored with its punctuation, while 11 digits keeps the
     * old number.
     */
    fun updateField(
        form: PaymentForm,
        field: String,
        value: String
    ): PaymentForm = when (field) {
        "creditCardNumber" -> form.copy(creditCardNumber = value)
        "expirationDate" -> form.copy(expirationDate = value)
        "cvv" -> form.copy(cvv = value)
        "postalCode" -> form.copy(postalCode = value)
        "email" -> form.copy(email = value)
        // Accept the raw input only while it holds at most 10 digits
        "phoneNumber" -> form.copy(phoneNumber = value.filter(Char::isDigit).let { if (it.length <= 10) value else form.phoneNumber })
        else -> form
    }

    /**
     * Each error is recomputed, so a corrected field loses its old error; expiry dates under 2
     * characters short-circuit before formatExpirationDate runs, and phoneNumber is not checked.
     */
    fun validate(form: PaymentForm) = form.copy(
        creditCardError = if (!isValidCreditCardNumber(form.creditCardNumber)) TextFieldError(R.string.error_cardNumberInvalid, onClearError = { }) else null,
        cvvError = if (!isValidCvvCode(form.cvv)) TextFieldError(R.string.error_cvvCodeInvalid, onClearError = { }) else null,
        expirationDateError = if (form.expirationDate.length < 2 || !isValidExpirationDate(formatExpirationDate(form.expirationDate))) TextFieldError(R.string.error_expirationDateInvalid, onClearError = { }) else null,
        postalError = if (!isValidPostalCode(form.postalCode)) TextFieldError(R.string.error_postalCodeInvalid, onClearError = { }) else null,
        emailError = if (!isValidEmail(form.email)) TextFieldError(R.string.error_emailInvalid, onClearError = { }) else null,
    )
}
