/*
 * Token request body whose two remember flags default to empty strings when omitted.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TokenRequestBody(@Json(name = "rememberme") val rememberMe: String = "",
                            @Json(name = "remembercs") val RememberCs: String = "") : Parcelable {
    /**
     * These are fixed body properties, not constructor parameters, so callers cannot set them and
     * Parcelize leaves them out.
     */
    val scope: String = "mobile"
    @Json(name = "grant_type") val grantType: String = "password"
}
