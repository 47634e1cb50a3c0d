/*
 * Holds the business profiles that Moshi reads from the JSON key pw:business_profiles, Parcelable
 * so it can travel inside a payment method.
 */
package com.eldezo.driverApp.network.model.paymentmethod

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmbeddedModel(
    @Json(name = "pw:business_profiles") val businessProfiles: List<BusinessProfileModel>
) : Parcelable
