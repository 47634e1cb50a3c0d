/*
 * Parcelable seller model parsed from JSON, where name defaults to empty and embedded defaults to
 * null when absent.
 */
package com.seltenex.android.sdk.seller

import android.os.Parcelable
import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class Seller(
    @Json(name = "id") val id: Long,
    @Json(name = "name") val name: String = "",
    @Json(name = "embedded") internal val embedded: SellerEmbedded? = null
): Parcelable {
    /**
     * Null if any link in the chain is null.
     */
    val logo: String?
        get() = embedded?.logo?.sizes?.logo?.url
}
