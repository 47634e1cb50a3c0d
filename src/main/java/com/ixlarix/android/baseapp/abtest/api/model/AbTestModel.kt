/*
 * Pairs an experiment name with its chosen option, maps both to snake_case JSON keys through
 * Moshi, and can be passed between Android components as a Parcelable.
 */
package com.ixlarix.android.baseapp.abtest.api.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class AbTestModel(
    @Json(name = "experiment_name") val name: String,
    @Json(name = "option") val option: String
) : Parcelable
