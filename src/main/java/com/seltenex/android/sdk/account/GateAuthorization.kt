/*
 * Holds a Parcelable, Moshi-mapped authorization answer: whether an action was allowed, its
 * transaction type, and its warnings. Warnings default to an empty list when the JSON omits them.
 */
package com.seltenex.android.sdk.account

import android.os.Parcelable
import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class GateAuthorization(
    @Json(name = "action_authorized")
    val actionAuthorized: Boolean,

    @Json(name = "transaction_type")
    val transactionType: String,

    @Json(name = "warnings")
    val warnings: List<Warning> = emptyList()
) : Parcelable
