/*
 * Formats the start and end instants of a time range as short strings, adding a localized
 * "tomorrow" word or a date only when the day differs. Both methods resolve the target zone the
 * same way, format the time of day, and then choose a day prefix. The current time comes from the
 * injected supplier, so the today and tomorrow checks follow whatever clock it provides.
 */
package com.eldezo.driverApp.baseapp.utils

import androidx.core.util.Supplier

import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.extensions.isPast
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.core.util.extensions.isToday
import com.eldezo.driverApp.core.util.extensions.isTomorrow

import java.time.ZoneId
import java.time.ZonedDateTime

import javax.inject.Inject
import javax.inject.Named

class RateDateTimeFormatter @Inject constructor(
    @Named("tomorrow") private val tomorrow: String,
    private val zonedDateTimeSupplier: Supplier<ZonedDateTime>
) {

    /**
     * A null zoneId means the system default zone, and an invalid id makes ZoneId.of throw. When
     * the resolved zone equals the supplier's current zone, the time is formatted without an
     * explicit zone.
     */
    fun formatStartTime(startDateTime: ZonedDateTime, zoneId: String?): String {
        val currentZoneId = zoneId?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        val isInTimeZone = currentZoneId == zonedDateTimeSupplier.get().zone
        val startDateTimeTime = if (isInTimeZone) {
            startDateTime.getFormattedTime()
        } else {
            startDateTime.getFormattedTime(zoneId)
        }

        // Today and any past instant show only the time. Tomorrow gets the injected word, as
        // "<tomorrow> <time>", and any later day gets "<date>, <time>".
        return if (startDateTime.isToday(zonedDateTimeSupplier) ||
            startDateTime.isPast(zonedDateTimeSupplier)
        ) {
            startDateTimeTime
        } else if (startDateTime.isTomorrow(zonedDateTimeSupplier)) {
            "$tomorrow $startDateTimeTime"
        } else {
            "${startDateTime.getFormattedDate()}, $startDateTimeTime"
        }
    }

    fun formatEndTime(
        startDateTime: ZonedDateTime,
        endDateTime: ZonedDateTime,
        zoneId: String?
    ): String {
        val currentZoneId = zoneId?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
        val isInTimeZone = currentZoneId == zonedDateTimeSupplier.get().zone
        val endDateTimeTime = if (isInTimeZone) {
            endDateTime.getFormattedTime()
        } else {
            endDateTime.getFormattedTime(zoneId)
        }

        // The end is compared with the start rather than with now. So a range ending on its start
        // day shows only the time, even when that day is a week ahead. A range that ends tomorrow
        // on a different day gets the prefix.
        return if (endDateTime.isSameDay(startDateTime)) {
            endDateTimeTime
        } else if (endDateTime.isTomorrow(zonedDateTimeSupplier)) {
            "$tomorrow $endDateTimeTime"
        } else {
            "${endDateTime.getFormattedDate()}, $endDateTimeTime"
        }
    }
}
