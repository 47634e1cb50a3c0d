/*
 * Holds the list read from the JSON key "pw:authorized_services". The list is required and
 * non-null, and the object can be passed as a Parcelable.
 */
package com.eldezo.driverApp.network.model.authorizedservices

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class EmbeddedModel(
    @Json(name = "pw:authorized_services")
    val authorizedServices: List<AuthorizedServiceModel>
) : Parcelable
