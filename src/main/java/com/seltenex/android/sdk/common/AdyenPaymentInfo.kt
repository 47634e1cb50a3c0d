/*
 * Carries the strings under six JSON keys for a payment request. Each field is nullable and
 * defaults to null, so a missing key and an explicit JSON null both leave the field null.
 */
package com.seltenex.android.sdk.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdyenPaymentInfo(
    @Json(name = "encrypted_card_number") val encryptedCardNumber: String? = null,
    @Json(name = "encrypted_expiry_month") val encryptedExpiryMonth: String? = null,
    @Json(name = "encrypted_expiry_year") val encryptedExpiryYear: String? = null,
    @Json(name = "encrypted_security_code") val encryptedSecurityCode: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "google_pay_token") val googlePayToken: String? = null
)
