package com.seltenex.android.sdk.location.photo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Photo sizes
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PhotoSizes(
  @Json(name = "gallery")
  val gallery: PhotoSize,
  @Json(name = "hub_frontpage")
  val hubFrontPage: PhotoSize,
  @Json(name = "logo")
  val logo: PhotoSize
) : Parcelable
