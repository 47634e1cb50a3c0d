/*
 * Response holding a deleted count and an optional message; each falls back to 0 or null when
 * absent from the JSON.
 */
package com.eldezo.driverApp.internalapi.model.braze

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class BrazeResponse(
    @Json(name = "deleted")
    val deleted: Int = 0,
    @Json(name = "message")
    val message: String? = null
) : Parcelable
