/*
 * Holds a structured recommendation record with eight optional properties, each mapped by @Json to
 * its JSON key, and parcelable through @Parcelize.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every property defaults to null, so any key may be absent from the JSON.
 */
@DefaultIfNull
@Parcelize
@JsonClass(generateAdapter = true)
data class Structured(
    @Json(name = "readable")
    val readableSummary: ReadableSummary? = null,
    @Json(name = "artifacts")
    val summaryArtifacts: SummaryArtifacts? = null,
    @Json(name = "rule_id")
    val ruleId: String? = null,
    @Json(name = "rule_name")
    val ruleName: String? = null,
    @Json(name = "priority")
    val priority: Double? = null,
    @Json(name = "rank")
    val rank: Double? = null,
    @Json(name = "factor")
    val factor: Double? = null,
    @Json(name = "rarity")
    val rarity: Double? = null
) : Parcelable
