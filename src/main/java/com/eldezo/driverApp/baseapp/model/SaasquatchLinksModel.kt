/*
 * Holds three share links read from the JSON keys named in each @Json. Each link defaults to empty
 * when its key is absent, and the model can be passed as a Parcelable.
 */
package com.eldezo.driverApp.baseapp.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SaasquatchLinksModel(
    @Json(name = "mobileEmailShareLink")
    val email: String = "",
    @Json(name = "mobileFacebookShareLink")
    val facebook: String = "",
    @Json(name = "mobileTwitterShareLink")
    val twitter: String = "",
) : Parcelable
