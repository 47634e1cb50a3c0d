/*
 * Pairs a zoned date-time with day and time label strings; the date-time defaults to the moment
 * the instance is built.
 */
package com.eldezo.driverApp.baseapp.model

import androidx.compose.runtime.Stable
import java.time.ZonedDateTime

@Stable
data class TimeSelectionUI(
    val dateTimeZone: ZonedDateTime = ZonedDateTime.now(),
    val dayLabel: String = "",
    val timeLabel: String = "",
)
