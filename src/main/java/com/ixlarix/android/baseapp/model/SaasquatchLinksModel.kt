package com.ixlarix.android.baseapp.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to an empty string, so a missing share link yields "" rather than null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SaasquatchLinksModel(
    @Json(name = "mobileEmailShareLink") val email: String = "",
    @Json(name = "mobileFacebookShareLink") val facebook: String = "",
    @Json(name = "mobileTwitterShareLink") val twitter: String = ""
) : Parcelable
