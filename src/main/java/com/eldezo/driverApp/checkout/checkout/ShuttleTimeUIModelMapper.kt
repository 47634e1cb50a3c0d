/*
 * Builds the display model of a shuttle schedule row, pairing a string resource id with its format
 * arguments for both the day range and the frequency.
 */
package com.eldezo.driverApp.checkout.checkout

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.ShuttleTimeUIModel
import com.eldezo.driverApp.core.model.ShuttleTimeModel

/**
 * Maps one shuttle schedule row to the resource pairs the airport section shows, with the same
 * rules as ShuttleTimesSection: equal start and end days collapse to one day, an on-demand shuttle
 * shows only the on-demand message, and a max frequency selects the range wording.
 */
fun getShuttleTimeUIModel(shuttleTime: ShuttleTimeModel): ShuttleTimeUIModel {
    val dayOfWeek = if (shuttleTime.dayOfWeekStart != shuttleTime.dayOfWeekEnd) {
        Pair(R.string.formatted_param1_to_param2, listOf<Any>(shuttleTime.dayOfWeekStart, shuttleTime.dayOfWeekEnd))
    } else {
        Pair(R.string.param1, listOf<Any>(shuttleTime.dayOfWeekStart))
    }
    // Order matters: on-demand wins over any frequency. A missing minimum becomes 0, so min null
    // and max 30 give the range form with [0, 30], while min 10 and no max give the single form
    // with [10].
    val frequency = when {
        shuttleTime.isOnDemand -> Pair(R.string.msg_onDemand, emptyList())
        shuttleTime.maxFrequencyInMinutes != null -> Pair(
            R.string.formatted_every_param1_minutes_to_param2_minutes,
            listOf(shuttleTime.minFrequencyInMinutes ?: 0, shuttleTime.maxFrequencyInMinutes)
        )
        else -> Pair(R.string.formatted_every_param1_minutes, listOf(shuttleTime.minFrequencyInMinutes ?: 0))
    }
    // The time is passed through unchanged.
    return ShuttleTimeUIModel(time = shuttleTime.time, dayOfWeek = dayOfWeek, frequency = frequency)
}
