package com.ixlarix.android.sdk.payments

import androidx.fragment.app.FragmentActivity

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.common.EmptyResponse
import com.ixlarix.android.sdk.internal.exception.PaymentMethodTokenizationException
import com.ixlarix.android.sdk.payments.internal.CreateTokenizedBusinessProfileRequestBody
import com.ixlarix.android.sdk.payments.internal.CreateTokenizedPaymentMethodRequestBody
import com.ixlarix.android.sdk.payments.internal.InternalPaymentMethodService
import com.ixlarix.android.sdk.payments.internal.UpdateBusinessProfileRequestBody
import com.ixlarix.android.sdk.payments.internal.UpdatePaymentMethodRequestBody
import com.ixlarix.android.sdk.payments.paymentmethod.BusinessProfile
import com.ixlarix.android.sdk.payments.paymentmethod.PaymentMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onSubscription

/**
 * Service used to manage payment methods.
 */
class PaymentMethodService constructor(
    private val internalPaymentMethodService: InternalPaymentMethodService
) {
    /**
     * No replay and no buffer, so emit suspends until all subscribers take the value, and values
     * emitted while nobody collects are dropped.
     */
    internal val googlePayNonceFlow =
        MutableSharedFlow<GooglePayNonce>()

    /**
     * Tokenize a new credit card and store it as a business.
     *
     * @param email the email address of the business.
     * @param cardNumber String representation of a credit card number.
     * @param cvv String representation of credit card CVV.
     * @param expirationDate String representation of credit card MM/YY.
     * @param postalCode String representation of credit card Postal Code.
     * @param captchaToken Optional Google ReCaptcha token.
     * @return a response with a [BusinessProfile] on success, otherwise a [ApiError].
     */
    suspend fun createBusinessProfile(
        email: String,
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        captchaToken: String? = null
    ): NetworkResponse<BusinessProfile, ApiError> {

        // Only tokenization failures are caught and reported as a network error; failures from the
        // network call itself are returned as the response value, not thrown.
        return try {
            // A new tokenizer is built for each call, so no tokenizer state is shared between
            // requests.
            val baseTokenizer = CreditCardTokenizer()
            // Raw card data is only handed to the tokenizer; the request body carries just the
            // tokenized result, never the card number or CVV.
            val tokenizedCreditCard = baseTokenizer.tokenize(
                cardNumber,
                cvv,
                expirationDate,
                postalCode
            )
            // The captcha token may be null and is passed through unchanged.
            val requestBody = CreateTokenizedBusinessProfileRequestBody(
                email,
                googleReCaptchaToken = captchaToken,
                tokenizedCreditCard = tokenizedCreditCard
            )
            // Runs only if tokenization succeeded, so a rejected card never reaches the backend.
            internalPaymentMethodService.createBusinessProfile(requestBody)
        } catch (e: PaymentMethodTokenizationException) {
            // Tokenization happens before any request, so this error means nothing was sent.
            NetworkResponse.NetworkError(e)
        }
    }

    /**
     * Tokenize a new credit card and create a payment method from it.
     *
     * @param cardNumber String representation of a credit card number.
     * @param cvv String representation of credit card CVV.
     * @param expirationDate String representation of credit card MM/YY.
     * @param postalCode String representation of credit card Postal Code.
     * @param email the email address sent with the payment method.
     * @param isDefault Flag that sets the created payment method as the default payment method.
     * @param captchaToken Optional Google ReCaptcha token.
     * @return a response with a [PaymentMethod] on success, otherwise a [ApiError].
     */
    suspend fun createPaymentMethod(
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        email: String,
        isDefault: Boolean = false,
        captchaToken: String? = null
    ): NetworkResponse<PaymentMethod, ApiError> {

        // Same flow as createBusinessProfile: tokenize first, send only the token, and map
        // tokenization failure to a network error.
        return try {
            val tokenizer = CreditCardTokenizer()
            val tokenizedCreditCard = tokenizer.tokenize(
                cardNumber,
                cvv,
                expirationDate,
                postalCode
            )
            // isDefault is false by default, so a new card does not replace the current default
            // unless asked.
            val requestBody = CreateTokenizedPaymentMethodRequestBody(
                email,
                isDefault,
                googleReCaptchaToken = captchaToken,
                tokenizedCreditCard = tokenizedCreditCard
            )
            // Only reached after tokenization succeeds.
            internalPaymentMethodService.createPaymentMethod(requestBody)
        } catch (e: PaymentMethodTokenizationException) {
            NetworkResponse.NetworkError(e)
        }
    }

    /**
     * Delete an existing payment method.
     *
     * @param paymentMethodId the id of the payment method to be deleted.
     * @return a response with an [EmptyResponse] on success, otherwise a [ApiError].
     */
    suspend fun deletePaymentMethod(
        paymentMethodId: String
    ): NetworkResponse<EmptyResponse, ApiError> =
        internalPaymentMethodService.deletePaymentMethod(paymentMethodId)

    /**
     * Get all payment methods.
     *
     * @return a response with a list of [PaymentMethod]s on success, otherwise a [ApiError].
     */
    suspend fun getPaymentMethods(): NetworkResponse<List<PaymentMethod>, ApiError> =
        internalPaymentMethodService.getPaymentMethods()

    /**
     * Launches a payment module for utilizing google pay for tokenization and authentication prior to creating a payment method.
     *
     * @param activity used for starting the payment module activity.
     * @param currencyCode The ISO 4217 currency code.
     * @param price The total price formatted as a string using a period to denote decimal places if needed.
     * @return a flow of [GooglePayNonce] values, starting with [GooglePayNonce.Loading].
     */
    fun requestGooglePayNonce(activity: FragmentActivity, currencyCode: String, price: String): Flow<GooglePayNonce> =
        googlePayNonceFlow.asSharedFlow().onSubscription {
            // Loading is emitted inside onSubscription so this collector is already subscribed
            // before the payment activity starts; a nonce published by the activity afterwards
            // cannot be missed. The shared flow has no replay, so a value emitted before
            // subscribing would be lost.
            emit(GooglePayNonce.Loading)
            // Starting the activity here means every new collector launches a separate Google Pay
            // flow, and all current collectors of the shared flow receive every nonce, including
            // ones from another collector's request.
            PaymentActivity.startActivityForGooglePayPayment(activity, currencyCode, price)
        }

    /**
     * Update the email of an existing business profile.
     *
     * @param businessProfileId Id of the existing business profile to update
     * @param email The email address for the business profile
     * @param captchaToken Optional Google ReCaptcha token.
     */
    suspend fun updateBusinessProfile(
        businessProfileId: String,
        email: String,
        captchaToken: String? = null
    ): NetworkResponse<PaymentMethod, ApiError> {
        // Only the email and captcha token change; card data is left as it is.
        val requestBody = UpdateBusinessProfileRequestBody(
            email = email,
            googleReCaptchaToken = captchaToken
        )
        return internalPaymentMethodService.updateBusinessProfile(businessProfileId, requestBody)
    }

    /**
     * Update target payment's default and label values.
     *
     * @param paymentMethodId Id of the existing payment method to update
     * @param isDefault Optional flag that sets if this card should be the default payment method
     * @param label Optional label for the payment method
     * @param captchaToken Optional Google ReCaptcha token.
     */
    suspend fun updatePaymentMethod(
        paymentMethodId: String,
        isDefault: Boolean? = null,
        label: String? = null,
        captchaToken: String? = null
    ): NetworkResponse<PaymentMethod, ApiError> {
        // Null fields are passed as null; whether the backend leaves those values unchanged
        // depends on how the body is serialized.
        val requestBody = UpdatePaymentMethodRequestBody(
            default = isDefault,
            label = label,
            googleReCaptchaToken = captchaToken
        )
        return internalPaymentMethodService.updatePaymentMethod(paymentMethodId, requestBody)
    }
}
