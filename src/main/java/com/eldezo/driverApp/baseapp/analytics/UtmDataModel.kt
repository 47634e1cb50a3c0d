/*
 * Holds four optional campaign-tracking strings, each defaulting to null, which are serialized
 * under matching JSON keys and can be parceled through kotlinx.parcelize.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UtmDataModel(
    @Json(name = "campaign")
    val campaign: String? = null,
    @Json(name = "source")
    val source: String? = null,
    @Json(name = "medium")
    val medium: String? = null,
    @Json(name = "content")
    val content: String? = null
) : Parcelable
