/*
 * Encrypts raw card fields with the Adyen public key from the SDK configuration and returns the
 * encrypted values, plus the plain postal code, as AdyenPaymentInfo. The encryption runs
 * synchronously inside suspendCancellableCoroutine. A missing key, an empty key, an expiry without
 * a slash or any thrown exception all reach the caller as an exception instead of a value.
 */
package com.seltenex.android.sdk.payments

import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.common.AdyenPaymentInfo
import com.seltenex.android.sdk.internal.exception.PaymentMethodTokenizationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException

internal class CreditCardTokenizer  {

    /**
     * requireNotNull throws IllegalArgumentException when adyenConfig or its publicKey is null;
     * tokenize catches that and passes it to the caller.
     */
    private fun getPublicKey(): String  = requireNotNull(Flash.configuration.adyenConfig?.publicKey)

     suspend fun tokenize(cardNumber: String, cvv: String, expirationDate: String, postalCode: String): AdyenPaymentInfo? {
        return suspendCancellableCoroutine { continuation ->
            try {
                if (getPublicKey()!!.isNotEmpty() && expirationDate.contains("/")) {
                    // "07/27" gives month "07" and year "27"; with several slashes, only the first
                    // and last pieces are used.
                    val expirationMonth = expirationDate.split("/").first()
                    val expirationYear = expirationDate.split("/").last()

                    val unencryptedCard = UnencryptedCard.Builder().setNumber(cardNumber)
                        .setExpiryMonth(expirationMonth)
                        .setExpiryYear(expirationYear).setCvc(cvv).build()

                    val encryptedCard =
                        CardEncrypter.encryptFields(unencryptedCard, getPublicKey()!!)

                    continuation.resume(AdyenPaymentInfo(encryptedCard.encryptedCardNumber, encryptedCard.encryptedExpiryMonth,
                        encryptedCard.encryptedExpiryYear, encryptedCard.encryptedSecurityCode, postalCode)) {}
                } else {
                    continuation.resumeWithException(PaymentMethodTokenizationException("Public key empty or wrong expiry date format"))
                }
            } catch (e: Exception) {
                // Also delivers failures thrown by the key lookup and by CardEncrypter.
                continuation.resumeWithException(e)
            }
        }
    }
}
