/*
 * Wraps one AutocompleteVenue under the JSON key pw:venue, and is Parcelable so it can travel in
 * Android bundles.
 */
package com.seltenex.android.sdk.autocomplete.internal

import android.os.Parcelable
import com.seltenex.android.sdk.autocomplete.AutocompleteVenue
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class AutoCompleteEmbedded(
  @Json(name = "pw:venue") val venue: AutocompleteVenue
) : Parcelable
