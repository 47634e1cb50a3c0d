/*
 * Login request body that sends email, password and client_id under snake_case JSON keys.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginRequestBody(
        @Json(name = "client_id") val clientId: String = "",
        @Json(name = "customer_email") val email: String,
        @Json(name = "customer_password") val password: String) : Parcelable {

    // Fixed values sent with every login request; not parcelled
    val scope: String = "mobile"

    /**
     * Fixed to "password"; it is not a constructor parameter, so callers cannot set it.
     */
    @Json(name = "grant_type")
    val grantType: String = "password"

}
