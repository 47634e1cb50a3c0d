/*
 * Exposes the public payment API for creating, listing, updating and deleting payment methods and
 * business profiles, and for requesting a Google Pay nonce. The create calls first tokenize the
 * raw card fields locally, then wrap the result in a request body for
 * InternalPaymentMethodService. The other calls build their body, if any, and hand it straight to
 * that service. Google Pay results do not come back as a return value: they reach callers through
 * googlePayNonceFlow, which the caller collects.
 */
package com.seltenex.android.sdk.payments

import androidx.fragment.app.FragmentActivity

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.internal.exception.PaymentMethodTokenizationException
import com.seltenex.android.sdk.payments.internal.CreateTokenizedBusinessProfileRequestBody
import com.seltenex.android.sdk.payments.internal.CreateTokenizedPaymentMethodRequestBody
import com.seltenex.android.sdk.payments.internal.InternalPaymentMethodService
import com.seltenex.android.sdk.payments.internal.UpdateBusinessProfileRequestBody
import com.seltenex.android.sdk.payments.internal.UpdatePaymentMethodRequestBody
import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.seltenex.android.sdk.payments.paymentmethod.BusinessProfile
import com.seltenex.android.sdk.payments.paymentmethod.PaymentMethod

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.onStart

/**
 * Callers outside the module get an instance from the SDK rather than building one, since the
 * constructor is internal.
 */
class PaymentMethodService internal constructor(
    private val internalPaymentMethodService: InternalPaymentMethodService,
) {

    /**
     * Created with default arguments, so it has no replay and no buffer, and a nonce emitted while
     * nothing is collecting is dropped.
     */
    internal val googlePayNonceFlow = MutableSharedFlow<GooglePayNonce>()

    /**
     * Creates a new business profile with the provided information. The
     * [cardNumber], [cvv], [expirationDate], and [postalCode] are tokenized
     * before the request is sent; a tokenization failure is returned as a
     * [NetworkResponse.NetworkError].
     */
    suspend fun createBusinessProfile(
        email: String,
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        captchaToken: String? = null,
    ): NetworkResponse<BusinessProfile, ApiError> {
        // Only PaymentMethodTokenizationException is caught here; any other exception from
        // tokenize or from the service call still propagates to the caller.
        return try {
            // Tokenizing comes first, so if it fails no network request is sent.
            val tokenizationInfo = CreditCardTokenizer().tokenize(
                cardNumber = cardNumber,
                cvv = cvv,
                expirationDate = expirationDate,
                postalCode = postalCode,
            )

            // Only the tokenized info goes into the body; the raw card number and cvv are not
            // passed on.
            val requestBody = CreateTokenizedBusinessProfileRequestBody(
                email = email,
                captchaToken = captchaToken,
                adyenPaymentInfo = tokenizationInfo,
            )

            // Its NetworkResponse, success or API error, is returned unchanged as the value of the
            // try expression.
            internalPaymentMethodService.createBusinessProfile(requestBody)
        } catch (e: PaymentMethodTokenizationException) {
            // Wraps the exception so the failure has the same result type as a failed network
            // call.
            NetworkResponse.NetworkError(e)
        }
    }

    /**
     * Creates a new payment method with the provided information. The
     * [cardNumber], [cvv], [expirationDate], and [postalCode] are tokenized
     * before the request is sent; a tokenization failure is returned as a
     * [NetworkResponse.NetworkError].
     */
    suspend fun createPaymentMethod(
        cardNumber: String,
        cvv: String,
        expirationDate: String,
        postalCode: String,
        email: String? = null,
        label: String = "",
        isDefault: Boolean = false,
        captchaToken: String? = null,
        geoRestrictedAddress1: String? = null,
        geoRestrictedAddress2: String? = null,
        geoRestrictedCity: String? = null,
        geoRestrictedState: String? = null,
        geoRestrictedPostalCode: String? = null,
        geoRestrictedCountry: String? = null,
        geoRestrictedCoordinates: List<Double>? = null,
    ): NetworkResponse<PaymentMethod, ApiError> {
        return try {
            // Each call makes a new CreditCardTokenizer, so no tokenizer state carries over
            // between calls.
            val tokenizationInfo = CreditCardTokenizer().tokenize(
                cardNumber = cardNumber,
                cvv = cvv,
                expirationDate = expirationDate,
                postalCode = postalCode,
            )

            // The email parameter is never put into this body.
            val requestBody = CreateTokenizedPaymentMethodRequestBody(
                label = label,
                isDefault = isDefault,
                captchaToken = captchaToken,
                adyenPaymentInfo = tokenizationInfo,
                address = Address(
                    address1 = geoRestrictedAddress1,
                    address2 = geoRestrictedAddress2,
                    city = geoRestrictedCity,
                    state = geoRestrictedState,
                    postalCode = geoRestrictedPostalCode,
                    country = geoRestrictedCountry,
                    coordinates = geoRestrictedCoordinates,
                )
            )

            internalPaymentMethodService.createPaymentMethod(requestBody)
        } catch (e: PaymentMethodTokenizationException) {
            NetworkResponse.NetworkError(e)
        }
    }

    /**
     * Delete the payment method represented by the [paymentMethodId].
     */
    suspend fun deletePaymentMethod(paymentMethodId: String): NetworkResponse<EmptyResponse, ApiError> {
        // Delegates directly; no local check is made on paymentMethodId.
        return internalPaymentMethodService.deletePaymentMethod(
            paymentMethodId = paymentMethodId,
        )
    }

    /**
     * Gets the list of payment methods.
     */
    suspend fun getPaymentMethods(): NetworkResponse<List<PaymentMethod>, ApiError> {
        // Returns the service's response as it is.
        return internalPaymentMethodService.getPaymentMethods()
    }

    /**
     * On collection, emits [GooglePayNonce.Loading] and starts the Google Pay
     * payment activity; later nonces arrive through [googlePayNonceFlow].
     */
    fun requestGooglePayNonce(
        activity: FragmentActivity,
        currencyCode: String,
        price: String,
    ): Flow<GooglePayNonce> {
        // asSharedFlow gives collectors a read-only view, so only code inside the module can emit
        // nonces.
        return googlePayNonceFlow
            .asSharedFlow()
            .onStart {
                // Loading goes only to the collector being started, not to other collectors of
                // googlePayNonceFlow.
                emit(GooglePayNonce.Loading)
                // The activity is started before this collector subscribes to the shared flow,
                // since the shared flow is only collected after the onStart block returns.
                PaymentActivity.startActivityForGooglePayPayment(
                    activity = activity,
                    currencyCode = currencyCode,
                    price = price,
                )
            }
    }

    /**
     * Unlike the create calls, this sends no card data, so no tokenization or catch is needed, and
     * it returns a PaymentMethod.
     */
    suspend fun updateBusinessProfile(
        businessProfileId: String,
        email: String,
        captchaToken: String? = null,
    ): NetworkResponse<PaymentMethod, ApiError> {
        // Only email and captchaToken are sent, and the profile id goes in the service call
        // instead of the body.
        val requestBody = UpdateBusinessProfileRequestBody(
            email = email,
            captchaToken = captchaToken,
        )
        return internalPaymentMethodService.updateBusinessProfile(businessProfileId, requestBody)
    }

    /**
     * Updates the existing [PaymentMethod] corresponding to the provided [paymentMethodId].
     *
     * [isDefault] determines whether the updated [PaymentMethod] should be set as the default.
     * [label] modifies the label of the [PaymentMethod].
     */
    suspend fun updatePaymentMethod(
        paymentMethodId: String,
        isDefault: Boolean? = null,
        label: String? = null,
        captchaToken: String? = null,
        geoRestrictedAddress1: String? = null,
        geoRestrictedAddress2: String? = null,
        geoRestrictedCity: String? = null,
        geoRestrictedState: String? = null,
        geoRestrictedPostalCode: String? = null,
        geoRestrictedCountry: String? = null,
        geoRestrictedCoordinates: List<Double>? = null,
    ): NetworkResponse<PaymentMethod, ApiError> {
        // Each nullable argument defaults to null and is passed into the body as given.
        val requestBody = UpdatePaymentMethodRequestBody(
            isDefault = isDefault,
            label = label,
            captchaToken = captchaToken,
            address = Address(
                address1 = geoRestrictedAddress1,
                address2 = geoRestrictedAddress2,
                city = geoRestrictedCity,
                state = geoRestrictedState,
                postalCode = geoRestrictedPostalCode,
                country = geoRestrictedCountry,
                coordinates = geoRestrictedCoordinates,
            )
        )
        // No exception is caught here, so a failure thrown by the service reaches the caller.
        return internalPaymentMethodService.updatePaymentMethod(paymentMethodId, requestBody)
    }
}
