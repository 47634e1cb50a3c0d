package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Plain class, not data class: no equals or copy. Only clientId is parcelled.
 */
@Parcelize
class PublicTokenRequestBody(
    @Json(name = "client_id") var clientId: String)
    : Parcelable {
    // Fixed value sent with every token request; not parcelled
    val scope: String = "mobile"
}
