/*
 * Wraps the EmbeddedModel read from the JSON key _embedded, and can be passed as a Parcelable.
 */
package com.eldezo.driverApp.network.model.authorizedservices

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AuthorizedServicesModel(
    @Json(name = "_embedded") val embedded: EmbeddedModel
) : Parcelable
