/*
 * Bundles an optional prefix, a message string resource ID and optional start and end times.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class TimeObject(
    val preFix: Pair<Int?, String?> = Pair(null, null),
    val stringId: Int? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
