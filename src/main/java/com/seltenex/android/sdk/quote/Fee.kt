package com.seltenex.android.sdk.quote

import android.os.Parcelable
import com.seltenex.android.sdk.internal.adapters.FeeTypeQualifier
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Fee model.
 *
 * @param price Price of the fee.
 * @param type Type of the fee.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Fee(

    @Json(name = "price")
    val price: Map<String, String>,

    @FeeTypeQualifier
    @Json(name = "type")
    val type: FeeType,
) : Parcelable
