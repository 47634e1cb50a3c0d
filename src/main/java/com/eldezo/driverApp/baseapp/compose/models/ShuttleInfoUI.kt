package com.eldezo.driverApp.baseapp.compose.models

import android.graphics.Bitmap
import androidx.compose.runtime.Stable

/**
 * UI model for shuttle details: schedules, trip duration, map and phone.
 */
@Stable
data class ShuttleInfoUI(
    val toAirport: List<ShuttleTimeUIModel>? = null,
    val fromAirport: List<ShuttleTimeUIModel>? = null,
    val durationTitle: String? = null,
    val duration: String? = null,
    val map: Bitmap? = null,
    val phone: String? = null
)
