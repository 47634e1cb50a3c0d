/*
 * Turns a distance in meters into a one-decimal string with a unit, choosing miles or kilometers
 * from the locale's country. Values are converted by fixed factors, then rounded half up through
 * BigDecimal.
 */
package com.eldezo.driverApp.data.formatter

import androidx.annotation.VisibleForTesting
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * The constructor is private, so everything is called through the companion.
 */
class DistanceFormatter private constructor() {

    companion object {

        private const val MILES_ABBREVIATION = "mi"
        private const val KILOMETERS_ABBREVIATION = "km"

        /**
         * Countries US and GB get miles. Every other country, including an empty one, gets
         * kilometers.
         */
        fun format(meters: Double, locale: Locale = Locale.getDefault()): String = when {
            isMetricUnitSystem(locale) -> formatToMiles(meters)
            else -> formatToKilometers(meters)
        }

        @VisibleForTesting
        fun formatToKilometers(meters: Double): String {
            val distance = metersToKilometers(meters)
            // For 1250 meters, 1.25 rounds half up to "1.3 km".
            return "${BigDecimal(distance).setScale(1, RoundingMode.HALF_UP)} $KILOMETERS_ABBREVIATION"
        }

        @VisibleForTesting
        fun formatToMiles(meters: Double): String {
            val distance = metersToMiles(meters)
            return "${BigDecimal(distance).setScale(1, RoundingMode.HALF_UP)} $MILES_ABBREVIATION"
        }

        @VisibleForTesting
        fun isMetricUnitSystem(locale: Locale): Boolean =
            locale.country.uppercase(Locale.US) in listOf("US", "GB")

        //1 kilometer = 1000 meters
        @VisibleForTesting
        fun metersToKilometers(meters: Double): Double = meters / 1000

        //1 mile = 1609.344 meters
        fun metersToMiles(meters: Double): Double = meters / 1609.344

        /**
         * Inverse of metersToMiles, using the same factor.
         */
        fun milesToMeters(miles: Double): Double = miles * 1609.344

    }
}
