/*
 * Extension functions on Uri that read typed query parameters for deep-link parsing. The require
 * variants are built on the OrNull variants and throw MissingDeepLinkParamException when those
 * return null. Start and end times are parsed from text with ZonedDateTime.parse. When the text is
 * absent, they fall back to defaults computed from an optional supplier, and the end time is
 * clamped against the start time.
 */
package com.eldezo.driverApp.data.deeplink

import android.net.Uri
import androidx.core.util.Supplier
import com.eldezo.driverApp.core.util.getDefaultEndTime
import com.eldezo.driverApp.core.util.getDefaultStartTime
import java.time.ZonedDateTime

fun Uri.requireString(key: String): String {
    return getQueryParameter(key) ?: throw MissingDeepLinkParamException(key)
}

fun Uri.getStringParameterOrNull(key: String): String? = getQueryParameter(key)

/**
 * A missing key gives an empty string, so callers cannot tell it apart from a key sent with an
 * empty value.
 */
fun Uri.requireStringOrEmpty(key: String): String = getQueryParameter(key)  ?: ""

/**
 * "lng=-97.74" gives -97.74, but "lng=abc" throws MissingDeepLinkParamException even though the
 * key is present.
 */
fun Uri.requireDouble(key: String): Double {
    return getDoubleParameterOrNull(key) ?: throw MissingDeepLinkParamException(key)
}

/**
 * Absent and unparseable values both come back as null, because NumberFormatException is swallowed
 * here.
 */
fun Uri.getDoubleParameterOrNull(key: String): Double? = try {
    getQueryParameter(key)?.toDouble()
} catch (e: NumberFormatException) {
    null
}

fun Uri.requireLong(key: String): Long {
    return getLongParameterOrNull(key) ?: throw MissingDeepLinkParamException(key)
}

fun Uri.getLongParameterOrNull(key: String): Long? = try {
    getQueryParameter(key)?.toLong()
} catch (e: NumberFormatException) {
    null
}

/**
 * Badly formatted start_time text throws DateTimeParseException from parse, not a deep-link
 * exception.
 */
fun Uri.requireStartTime(zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null): ZonedDateTime {
    return getStringParameterOrNull(DeepLinkParameters.START_TIME)?.let {
        ZonedDateTime.parse(it)
    } ?: getDefaultStartTime(zonedDateTimeSupplier)
}

// If the end time does not come after the start time, the start time is returned.
fun Uri.requireEndTime(zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null): ZonedDateTime {
    // The start time is resolved first with the same supplier, so default start and end values
    // come from one time source.
    val startTime = requireStartTime(zonedDateTimeSupplier)

    val endTime = getStringParameterOrNull(DeepLinkParameters.END_TIME)?.let {
        ZonedDateTime.parse(it)
    } ?: getDefaultEndTime(zonedDateTimeSupplier)

    // Equal times return startTime too; for example, an end of 10:00 with a start of 11:00 yields
    // 11:00.
    return if (endTime.isAfter(startTime)) {
        endTime
    } else {
        startTime
    }
}
