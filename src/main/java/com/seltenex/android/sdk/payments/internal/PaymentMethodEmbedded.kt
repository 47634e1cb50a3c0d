/*
 * Holds a payment method's zoomed extras: business profiles, which are empty when absent, and an
 * optional address. It is Parcelable and is read by PaymentMethodEmbeddedJsonAdapter.
 */
package com.seltenex.android.sdk.payments.internal

import android.os.Parcelable
import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.seltenex.android.sdk.payments.paymentmethod.BusinessProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PaymentMethodEmbedded(
    @Json(name = "pw:business_profiles")
    val businessProfiles: List<BusinessProfile> = emptyList(),

    @Json(name = "pw:geo_restricted_address")
    val address: Address? = null
) : Parcelable
