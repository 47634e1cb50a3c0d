/*
 * Compose-stable model of one shuttle time with optional day-of-week and frequency pairs; every
 * field defaults to null.
 */
package com.eldezo.driverApp.baseapp.compose.models

import androidx.compose.runtime.Stable

@Stable
data class ShuttleTimeUIModel(
    val time: String? = null,
    val dayOfWeek: Pair<Int, List<Any>>? = null,
    val frequency: Pair<Int, List<Int>>? = null
)
