/*
 * Request body holding an email, a payment method nonce and a label.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CreateBusinessProfileRequestBody(
    val email: String,
    @Json(name = "payment_method_nonce") val paymentMethodNonce: String,
    val label: String = ""
): Parcelable
