/*
 * Holds location display data: an optional photo, nullable name and address, and time strings.
 */
package com.eldezo.driverApp.home.transferpass.ui

import com.seltenex.android.sdk.location.photo.Photo

data class LocationUIModel(
    val photo: Photo? = null,
    val name: String? = "",
    val address: String? = "",
    val startTime: String = "",
    val endTime: String = ""
)
