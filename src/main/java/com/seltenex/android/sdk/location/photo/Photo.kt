package com.seltenex.android.sdk.location.photo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Code Gen for Moshi adapter
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Photo(
  @Json(name = "position")
  val position: Int,
  @Json(name = "sizes")
  val sizes: PhotoSizes
) : Parcelable
