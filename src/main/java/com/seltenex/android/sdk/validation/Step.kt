package com.seltenex.android.sdk.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * An instruction step to be presented to a user.
 * @property instructions instruction text shown to a user
 * @property icon an illustration associated with the step of the instructions
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Step(
  @Json(name = "instructions") val instructions: String,
  @Json(name = "icon") val icon: Icon
) : Parcelable
