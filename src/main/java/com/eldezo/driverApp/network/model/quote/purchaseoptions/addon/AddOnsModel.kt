/*
 * Pairs the vehicle-size and general add-on groups of a quote. Each group defaults to a
 * non-required group with an empty option list when it is not given.
 */
package com.eldezo.driverApp.network.model.quote.purchaseoptions.addon

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AddOnsModel(
    @Json(name = "vehicle_size") val vehicleSize: AddOnModel = AddOnModel(isRequired = false, options = listOf()),
    @Json(name = "general") val general: AddOnModel = AddOnModel(isRequired = false, options = listOf())
) : Parcelable
