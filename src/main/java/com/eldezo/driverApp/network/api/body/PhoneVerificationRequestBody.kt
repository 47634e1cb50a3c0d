/*
 * Request body that holds one phone number under the phone_number JSON key.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhoneVerificationRequestBody(
        @Json(name = "phone_number") val phoneNumber: String
) : Parcelable
