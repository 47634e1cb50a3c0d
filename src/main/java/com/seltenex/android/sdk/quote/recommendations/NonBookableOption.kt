/*
 * Pairs a list of Attribute values with a string-to-string price map, read from JSON by its
 * generated adapter.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonBookableOption(
  @Json(name = "attributes") val attributes: List<Attribute>,
  @Json(name = "price") val price: Map<String, String>
)
