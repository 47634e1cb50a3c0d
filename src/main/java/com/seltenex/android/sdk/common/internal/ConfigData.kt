/*
 * Holds integration tokens parsed from the JSON "tokens" key, empty when absent, and is Parcelable
 * for passing between Android components.
 */
package com.seltenex.android.sdk.common.internal

import android.os.Parcelable
import com.seltenex.android.sdk.common.integration.IntegrationToken
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ConfigData(
    @Json(name = "tokens")
    val tokens: List<IntegrationToken> = listOf()
) : Parcelable
