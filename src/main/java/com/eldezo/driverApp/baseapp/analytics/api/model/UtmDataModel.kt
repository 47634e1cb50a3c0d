/*
 * Parcelable holder for campaign, source, medium and content strings, each optional and null by
 * default, mapped to JSON keys of the same names.
 */
package com.eldezo.driverApp.baseapp.analytics.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UtmDataModel(
  @Json(name = "campaign") val campaign : String? = null,
  @Json(name = "source") val source : String? = null,
  @Json(name = "medium") val medium : String? = null,
  @Json(name = "content") val content : String? = null
  ) : Parcelable
