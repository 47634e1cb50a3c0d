/*
 * Turns a duration, given as day, hour and minute counts or as milliseconds, into display text.
 * The Context overload shows only the largest positive unit through plural resources. The plain
 * overload writes every positive unit in fixed English words. Both fall back to a
 * less-than-a-minute text when no count is positive.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import android.content.Context
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.util.getDaysFromMilliseconds
import com.eldezo.driverApp.core.util.getHoursFromMilliseconds
import com.eldezo.driverApp.core.util.getMinutesFromMilliseconds

/**
 * Returns at the first positive count, so days = 2 and hours = 5 gives only the days plural. The
 * count is passed twice: once to pick the plural form, once as the format argument.
 */
fun Context.getFormattedDuration(days: Int, hours: Int, mins: Int): String {
    return when {
        days > 0 -> return resources.getQuantityString(R.plurals.abbr_numberOfDays, days, days)
        hours > 0 -> return resources.getQuantityString(R.plurals.abbr_numberOfHours, hours, hours)
        mins > 0 -> return resources.getQuantityString(R.plurals.abbr_numberOfMinutes, mins, mins)
        else -> getString(R.string.msg_lessThanAMinute)

    }
}

/**
 * Singular is used only for exactly 1, so days = 1, hours = 2 and mins = 0 gives "1 day 2 hrs".
 */
fun getFormattedDuration(days: Int, hours: Int, mins: Int): String {
    val stringBuilder = StringBuilder()

    if (days > 0) {
        if (days > 1) {
            stringBuilder.append("$days days")
        } else {
            stringBuilder.append("$days day")
        }
    }
    if (hours > 0) {
        if (hours > 1) {
            stringBuilder.append(" $hours hrs")
        } else {
            stringBuilder.append(" $hours hr")
        }
    }
    if (mins > 0) {
        if (mins > 1) {
            stringBuilder.append(" $mins mins")
        } else {
            stringBuilder.append(" $mins min")
        }
    }
    // Empty only when every count is zero or negative.
    if (stringBuilder.isEmpty()) {
        stringBuilder.append("Less than a minute")
    }

    return stringBuilder.toString()
}

/**
 * Constructs a formatted duration from time in milliseconds
 *
 * @param duration Duration to format
 */
fun Context.getFormattedTimeSpan(duration: Long): String {
    // Splits the milliseconds into day, hour and minute counts with the core util helpers.
    return getFormattedDuration(getDaysFromMilliseconds(duration), getHoursFromMilliseconds(duration), getMinutesFromMilliseconds(duration))
}
