/*
 * Request body with a payment method nonce and a label, serialized to JSON by Moshi.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Both properties are non-null; label falls back to an empty string when not passed.
 */
@Parcelize
data class CreatePaymentMethodRequestBody(
        @Json(name = "payment_method_nonce") val paymentMethodNonce: String,
        val label: String = ""
) : Parcelable
