/*
 * Limits a Material3 date picker to dates and years from startTime onward. startTime defaults to
 * getUTCToday()'s milliseconds. The year bound is fixed at construction.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.material3.SelectableDates
import com.eldezo.driverApp.core.util.getUTCToday
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.util.Date
import java.util.Locale

data class SelectFutureDates(val startTime: Long = getUTCToday().timeInMillis) : SelectableDates {
    private val instant = Instant.ofEpochMilli(startTime)
    private val zoneId = ZoneId.systemDefault()
    private val localDate = instant.atZone(zoneId).toLocalDate()
    private val initialYear = localDate.year

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        val dt = Date(utcTimeMillis)
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        sdf.format(dt)
        sdf.format(Date(startTime))
        // Plain millisecond comparison, so a value equal to startTime is selectable.
        return utcTimeMillis >= startTime
    }

    /**
     * initialYear comes from the system default zone, so near a year boundary it can differ from
     * startTime's UTC year.
     */
    override fun isSelectableYear(year: Int): Boolean {
        return year >= initialYear
    }
}
