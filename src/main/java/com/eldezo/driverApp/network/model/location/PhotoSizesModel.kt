/*
 * Groups a photo's three required image variants (gallery, hub front page, logo); the front-page
 * variant is read from "hub_frontpage".
 */
package com.eldezo.driverApp.network.model.location

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoSizesModel(
    val gallery: PhotoSizeModel,
    @Json(name = "hub_frontpage")
    val hubFrontPage: PhotoSizeModel,
    val logo: PhotoSizeModel
) : Parcelable
