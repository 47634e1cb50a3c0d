/*
 * Holds place suggestions under the JSON key "autocomplete", empty by default, and passes as a
 * Parcelable.
 */
package com.eldezo.driverApp.network.model.autocomplete

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AutoCompleteModel(
    @Json(name = "autocomplete")
    val places: List<PlaceModel> = listOf()
) : Parcelable
