/*
 * Formats a ZonedDateTime in its own zone to minute precision, dropping seconds and the offset.
 */
package com.ixlarix.android.sdk.internal

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

internal const val API_DATE_AND_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm"

internal fun ZonedDateTime.getFormattedApiDateAndTime(): String =
    DateTimeFormatter.ofPattern(API_DATE_AND_TIME_PATTERN).format(this)
