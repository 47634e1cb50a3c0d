/*
 * One image variant: its address, read from the JSON key "URL", plus integer width and height,
 * parcelable.
 */
package com.eldezo.driverApp.network.model.location

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoSizeModel(
    @Json(name = "URL")
    val url: String,
    val width: Int,
    val height: Int
) : Parcelable
