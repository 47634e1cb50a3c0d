/*
 * Holds the JSON result of a gate-open request (authorized flag, transaction type, warnings),
 * which can be parceled, with warnings defaulting to empty when absent.
 */
package com.ixlarix.android.sdk.account

import android.os.Parcelable
import com.ixlarix.android.sdk.common.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class GateAuthorization internal constructor(
    @Json(name = "action_authorized")
    val actionAuthorized: Boolean,
    @Json(name = "transaction_type")
    val transactionType: String,
    @Json(name = "warnings")
    val warnings: List<Warning> = emptyList()
) : Parcelable
