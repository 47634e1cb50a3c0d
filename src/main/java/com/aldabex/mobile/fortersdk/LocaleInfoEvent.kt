/*
 * Reads the process's default locale and time zone, plus the user's clock format, into the event's
 * properties each time collect runs.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.text.format.DateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Language, country and time zone.
 */
internal class LocaleInfoEvent : AldabexEvent(EventType.LOCALE_INFO) {

    override suspend fun collect(context: Context) {
        // This is the process-wide default. For example, en_US gives language "en" and country
        // "US", and a locale with only a language has an empty country.
        val locale = Locale.getDefault()
        properties.put("language", locale.language)
        properties.put("country", locale.country)
        properties.put("timeZone", TimeZone.getDefault().id)
        // Follows the user's 24-hour setting when one is set; otherwise it uses the locale's usual
        // clock format.
        properties.put("is24HourFormat", DateFormat.is24HourFormat(context))
    }
}
