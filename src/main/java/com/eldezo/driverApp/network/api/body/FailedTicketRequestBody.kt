/*
 * Moshi JSON body carrying an amount and an optional saved payment token and payment nonce.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FailedTicketRequestBody(
        val amount: String,

        @Json(name = "saved_payment_token")
        val savedPaymentToken: String?,

        @Json(name = "payment_method_nonce")
        val nonceToken: String?
): Parcelable
