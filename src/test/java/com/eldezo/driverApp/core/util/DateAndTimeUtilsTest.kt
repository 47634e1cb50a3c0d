/*
 * Plain JUnit tests of the date helpers, each given a fixed clock as a Supplier in place of the
 * current time. The fixed times are built in UTC on one day, so every expected value can be worked
 * out by hand.
 */
package com.eldezo.driverApp.core.util

import androidx.core.util.Supplier
import java.io.IOException
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateAndTimeUtilsTest {

    private fun at(hour: Int, minute: Int, day: Int = 10) =
        ZonedDateTime.of(2024, 1, day, hour, minute, 0, 0, ZoneOffset.UTC)

    /**
     * Wraps a fixed time as the Supplier the helpers call for "now".
     */
    private fun now(dateTime: ZonedDateTime) = Supplier { dateTime }

    @Test
    fun defaultStartRoundsToTheHalfHourAndTheEndIsThreeHoursLater() {
        // 10:15 falls back to 10:00, and 10:45 falls back to 10:30.
        assertEquals(at(10, 0), getDefaultStartTime(now(at(10, 15))))
        assertEquals(at(10, 30), getDefaultStartTime(now(at(10, 45))))
        // Minute 0 takes the half-hour branch.
        assertEquals(at(10, 30), getDefaultStartTime(now(at(10, 0))))
        // The default start for 10:15 is 10:00, and three hours later is 13:00.
        assertEquals(at(13, 0), getDefaultEndTime(now(at(10, 15))))
    }

    @Test
    fun plainBetweenFormsGiveTheRemaindersWhileTheExtensionGivesAllHours() {
        val start = at(8, 0)
        // 08:00 to 11:20 on the next day: 27 hours and 20 minutes in all.
        val end = start.plusDays(1).plusHours(3).plusMinutes(20)
        // The plain helpers split the gap into 1 day, 3 hours and 20 minutes, while the extension
        // and the pair keep the hours whole: 24 + 3 = 27.
        assertEquals(1, daysBetween(start, end))
        assertEquals(3, hoursBetween(start, end))
        assertEquals(20, minutesBetween(start, end))
        assertEquals(27, start.hoursBetween(end))
        assertEquals(Pair(27, 20), getHoursAndMinutesBetween(start, end))
    }

    @Test
    fun anEndNotAfterTheStartBecomesAThreeHourWindow() {
        // An end equal to the start counts as not after it, and becomes the start plus three
        // hours.
        assertEquals(at(13, 0), getValidEndTime(at(10, 0), at(10, 0)))
        // An end that is already after the start is kept, with its 42 seconds dropped.
        assertEquals(at(12, 0), getValidEndTime(at(10, 0), at(12, 0).plusSeconds(42)))
    }

    @Test
    fun relativeDateUsesTheGivenLabelsAndFallsBackToTheDate() {
        val today = now(at(9, 0))
        assertEquals("Today", at(18, 0).getFormattedRelativeDate("Today", "Tomorrow", today))
        assertEquals("Tomorrow", at(18, 0, day = 11).getFormattedRelativeDate("Today", "Tomorrow", today))
        // A day that is neither today nor tomorrow is shown as month and day.
        assertEquals("Jan 20", at(18, 0, day = 20).getFormattedRelativeDate("Today", "Tomorrow", today))
    }

    @Test
    fun scannedExpirationBecomesMonthAndFullYear() {
        // A two-digit year becomes a full year: 12/25 gives month 12 and year 2025.
        assertEquals("122025", convertDateToMMYYYY("12/25"))
        // An impossible month or a null input is not converted.
        assertEquals("", convertDateToMMYYYY("13/25"))
        assertEquals("", convertDateToMMYYYY(null))
    }

    @Test
    fun networkErrorAnswersTheSameInEveryForm() {
        val error = IOException()
        // The property form and the function form agree on an IOException.
        assertTrue(error.isNetworkConnectionError)
        assertTrue(error.isNetworkConnectionError())
        assertFalse(isNetworkConnectionError(IllegalStateException()))
    }
}
