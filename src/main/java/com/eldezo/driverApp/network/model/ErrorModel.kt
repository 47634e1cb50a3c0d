/*
 * Describes an error response in which only status is required; code, message and uuid fall back
 * to defaults when absent.
 */
package com.eldezo.driverApp.network.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class ErrorModel(
    val code: String = "",
    val message: String? = null,
    val status: Int, val uuid: String? = null
) : Parcelable
