/*
 * Holds a location's embedded resources from JSON: an optional seller under pw:seller and
 * alternate addresses that default to empty; Parcelize lets it pass through Android parcels.
 */
package com.seltenex.android.sdk.location.internal

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LocationEmbedded(
    @Json(name = "pw:seller")
    val pwSeller: SellerEmbedded? = null,
    @Json(name = "pw:alternate_addresses")
    val pwAlternateAddresses: List<Address> = emptyList()
) : Parcelable
