/*
 * Holds a seller's ID, name and optional logo, Parcelable for Android and serialized by a Moshi
 * generated adapter.
 */
package com.seltenex.android.sdk.seller.internal

import android.os.Parcelable
import com.seltenex.android.sdk.seller.logo.Logo
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SellerEmbedded(
    val id: Long,
    val name: String,
    val logo: Logo?
) : Parcelable
