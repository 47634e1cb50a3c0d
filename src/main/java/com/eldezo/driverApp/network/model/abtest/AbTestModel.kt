/*
 * Carries one experiment name and the option chosen for it, read from JSON and passed between
 * Android components.
 */
package com.eldezo.driverApp.network.model.abtest

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class AbTestModel(
    @Json(name = "experiment_name")
    val name: String,

    @Json(name = "option")
    val option: String
) : Parcelable
