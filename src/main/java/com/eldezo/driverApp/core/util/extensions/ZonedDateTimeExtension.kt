/*
 * Date comparison helpers for ZonedDateTime. The relative checks take an optional Supplier whose
 * value replaces ZonedDateTime.now() as the reference moment. isToday and isTomorrow build on
 * isSameDay.
 */
package com.eldezo.driverApp.core.util.extensions

import androidx.core.util.Supplier
import java.time.ZonedDateTime

fun ZonedDateTime.isFuture(
    zdtSupplier: Supplier<ZonedDateTime>? = null
): Boolean {
    return if (zdtSupplier != null) {
        // isAfter and isBefore compare instants, so different zones on the two values do not
        // change the result.
        this.isAfter(zdtSupplier.get())
    } else {
        this.isAfter(ZonedDateTime.now())
    }
}

fun ZonedDateTime.isPast(
    zdtSupplier: Supplier<ZonedDateTime>? = null
): Boolean {
    return if (zdtSupplier != null) {
        this.isBefore(zdtSupplier.get())
    } else {
        this.isBefore(ZonedDateTime.now())
    }
}

fun ZonedDateTime.isSameDay(
    otherDay: ZonedDateTime
): Boolean {
    // Day of year and year are read in each value's own zone, so two equal instants in different
    // zones can fall on different days.
    return this.dayOfYear == otherDay.dayOfYear && this.year == otherDay.year
}


fun ZonedDateTime.isSameOrAfter(
    dateTime: ZonedDateTime
): Boolean {
    // == also requires the same zone and offset, while isAfter compares only the instant.
    return this == dateTime || this.isAfter(dateTime)
}


fun ZonedDateTime.isSameOrBefore(
    dateTime: ZonedDateTime
): Boolean {
    return this == dateTime || this.isBefore(dateTime)
}

fun ZonedDateTime.isToday(
    zdtSupplier: Supplier<ZonedDateTime>? = null
): Boolean {
    return if (zdtSupplier != null) {
        this.isSameDay(zdtSupplier.get())
    } else {
        this.isSameDay(ZonedDateTime.now())
    }
}

fun ZonedDateTime.isTomorrow(
    zdtSupplier: Supplier<ZonedDateTime>? = null
): Boolean {
    return if (zdtSupplier != null) {
        this.isSameDay(
            zdtSupplier.get().plusDays(1L)
        )
    } else {
        this.isSameDay(
            ZonedDateTime.now().plusDays(1L)
        )
    }
}
