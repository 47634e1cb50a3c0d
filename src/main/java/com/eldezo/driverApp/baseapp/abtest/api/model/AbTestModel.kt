package com.eldezo.driverApp.baseapp.abtest.api.model

import android.os.Parcelable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

/**
 * The data structure in which AB test options are received from server.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class AbTestModel(
    @Json(name = "experiment_name") val name: String,
    @Json(name = "option") val option: String,
) : Parcelable
