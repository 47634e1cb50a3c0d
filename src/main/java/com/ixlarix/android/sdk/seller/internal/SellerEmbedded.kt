/*
 * Parcelable, Moshi-serializable seller summary nested inside Seller, where id and name are
 * required and logo may be null.
 */
package com.ixlarix.android.sdk.seller.internal

import android.os.Parcelable
import com.ixlarix.android.sdk.seller.logo.Logo
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize @JsonClass(generateAdapter = true) data class SellerEmbedded(
    val id: Long,
    val name: String,
    val logo: Logo?
): Parcelable
