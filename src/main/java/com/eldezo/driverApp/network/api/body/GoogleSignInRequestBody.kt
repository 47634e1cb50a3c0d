/*
 * Moshi JSON body carrying a client id, Google ID token, email and names, plus a fixed scope and
 * grant type declared in the class body.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GoogleSignInRequestBody(
    @Json(name = "client_id")
    val clientId: String,

    @Json(name = "google_id_token")
    val googleIdToken: String,

    @Json(name = "customer_email")
    val customerEmail: String,

    @Json(name = "first_name")
    val firstName: String,

    @Json(name = "last_name")
    val lastName: String
): Parcelable {
    /**
     * Body properties are left out of the parcel but set again by their initializers when the
     * object is recreated, so scope stays mobile.
     */
    @IgnoredOnParcel
    val scope: String = "mobile"

    /**
     * grant_type is always password, since nothing can set it.
     */
    @IgnoredOnParcel
    @Json(name = "grant_type")
    val grantType: String = "password"
}
