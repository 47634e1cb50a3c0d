/*
 * Pairs a phone number with a verification code under the phone_number and verification_code keys;
 * neither field may be null.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VerificationCodeRequestBody(@Json(name = "phone_number") val phoneNumber: String,
                                       @Json(name = "verification_code") val verificationCode: String) : Parcelable
