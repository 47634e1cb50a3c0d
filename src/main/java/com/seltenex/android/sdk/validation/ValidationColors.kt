package com.seltenex.android.sdk.validation

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * @property background contains the main background color to apply on the validation screen.
 * @property font contains the color drawn above "background" to be able to see details
 * within the UI.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ValidationColors(
    @Json(name = "background")
    val background: String? = null,

    @Json(name = "font")
    val font: String? = null
) : Parcelable
