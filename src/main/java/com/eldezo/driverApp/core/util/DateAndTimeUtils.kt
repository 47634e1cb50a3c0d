/*
 * Formats ZonedDateTime and LocalTime values as display text and API strings, measures spans
 * between times, and derives default and corrected start and end times. Each formatter is built
 * from a private pattern constant on every call and uses the default locale for month, day and
 * am/pm text. Helpers that need the current time take an optional Supplier of now and fall back to
 * ZonedDateTime.now(), so a caller can pin the clock; getFormattedStartAndEndTime and
 * isOccurringInLessThan always read the system clock. getValidEndTime and getValidStartTime
 * correct a chosen range, and getDefaultEndTime is built on getDefaultStartTime.
 */
package com.eldezo.driverApp.core.util

import androidx.core.util.Supplier
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.core.util.extensions.isSameOrAfter
import com.eldezo.driverApp.core.util.extensions.isToday
import com.eldezo.driverApp.core.util.extensions.isTomorrow
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

// The java.time forms of utils/DateAndTimeUtils.kt (which keeps the org.threeten.bp ones for the
// older screens). Several helpers are called both as an extension (dateTime.getFormattedTime()) and
// as a plain function (getFormattedTime(dateTime)); the plain forms carry a @JvmName so both fit.

private const val TIME_PATTERN: String = "h:mma" // Shortform for 5:20pm
private const val TIME_24_HOUR_PATTERN: String = "HH:mm" // Shortform for 17:20
private const val DATE_AND_TIME_PATTERN: String = "MMM d, $TIME_PATTERN" // Shortform for Jan 1, 2:00pm
private const val DATE_AND_TIME_24_HOUR_PATTERN: String =
    "MMM d, $TIME_24_HOUR_PATTERN" // Shortform for Jan 1, 14:00
private const val MONTH_DATE_AND_TIME_PATTERN: String = "MMMM d, $TIME_PATTERN" // January 1, 2:00pm
private const val DATE_PATTERN: String = "MMM d" // Shortform for Jan 1
private const val DAY_OF_WEEK_PATTERN: String = "EEEE"
private const val DAY_OF_WEEK_ABBREVIATED_PATTERN: String = "EEE" // Shortform for Mon
private const val TIME_ZONE_PATTERN: String = "zzz" // Shortform for PST
/**
 * XXX writes Z for a zero offset and +hh:mm otherwise, and SSS always gives three fraction digits.
 * For example, 2:00pm UTC on Jan 1 ends in T14:00:00.000Z.
 */
private const val ISO_8601 = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
private const val API_DATE_AND_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss" // 2018-01-01T01:34:34
private const val CARD_EXPIRATION_SCANNED_PATTERN = "MM/yy" // 12/25, as the card scanner reads it
private const val CARD_EXPIRATION_PATTERN = "MMyyyy" // 122025, as the payment form holds it

private fun timePattern(isSwitchOff: Boolean) = if (isSwitchOff) TIME_24_HOUR_PATTERN else TIME_PATTERN

/**
 * Checks run in order, so a date that is both today and within the week shows the today label;
 * passing null for a label skips that check.
 */
fun ZonedDateTime.getFormattedRelativeDate(
    today: String? = null,
    tomorrow: String? = null,
    zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null
): String {
    return if (today != null && isToday(zonedDateTimeSupplier)) {
        today
    } else if (tomorrow != null && isTomorrow(zonedDateTimeSupplier)) {
        tomorrow
    } else if (isLessThanAWeekAway(zonedDateTimeSupplier)) {
        // Upcoming dates within the week show the abbreviated weekday, e.g. Thu.
        getFormattedDayOfWeek()
    } else {
        // Everything else, including any past time not labelled today, shows month and day, e.g.
        // Jan 8.
        getFormattedDate()
    }
}

fun ZonedDateTime.getFormattedIso8601DateAndTime(): String {
    val formatter = DateTimeFormatter.ofPattern(ISO_8601)
    return formatter.format(this)
}

@JvmName("formatIso8601DateAndTime")
fun getFormattedIso8601DateAndTime(dateTime: ZonedDateTime): String = dateTime.getFormattedIso8601DateAndTime()

fun ZonedDateTime.getFormattedApiDateAndTime(): String {
    // No offset or zone is written, so the wall-clock time in this value's own zone is sent. For
    // example, 5:20pm PST becomes a string ending T17:20:00.
    val formatter = DateTimeFormatter.ofPattern(API_DATE_AND_TIME_PATTERN)
    return formatter.format(this)
}

@JvmName("formatApiDateAndTime")
fun getFormattedApiDateAndTime(dateTime: ZonedDateTime): String = dateTime.getFormattedApiDateAndTime()

val ZonedDateTime.formattedApiDateAndTime: String
    /**
     * The getter needs its own JvmName because the extension function above already compiles to
     * getFormattedApiDateAndTime(ZonedDateTime).
     */
    @JvmName("formattedApiDateAndTimeOf")
    get() = getFormattedApiDateAndTime()

fun ZonedDateTime.getFormattedDateAndTime(is24Hour: Boolean = false): String {
    val formatter =
        DateTimeFormatter.ofPattern(if (is24Hour) DATE_AND_TIME_24_HOUR_PATTERN else DATE_AND_TIME_PATTERN)
    return formatter.format(this)
}

@JvmName("formatDateAndTime")
fun getFormattedDateAndTime(dateTime: ZonedDateTime, is24Hour: Boolean = false): String =
    dateTime.getFormattedDateAndTime(is24Hour)

/**
 * The older short form, e.g. "Jan 1, 2:00pm".
 */
fun ZonedDateTime.getFormattedDateAndTimeLegacy(): String {
    // Always uses the 12-hour pattern, so it matches getFormattedDateAndTime with is24Hour false.
    val formatter = DateTimeFormatter.ofPattern(DATE_AND_TIME_PATTERN)
    return formatter.format(this)
}

@JvmName("formatDateAndTimeLegacy")
fun getFormattedDateAndTimeLegacy(dateTime: ZonedDateTime): String = dateTime.getFormattedDateAndTimeLegacy()

/**
 * The device locale's own medium date and short time form, e.g. "Jan 1, 2024, 2:00 PM" in the US.
 */
fun ZonedDateTime.getFormattedDateAndTimeLocale(): String {
    // The pattern comes from the locale, so its order and am/pm style follow the device language,
    // not the 12/24-hour switch used by the other helpers.
    val formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)
    return formatter.format(this)
}

fun ZonedDateTime.getFormattedMonthDateTime(): String {
    val formatter = DateTimeFormatter.ofPattern(MONTH_DATE_AND_TIME_PATTERN)
    return formatter.format(this)
}

@JvmName("formatMonthDateTime")
fun getFormattedMonthDateTime(dateTime: ZonedDateTime): String = dateTime.getFormattedMonthDateTime()

fun ZonedDateTime.getFormattedDate(): String {
    val formatter = DateTimeFormatter.ofPattern(DATE_PATTERN)
    return formatter.format(this)
}

@JvmName("formatDate")
fun getFormattedDate(dateTime: ZonedDateTime): String = dateTime.getFormattedDate()

/**
 * isSwitchOff gives the 24-hour form (17:20) instead of 5:20pm. A zoneId shows the time as it
 * is in that zone; null keeps the time's own zone.
 */
fun getFormattedTime(dateTime: ZonedDateTime, isSwitchOff: Boolean = false, zoneId: String? = null): String {
    // Only the shown zone changes, not the instant, so 5:20pm PST with zoneId America/New_York
    // prints 8:20pm. ZoneId.of throws on an unknown id.
    val zonedDateTime = zoneId?.let { dateTime.withZoneSameInstant(ZoneId.of(it)) } ?: dateTime
    val formatter = DateTimeFormatter.ofPattern(timePattern(isSwitchOff))
    return formatter.format(zonedDateTime)
}

/**
 * Delegates with no zoneId, so the time stays in its own zone.
 */
fun ZonedDateTime.getFormattedTime(isSwitchOff: Boolean = false): String =
    getFormattedTime(this, isSwitchOff)

/**
 * Always the 12-hour form, since isSwitchOff keeps its false default.
 */
fun ZonedDateTime.getFormattedTime(zoneId: String?): String = getFormattedTime(this, zoneId = zoneId)

fun LocalTime.getFormattedTime(isSwitchOff: Boolean = false): String {
    val formatter = DateTimeFormatter.ofPattern(timePattern(isSwitchOff))
    return formatter.format(this)
}

/**
 * The time in the zone followed by the zone's short name, e.g. "5:20pm PST".
 */
fun getFormattedTimeWithTimezone(dateTime: ZonedDateTime, isSwitchOff: Boolean = false, zoneId: String? = null): String {
    val zonedDateTime = zoneId?.let { dateTime.withZoneSameInstant(ZoneId.of(it)) } ?: dateTime
    // The zone name comes from the converted value, so it names zoneId's zone when one is given,
    // e.g. 8:20pm EST for New York in winter.
    val formatter = DateTimeFormatter.ofPattern("${timePattern(isSwitchOff)} $TIME_ZONE_PATTERN")
    return formatter.format(zonedDateTime)
}

/**
 * The given day at the given "HH:mm" time, in the API's date-and-time form.
 */
fun getFormattedTimeForRates(date: LocalDate, time: String): String {
    val formatter = DateTimeFormatter.ofPattern(API_DATE_AND_TIME_PATTERN)
    // LocalTime.parse accepts ISO times such as 09:30 or 09:30:15 and throws
    // DateTimeParseException otherwise. The output has no zone, e.g. time 09:30 gives a string
    // ending T09:30:00.
    return formatter.format(LocalDateTime.of(date, LocalTime.parse(time)))
}

/**
 * Abbreviated by default, e.g. Mon; false gives the full name, e.g. Monday.
 */
fun ZonedDateTime.getFormattedDayOfWeek(isAbbreviated: Boolean = true): String {
    val formatter =
        DateTimeFormatter.ofPattern(if (isAbbreviated) DAY_OF_WEEK_ABBREVIATED_PATTERN else DAY_OF_WEEK_PATTERN)
    return formatter.format(this)
}

@JvmName("formatDayOfWeek")
fun getFormattedDayOfWeek(dateTime: ZonedDateTime, isAbbreviated: Boolean = true): String =
    dateTime.getFormattedDayOfWeek(isAbbreviated)

/**
 * One entry (the start) while the end is unknown or still to come, else start and end; an end on
 * the start's day shows its time only.
 */
fun getFormattedStartAndEndTime(
    startTime: String,
    endTime: String? = null
): Array<String> {
    // Both times must be ISO zoned date-time strings, or parse throws.
    val startZonedDateTime = ZonedDateTime.parse(startTime)
    // The start is always shown with its date in 12-hour form.
    val formattedStart = getFormattedDateAndTime(startZonedDateTime)
    val formattedEnd = endTime?.let {
        val endZonedDateTime = ZonedDateTime.parse(endTime)
        when {
            endZonedDateTime.isBefore(ZonedDateTime.now()) -> {
                when {
                    // For example, start Jan 1, 2:00pm with a past end of Jan 1, 5:00pm gives Jan
                    // 1, 2:00pm and 5:00pm. An end on Jan 2 keeps its date.
                    endZonedDateTime.isSameDay(startZonedDateTime) -> getFormattedTime(endZonedDateTime)
                    else -> getFormattedDateAndTime(endZonedDateTime)
                }
            }

            else -> null
        }
    }
    return formattedEnd?.let { arrayOf(formattedStart, it) } ?: arrayOf(formattedStart)
}

fun ZonedDateTime.isLessThanAWeekAway(zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null): Boolean {
    // The comparisons below are by instant, so the zones of now and this time need not match.
    val now = zonedDateTimeSupplier?.get() ?: ZonedDateTime.now()
    // The cutoff is 23:59 six days ahead, so e.g. from Monday any time through Sunday 23:59
    // counts, but not the following Monday.
    val oneWeekAway = now.plusDays(6).withHour(23).withMinute(59)
    // Past times are excluded, so a date earlier today falls through to the plain date format.
    return !isBefore(now) && this.isBefore(oneWeekAway)
}

/**
 * All parts add to now, so (hours = 1, minutes = 30) means before now plus 90 minutes.
 */
fun ZonedDateTime.isOccurringInLessThan(days: Long = 0, hours: Long = 0, minutes: Long = 0): Boolean {
    // With every part zero the bound is now itself, so the call tells whether this time has
    // already passed.
    return this.isBefore(ZonedDateTime.now().plusDays(days).plusHours(hours).plusMinutes(minutes))
}

fun ZonedDateTime.toEpochMilli(): Long = toInstant().toEpochMilli()

@JvmName("epochMilliOf")
fun toEpochMilli(dateTime: ZonedDateTime): Long = dateTime.toEpochMilli()

/**
 * Whole days between the two times.
 */
fun daysBetween(start: ZonedDateTime, end: ZonedDateTime): Int = ChronoUnit.DAYS.between(start, end).toInt()

/**
 * The hours left over after whole days, e.g. 1 day 3 h 20 min gives 3.
 */
fun hoursBetween(start: ZonedDateTime, end: ZonedDateTime): Int = ChronoUnit.HOURS.between(start, end).toInt() % 24

/**
 * The minutes left over after whole hours, e.g. 1 day 3 h 20 min gives 20.
 */
fun minutesBetween(start: ZonedDateTime, end: ZonedDateTime): Int =
    ChronoUnit.MINUTES.between(start, end).toInt() % 60

/**
 * All whole hours from this time to the other, e.g. 08:00 to 08:00 the next day gives 24.
 */
@JvmName("totalHoursBetween")
fun ZonedDateTime.hoursBetween(other: ZonedDateTime): Int = ChronoUnit.HOURS.between(this, other).toInt()

/**
 * All whole hours, and the minutes left over, e.g. 26 h 15 min gives (26, 15).
 */
fun getHoursAndMinutesBetween(start: ZonedDateTime, end: ZonedDateTime): Pair<Int, Int> {
    // Division and remainder keep the sign, so an end 90 minutes before the start gives (-1, -30).
    val minutes = ChronoUnit.MINUTES.between(start, end).toInt()
    return Pair(minutes / 60, minutes % 60)
}

/**
 * Drops the seconds and smaller units.
 */
fun trimSeconds(dateTime: ZonedDateTime): ZonedDateTime = dateTime.truncatedTo(ChronoUnit.MINUTES)

/**
 * The device default zone's id, e.g. America/Los_Angeles, or an offset id if the default is a
 * fixed offset.
 */
fun getUserTimeZone(): String = ZoneId.systemDefault().id

/**
 * Midnight UTC of today's date, as date pickers count selectable days.
 */
fun getUTCToday(): Calendar = getUTCDay(ZonedDateTime.now())

/**
 * Midnight UTC of this time's own calendar date.
 */
fun ZonedDateTime.getUTCDay(): Calendar {
    return Calendar.getInstance(TimeZone.getTimeZone(ZoneOffset.UTC)).apply {
        // The date is taken in this value's own zone before moving to UTC. So 11:00pm on Jan 1 in
        // PST gives Jan 1 at 00:00 UTC, not Jan 2.
        timeInMillis = toLocalDate().atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
    }
}

@JvmName("utcDayOf")
fun getUTCDay(dateTime: ZonedDateTime): Calendar = dateTime.getUTCDay()

fun getDaysFromMilliseconds(millis: Long): Int {
    // toDays truncates, so 47 hours of milliseconds gives 1.
    return TimeUnit.MILLISECONDS.toDays(millis).toInt()
}

fun getHoursFromMilliseconds(millis: Long): Int {
    // Keeps only the hour part within a day, e.g. 90,000,000 ms is 1 day, 1 hour, 0 minutes.
    return (TimeUnit.MILLISECONDS.toHours(millis) % 24).toInt()
}

fun getMinutesFromMilliseconds(millis: Long): Int {
    // Minutes within the hour, e.g. 5,400,000 ms (90 minutes) gives 30.
    return (TimeUnit.MILLISECONDS.toMinutes(millis) % 60).toInt()
}

/**
 * A number of seconds as its nonzero days, hours and minutes, e.g. 97,200 gives "1 day 3 hrs";
 * under a minute gives "Less than a minute".
 */
fun Long.getDayHrMinFromSeconds(): String {
    // For example, 3,660 seconds gives 0 days, 1 hour and 1 minute, so the result is 1 hr 1 min.
    // Leftover seconds are dropped.
    val millis = TimeUnit.SECONDS.toMillis(this)
    val days = getDaysFromMilliseconds(millis)
    val hours = getHoursFromMilliseconds(millis)
    val mins = getMinutesFromMilliseconds(millis)
    val parts = mutableListOf<String>()
    if (days > 0) parts.add(if (days > 1) "$days days" else "$days day")
    if (hours > 0) parts.add(if (hours > 1) "$hours hrs" else "$hours hr")
    if (mins > 0) parts.add(if (mins > 1) "$mins mins" else "$mins min")
    // Zero or negative input leaves every part at zero or below, so it also gives Less than a
    // minute.
    return if (parts.isEmpty()) "Less than a minute" else parts.joinToString(" ")
}

/**
 * A scanned "MM/YY" expiration as the payment form holds it ("MMYYYY"); anything else gives "".
 */
fun convertDateToMMYYYY(date: String?): String {
    if (date == null) return ""
    return try {
        // yy reads the two digits as 2000 to 2099, so 12/25 becomes 122025. A month such as 13/25
        // fails to parse and gives an empty result.
        YearMonth.parse(date, DateTimeFormatter.ofPattern(CARD_EXPIRATION_SCANNED_PATTERN))
            .format(DateTimeFormatter.ofPattern(CARD_EXPIRATION_PATTERN))
    } catch (e: DateTimeParseException) {
        ""
    }
}

fun getValidEndTime(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): ZonedDateTime {
    // Equal times count as not following, so a start of 10:30:15 with the same end gives 13:30.
    return if (startDateTime.isSameOrAfter(endDateTime)) {
        // When the end does not follow the start, the range becomes a three-hour window from the
        // start.
        trimSeconds(startDateTime.plusHours(3L))
    } else {
        // A valid end loses its seconds too, e.g. 5:20:45pm becomes 5:20pm.
        trimSeconds(endDateTime)
    }
}

/**
 * A start earlier than the default start time gives the default start time.
 */
fun getValidStartTime(
    startDateTime: ZonedDateTime,
    zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null
): ZonedDateTime {
    // For example, at 10:15 the default is 10:00, so a start of 9:00 becomes 10:00 and a start of
    // 11:00 is kept.
    val defaultStartTime = getDefaultStartTime(zonedDateTimeSupplier)
    return if (startDateTime.isBefore(defaultStartTime)) defaultStartTime else startDateTime
}

fun getDefaultStartTime(zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null): ZonedDateTime {
    // The supplier, when given, is read once, so the minute test and the result use the same now.
    val now = zonedDateTimeSupplier?.get() ?: ZonedDateTime.now()
    // Minute 0 also takes the else branch, so 10:00 becomes 10:30, while 10:15 becomes 10:00 and
    // 10:45 becomes 10:30.
    return if (now.minute in 1..29) {
        now.withMinute(0)
    } else {
        now.withMinute(30)
    }
}

/**
 * Three hours after [getDefaultStartTime].
 */
fun getDefaultEndTime(zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null): ZonedDateTime {
    // For example, at 10:15 this is 1:00pm, and at 10:45 it is 1:30pm.
    return getDefaultStartTime(zonedDateTimeSupplier).plusHours(3)
}
