/*
 * Request body carrying external ids, serialized to JSON as an "external_ids" array and parcelable
 * between Android components.
 */
package com.eldezo.driverApp.internalapi.model.braze

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrazeRequestBody(
    @Json(name = "external_ids")
    val externalIds: Array<String>
) : Parcelable
