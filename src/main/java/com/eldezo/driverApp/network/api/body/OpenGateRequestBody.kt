/*
 * Request body that holds a single authorization_code value, which may be null.
 */
package com.eldezo.driverApp.network.api.body

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize data class OpenGateRequestBody(
        @Json(name = "authorization_code") val authorizationCode: String?
) : Parcelable
