/*
 * Carries one required segment ID, read from the JSON key segment_id.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Attribute(@Suppress("unused", "MemberVisibilityCanBePrivate") @Json(name = "segment_id") val segmentId: String)
