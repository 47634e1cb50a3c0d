/*
 * Formats a zoned date-time as year-month-day 'T' hour:minute in its own zone, dropping seconds
 * and the offset.
 */
package com.seltenex.android.sdk.internal

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal fun ZonedDateTime.getFormattedApiDateAndTime(): String =
    DateTimeFormatter.ofPattern(API_DATE_AND_TIME_PATTERN).format(this)

internal const val API_DATE_AND_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm"
