/*
 * Holds an event's available count and its approximate low and high bounds, parcelable so it can
 * be passed between Android components.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventAvailabilityModel(
    val approximateLow: Double,
    val approximateHigh: Double,
    val available: Int,
) : Parcelable
