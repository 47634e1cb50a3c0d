/*
 * Holds one photo's integer position and its image sizes, parcelable between Android components.
 */
package com.eldezo.driverApp.network.model.location

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PhotoModel(
    val position: Int,
    val sizes: PhotoSizesModel
) : Parcelable
