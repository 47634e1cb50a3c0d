package com.seltenex.android.sdk.account.internal

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request body for submitting a phone number verification code.
 */
@JsonClass(generateAdapter = true)
data class VerificationCodeRequestBody(

	/**
	 * The phone number being verified.
	 */
	@Json(name = "phone_number")
	val phoneNumber: String,

	/**
	 * The verification code to validate the phone number.
	 */
	@Json(name = "verification_code")
	val verificationCode: String
)
