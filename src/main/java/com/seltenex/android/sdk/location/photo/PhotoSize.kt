package com.seltenex.android.sdk.location.photo

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Photo Size
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class PhotoSize(
  @Json(name = "URL")
  val url: String,
  @Json(name = "width")
  val width: Int,
  @Json(name = "height")
  val height: Int
) : Parcelable
