/*
 * Request body with an encoded ticket string, its ticket type and an optional coupon code, all
 * keyed in snake_case.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize data class TicketPreviewRequestBody(
        @Json(name = "ticket_encoded_string") val ticketEncodedString: String,
        @Json(name = "ticket_type") val ticketType: String,
        @Json(name = "coupon_code") val couponCode: String?
) : Parcelable
