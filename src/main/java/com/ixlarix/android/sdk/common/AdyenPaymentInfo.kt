package com.ixlarix.android.sdk.common

import com.squareup.moshi.g
import com.squareup.moshi.i

/**
 * Payment information.
 *
 * @param encryptedCardNumber Encrypted payment card number.
 * @param encryptedExpiryMonth Encrypted month portion of the payment card expiry date.
 * @param encryptedExpiryYear Encrypted year portion of the payment card expiry date.
 * @param encryptedSecurityCode Encrypted security code for the payment card.
 * @param postalCode Postal code corresponding to billing address.
 * @param googlePayToken Google pay token.
 */
@i(generateAdapter = true)
internal data class AdyenPaymentInfo(
    @g(name = "encrypted_card_number")
    val encryptedCardNumber: String? = null,
    @g(name = "encrypted_expiry_month")
    val encryptedExpiryMonth: String? = null,
    @g(name = "encrypted_expiry_year")
    val encryptedExpiryYear: String? = null,
    @g(name = "encrypted_security_code")
    val encryptedSecurityCode: String? = null,
    @g(name = "postal_code")
    val postalCode: String? = null,
    @g(name = "google_pay_token")
    val googlePayToken: String? = null,
)
