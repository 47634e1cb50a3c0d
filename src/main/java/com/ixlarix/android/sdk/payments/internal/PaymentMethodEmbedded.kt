/*
 * Holds the list of business profiles read from the JSON key pw:business_profiles, and can be
 * passed between Android components as a Parcelable.
 */
package com.ixlarix.android.sdk.payments.internal

import android.os.Parcelable
import com.ixlarix.android.sdk.payments.paymentmethod.BusinessProfile
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
internal data class PaymentMethodEmbedded(
    @Json(name = "pw:business_profiles")
    val businessProfiles: List<BusinessProfile>
) : Parcelable
