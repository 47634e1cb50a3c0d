/*
 * Holds one required SellerEmbedded under the JSON key "pw:seller", parcelable and read through a
 * Moshi-generated adapter.
 */
package com.seltenex.android.sdk.seller.internal

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true) internal data class Embedded(
    @Json(name = "pw:seller") val pwSeller: SellerEmbedded
): Parcelable
