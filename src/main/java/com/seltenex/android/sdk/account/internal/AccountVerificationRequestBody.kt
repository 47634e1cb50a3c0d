package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Class representing the body of an account verification request. Phone and email are both
 * optional and are passed to the verification endpoint as appropriate.
 */
@JsonClass(generateAdapter = true)
data class AccountVerificationRequestBody(
    @Json(name = "country_code") val countryCode: Int? = 1, // US based
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "email") val email: String? = null,
    @Json(name = "redirect_uri") val redirectUrl: String? = null,
    @Json(name = "delivery_method") val deliveryMethod: String? = null
)
