/*
 * A location recommendation that can be passed between Android components, with a ZonedDateTime
 * start and end window; coordinates may be null, so a missing position must be handled.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedLocationModel(
    val locationId: String,
    val name: String,
    val address: String,
    val imageUrl: String,
    val startTime: ZonedDateTime,
    val endTime: ZonedDateTime,
    val coordinates: CoordinatesModel?
) : Parcelable
