/*
 * Extension helpers that turn ZonedDateTime and LocalTime values into display and API strings,
 * check them against the current clock, and pick default start and end times. Formatting functions
 * build a DateTimeFormatter from one of the pattern constants on each call. Clock checks call
 * ZonedDateTime.now() in the system default zone at the moment they run. getFormattedRelativeDate
 * chains the isToday, isTomorrow and isLessThanAWeekAway checks to choose a label. Millisecond
 * durations are split into days, hours and minutes before getFormattedDuration builds a pluralized
 * string from them.
 */
package com.eldezo.driverApp.utils

import android.content.Context
import com.eldezo.driverApp.R
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalTime
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

const val TIME_PATTERN: String = "h:mma" // Shortform for 5:20pm
const val TIME_24_HOUR_PATTERN: String = "HH:mm" // Shortform for 17:20
const val DATE_AND_TIME_PATTERN: String = "MMM d, $TIME_PATTERN" // Shortform for Jan 1, 2:00pm
const val DATE_AND_TIME_24_HOUR_PATTERN: String =
    "MMM d, $TIME_24_HOUR_PATTERN" // Shortform for Jan 1, 14:00
const val DATE_PATTERN: String = "MMM d" // Shortform for Jan 1
const val DAY_OF_WEEK_PATTERN: String = "EEEE"
const val DAY_OF_WEEK_ABBREVIATED_PATTERN: String = "EEE" // Shortform for Mon
const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
const val API_DATE_AND_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss" // 2018-01-01T01:34:34

/**
 * The checks run in order, so a caller's today label wins over tomorrow. A label passed as null
 * skips its check. A past date fails isLessThanAWeekAway, so it falls through to the "MMM d" form.
 * For example, a date three days ahead with no labels gives the abbreviated weekday, such as
 * "Thu".
 */
fun ZonedDateTime.getFormattedRelativeDate(today: String? = null, tomorrow: String? = null): String {
    return if (today != null && isToday()) {
        today
    } else if (tomorrow != null && isTomorrow()) {
        tomorrow
    } else if (isLessThanAWeekAway()) {
        getFormattedDayOfWeek()
    } else {
        getFormattedDate()
    }
}

fun ZonedDateTime.getFormattedIso8601DateAndTime(): String {
    val formatter = DateTimeFormatter.ofPattern(ISO_8601)
    return formatter.format(this)
}

fun ZonedDateTime.getFormattedApiDateAndTime(): String {
    val formatter = DateTimeFormatter.ofPattern(API_DATE_AND_TIME_PATTERN)
    return formatter.format(this)
}

fun ZonedDateTime.getFormattedDateAndTime(is24Hour: Boolean = false): String {
    val formatter =
        DateTimeFormatter.ofPattern(if (is24Hour) DATE_AND_TIME_24_HOUR_PATTERN else DATE_AND_TIME_PATTERN)
    return formatter.format(this)
}

fun ZonedDateTime.getFormattedDate(): String {
    val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)
    return formatter.format(this)
}

fun ZonedDateTime.getFormattedTime(is24Hour: Boolean = false): String {
    val formatter = DateTimeFormatter.ofPattern(if (is24Hour) TIME_24_HOUR_PATTERN else TIME_PATTERN)
    return formatter.format(this)
}

fun LocalTime.getFormattedTime(is24Hour: Boolean = false): String {
    val formatter = DateTimeFormatter.ofPattern(if (is24Hour) TIME_24_HOUR_PATTERN else TIME_PATTERN)
    return formatter.format(this)
}

fun ZonedDateTime.getFormattedDayOfWeek(isAbbreviated: Boolean = true): String {
    val formatter =
        DateTimeFormatter.ofPattern(if (isAbbreviated) DAY_OF_WEEK_ABBREVIATED_PATTERN else DAY_OF_WEEK_PATTERN)
    return formatter.format(this)
}

fun ZonedDateTime.isToday(): Boolean {
    return isSameDay(ZonedDateTime.now())
}

fun ZonedDateTime.isTomorrow(): Boolean {
    return isSameDay(ZonedDateTime.now().plusDays(1))
}

fun ZonedDateTime.isLessThanAWeekAway(): Boolean {
    // The cutoff is six days ahead at 23:59 local time. From Monday 10:00 this makes Sunday 23:59
    // the last moment that still counts.
    val oneWeekAway = ZonedDateTime.now().plusDays(6).withHour(23).withMinute(59)
    return !isPast() && this.isBefore(oneWeekAway)
}

fun ZonedDateTime.isFuture(): Boolean {
    return this.isAfter(ZonedDateTime.now())
}

fun ZonedDateTime.isFutureDay(): Boolean {
    val today = ZonedDateTime.now()
    return !isSameDay(today) && this.isAfter(today)
}

fun ZonedDateTime.isSameOrAfter(dateTime: ZonedDateTime): Boolean {
    return this == dateTime || this.isAfter(dateTime)
}

fun ZonedDateTime.isSameOrBefore(dateTime: ZonedDateTime): Boolean {
    return this == dateTime || this.isBefore(dateTime)
}

fun ZonedDateTime.isPast(): Boolean {
    return this.isBefore(ZonedDateTime.now())
}

fun ZonedDateTime.isOccurringInLessThan(days: Long = 0, hours: Long = 0, minutes: Long = 0): Boolean {
    return this.isBefore(ZonedDateTime.now().plusDays(days).plusHours(hours).plusMinutes(minutes))
}

fun ZonedDateTime.isSameDay(dateTime: ZonedDateTime): Boolean {
    // Compares calendar fields as each value holds them, without converting zones. Two instants in
    // different zones can therefore match or differ by a day.
    return this.dayOfYear == dateTime.dayOfYear && this.year == dateTime.year
}

fun getFormattedDateAndTime(dateTime: String, is24Hour: Boolean = false): String {
    // Parses the ISO zoned form, for example 2018-01-01T01:34:34Z. Input that does not parse
    // throws DateTimeParseException.
    val zonedDateTime = ZonedDateTime.parse(dateTime)
    return zonedDateTime.getFormattedDateAndTime(is24Hour)
}

private fun getDaysFromMilliseconds(millis: Long): Int {
    return TimeUnit.MILLISECONDS.toDays(millis).toInt()
}

private fun getHoursFromMilliseconds(millis: Long): Int {
    // The modulo keeps only the hours left over after whole days, and minutes below do the same
    // per hour. Seconds are dropped.
    return (TimeUnit.MILLISECONDS.toHours(millis) % 24).toInt()
}

private fun getMinutesFromMilliseconds(millis: Long): Int {
    return (TimeUnit.MILLISECONDS.toMinutes(millis) % 60).toInt()
}

/**
 * For example, 93,784,000 ms splits into 1 day, 2 hours and 3 minutes. The 4 leftover seconds are
 * lost.
 */
fun Context.getFormattedTimeSpan(duration: Long): String {
    return this.getFormattedDuration(
        days = getDaysFromMilliseconds(duration),
        hours = getHoursFromMilliseconds(duration),
        mins = getMinutesFromMilliseconds(duration)
    )
}

fun getValidEndTime(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): ZonedDateTime {
    // An end equal to the start is returned unchanged. Only an end strictly before the start is
    // replaced by start plus three hours.
    return if (startDateTime.isAfter(endDateTime)) {
        startDateTime.plusHours(3)
    } else {
        endDateTime
    }
}

fun getDefaultStartTime(): ZonedDateTime {
    val now = ZonedDateTime.now()
    // Minutes 1 to 29 snap back to the hour. Minute 0 and minutes 30 to 59 snap to half past, so
    // 10:00 becomes 10:30 and 10:45 becomes 10:30.
    return if (now.minute in 1..29) {
        now.withMinute(0)
    } else {
        now.withMinute(30)
    }
}

fun getDefaultEndTime(): ZonedDateTime {
    val now = ZonedDateTime.now()
    // The minute test uses now, but the minute is set on a second clock read three hours later.
    // For example, 10:15 gives 13:00 and 10:45 gives 13:30.
    val threeHoursFromNow = ZonedDateTime.now().plusHours(3)
    return if (now.minute in 1..29) {
        threeHoursFromNow.withMinute(0)
    } else {
        threeHoursFromNow.withMinute(30)
    }
}

/**
 * Parts that are zero or negative are omitted, and all three being zero yields an empty string.
 */
fun Context.getFormattedDuration(days: Int, hours: Int, mins: Int): String {
    val stringBuilder = StringBuilder()
    stringBuilder.apply {
        if (days > 0) {
            append(resources.getQuantityString(R.plurals.abbr_numberOfDays, days, days))
        }

        if (hours > 0) {
            val hourText = resources.getQuantityString(R.plurals.abbr_numberOfHours, hours, hours)
            // The space is added only when text is already present, so a string never starts with
            // a separator.
            if (isNotEmpty()) append(" ")
            append(hourText)
        }

        if (mins > 0) {
            val minuteText = resources.getQuantityString(R.plurals.abbr_numberOfMinutes, mins, mins)
            if (isNotEmpty()) append(" ")
            append(minuteText)
        }
    }
    return stringBuilder.toString()
}
