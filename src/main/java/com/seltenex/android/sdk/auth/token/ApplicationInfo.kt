/*
 * Parcelable holder of one uid string, mapped to the JSON key uid, with a default when omitted.
 */
package com.seltenex.android.sdk.auth.token

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ApplicationInfo internal constructor(
    @Json(name = "uid")
    val uid: String = ""
) : Parcelable
