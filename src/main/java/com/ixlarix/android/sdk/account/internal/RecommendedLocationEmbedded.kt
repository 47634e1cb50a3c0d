/*
 * Wraps a single Location read from the pw:location key. It can be put in Android Parcels and
 * parsed by Moshi.
 */
package com.ixlarix.android.sdk.account.internal

import android.os.Parcelable
import com.ixlarix.android.sdk.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RecommendedLocationEmbedded(
  @Json(name = "pw:location")
  val location: Location
) : Parcelable
