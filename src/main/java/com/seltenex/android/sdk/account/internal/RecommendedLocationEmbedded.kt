/*
 * Parcelable wrapper whose only field is a Location read from the JSON key pw:location.
 */
package com.seltenex.android.sdk.account.internal

import android.os.Parcelable
import com.seltenex.android.sdk.location.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RecommendedLocationEmbedded(
  @Json(name = "pw:location") val location: Location
) : Parcelable
