/*
 * Shuttle times for one direction plus an optional phone number; defaults are empty and null.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Immutable

import com.eldezo.driverApp.core.model.ShuttleTimeModel

@Immutable
data class AirportShuttleTimes(
    val airportShuttleTime: List<ShuttleTimeModel> = emptyList(),
    val phone: String? = null
)
