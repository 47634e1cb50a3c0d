package com.eldezo.driverApp.baseapp.interfaces

import androidx.annotation.StringRes
import androidx.core.util.Supplier
import com.eldezo.driverApp.baseapp.compose.components.DateComponents
import com.eldezo.driverApp.baseapp.compose.components.TimeComponents
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI
import com.eldezo.driverApp.baseapp.model.TimeSelectionScreenUI
import com.eldezo.driverApp.baseapp.model.TimeSelectionUI
import com.eldezo.driverApp.core.util.getDefaultStartTime
import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.getFormattedDayOfWeek
import com.eldezo.driverApp.core.util.getFormattedRelativeDate
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getFormattedTimeWithTimezone
import com.eldezo.driverApp.core.util.trimSeconds
import com.eldezo.driverApp.core.util.extensions.isSameDay
import com.eldezo.driverApp.core.util.extensions.isSameOrAfter
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * Common time selection logic
 */
interface TimeSelection {

    var canEditStartTime: Boolean
    var selectedTimeUI: SelectedTimeUI
    var selectedTimeEventUI: SelectedTimeEventUI?
    var timeSelectionScreenUI: TimeSelectionScreenUI

    //region Searched Date and Times
    // The dateTime that is currently being queried
    var startSearchedDateTime: ZonedDateTime
    var endSearchedDateTime: ZonedDateTime

    val locationTimezone: String?
    val zonedDateTimeSupplier: Supplier<ZonedDateTime>

    // Temp dateTimes that are set during the time selection process
    var newStartDateTime: ZonedDateTime
    var newEndDateTime: ZonedDateTime
    //endregion

    /**
     * Determines the correct initial start time for the time selection screen.
     * Ensures the provided start time is not earlier than the default start time.
     * If the provided start time is before the default start time, [getDefaultStartTime] is returned.
     *
     * @param startDateTime The initial start time that the user has selected or entered.
     * @param zonedDateTimeSupplier An optional supplier to provide the current date and time.
     *
     * @return The latest valid start time.
     */
    fun getValidStartTime(
        startDateTime: ZonedDateTime,
        zonedDateTimeSupplier: Supplier<ZonedDateTime>? = null
    ): ZonedDateTime {
        val defaultStartTime = getDefaultStartTime(zonedDateTimeSupplier)
        return if (startDateTime.isBefore(defaultStartTime)) {
            defaultStartTime
        } else {
            startDateTime
        }
    }

    /**
     * Computes a valid end time for a given start date and time, ensuring that the end time is always after the start time.
     *
     * If the provided end date and time is the same or earlier than the start date and time,
     * a new end time will be created by adding 3 hours to the start time.
     * The seconds and lower units are then trimmed via [trimSeconds] for consistence.
     *
     * Otherwise, the end date and time provided is considered valid and returned after trimming seconds.
     *
     * @param startDateTime The start date and time.
     * @param endDateTime The user selected end date and time.
     *
     * @return A valid users selected end time, always after the start time.
     */
    fun getValidEndTime(startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): ZonedDateTime {
        // Equal times count as invalid, so a zero-length range is never returned; for example a
        // 10:00 start with a 10:00 end yields 13:00.
        return if (startDateTime.isSameOrAfter(endDateTime)) {
            // Trimming keeps seconds and nanos out of the range, so duration is a whole
            // number of minutes when both ends come from this function.
            trimSeconds(startDateTime.plusHours(3L))
        } else {
            trimSeconds(endDateTime)
        }
    }

    fun getFormattedSearchedTime(zonedDateTime: ZonedDateTime, zoneId: String?): String {
        val formattedTime =
            // the time zone is only shown when the location's zone differs from the current one
            if ((zoneId?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()) == zonedDateTimeSupplier.get().zone) {
                zonedDateTime.getFormattedTime()
            } else {
                getFormattedTimeWithTimezone(zonedDateTime, false, zoneId)
            }

        // The relative date is computed against the supplier's clock so it agrees with the zone
        // comparison above.
        return "${zonedDateTime.getFormattedRelativeDate(zonedDateTimeSupplier = zonedDateTimeSupplier)}, $formattedTime"
    }

    fun onVenueNameFetched(venueName: String) {
        // When no event section has been initialized this stays null and the venue name is
        // dropped.
        selectedTimeEventUI = selectedTimeEventUI?.copy(venueName = venueName)
    }

    fun initializeSelectedTime(
        @StringRes title: Int,
        onSectionShow: (String) -> Unit,
        onEditTimeClick: () -> Unit
    ): SelectedTimeUI {
        selectedTimeUI = SelectedTimeUI(
            title = title,
            startTime = getFormattedSearchedTime(startSearchedDateTime, locationTimezone),
            endTime = getFormattedSearchedTime(endSearchedDateTime, locationTimezone),
            onEditTimeClick = onEditTimeClick,
            onSectionShow = onSectionShow
        )
        return selectedTimeUI
    }

    fun initializeSelectedEventTime(
        eventName: String,
        eventStartTime: ZonedDateTime?,
        eventEndTime: ZonedDateTime?,
        venueName: String?,
        onSectionShow: (String) -> Unit
    ): SelectedTimeEventUI {
        // Missing event times fall back to the searched range, so an event without times still
        // shows the parking window.
        val eventTimeStartDate = getFormattedMonthDay(eventStartTime ?: startSearchedDateTime)
        val eventTime = getFormattedEventDayTime(
            eventStartTime ?: startSearchedDateTime,
            eventEndTime ?: endSearchedDateTime
        )

        selectedTimeEventUI = SelectedTimeEventUI(
            eventDay = eventTimeStartDate,
            dayTime = eventTime,
            eventName = eventName,
            venueName = venueName,
            onSectionShow = onSectionShow
        )

        // The property was assigned on the line above, so the non-null assertion cannot fail
        // unless an implementation's setter discards the value.
        return selectedTimeEventUI!!
    }

    private fun getFormattedMonthDay(zonedDateTime: ZonedDateTime): String {
        return getFormattedDate(zonedDateTime)
    }

    private fun getFormattedEventDayTime(startTime: ZonedDateTime, endTime: ZonedDateTime): String {
        // The end weekday is added only when the range crosses midnight, so a same-day event reads
        // like "Fri, 7:00 PM - 10:00 PM".
        return "${getFormattedDayOfWeek(startTime, true)}, ${startTime.getFormattedTime(false)} - " +
                (if (!startTime.isSameDay(endTime)) getFormattedDayOfWeek(endTime, true) else "") +
                endTime.getFormattedTime(false)
    }

    fun initializeTimeSelection(
        onSectionShow: (String) -> Unit = {},
        onDateSelected: (Boolean, DateComponents) -> Unit = { isStartTime: Boolean, dateComponents: DateComponents -> },
        onTimeSelected: (Boolean, TimeComponents) -> Unit = { isStartTime: Boolean, timeComponents: TimeComponents -> },
        onCheckAvailability: () -> Unit = {},
        onNewLocationSelected: () -> Unit = {},
        onDismiss: () -> Unit,
        updateValidateButton: (Boolean) -> Unit
    ): TimeSelectionScreenUI {
        timeSelectionScreenUI = TimeSelectionScreenUI(
            canEditStartTime = canEditStartTime,
            onSectionShow = onSectionShow,
            onDateSelected = onDateSelected,
            onTimeSelected = onTimeSelected,
            onCheckAvailability = onCheckAvailability,
            onNewLocationSelected = onNewLocationSelected,
            onDismiss = onDismiss,
            setValidateEnabled = updateValidateButton
        )
        return timeSelectionScreenUI
    }

    /**
     * Sets the '[TimeSelectionScreenUI.isValidateButtonEnabled]' flag to [isEnabled].
     * This controls whether the button to validate the selected dates is active.
     */
    fun setValidateButtonEnabled(isEnabled: Boolean) {
        // Only the button flag changes; dialog visibility and errors are left as they are.
        timeSelectionScreenUI = timeSelectionScreenUI.copy(
            isValidateButtonEnabled = isEnabled
        )
    }

    /**
     * Hides the time selection dialog and the unavailable start time error,
     * and enables the validate button again.
     */
    fun onDismissTimeSelection() {
        // Re-enabling the validate button here means a later open of the dialog doesn't start with
        // it disabled.
        timeSelectionScreenUI = timeSelectionScreenUI.copy(
            showTimeSelection = false,
            isTimeUnavailableError = false,
            isValidateButtonEnabled = true
        )
    }

    /**
     * Shows the time selection dialog with the searched times as the new times,
     * moving the start time to the default start time if it is earlier than that.
     */
    fun showTimeSelectionDialog() {
        // The searched times are copied into the temporary ones; edits in the dialog never touch
        // the searched times until confirmNewTimeSelection.
        newStartDateTime = getValidStartTime(startSearchedDateTime, zonedDateTimeSupplier)
        // The end is derived from the already clamped start, not the searched start, so a start
        // pushed forward past the searched end still gets a later end.
        newEndDateTime = getValidEndTime(newStartDateTime, endSearchedDateTime)

        timeSelectionScreenUI = timeSelectionScreenUI.copy(
            showTimeSelection = true,
            startTime = TimeSelectionUI(
                newStartDateTime,
                newStartDateTime.getFormattedRelativeDate(zonedDateTimeSupplier = zonedDateTimeSupplier),
                newStartDateTime.getFormattedTime(false)
            ),
            endTime = TimeSelectionUI(
                newEndDateTime,
                newEndDateTime.getFormattedRelativeDate(zonedDateTimeSupplier = zonedDateTimeSupplier),
                newEndDateTime.getFormattedTime(false)
            ),
            duration = Duration.between(newStartDateTime, newEndDateTime).toMillis()
        )
    }

    /**
     * Applies the selected year, month and day to [newStartDateTime] or [newEndDateTime],
     * keeping the time and time zone, and replaces out-of-bounds values with valid ones.
     */
    fun onDateSelected(isStartTime: Boolean, dateComponents: DateComponents) {
        if (isStartTime) {
            // The date is set field by field, so a day that doesn't exist in the new month is
            // never produced by the picker; the result is then clamped so the start can't precede
            // the default start time.
            newStartDateTime = newStartDateTime
                .withYear(dateComponents.year)
                .withMonth(dateComponents.month)
                .withDayOfMonth(dateComponents.day)
                .let { validStartTime: ZonedDateTime -> getValidStartTime(validStartTime) }
            // Re-validating the end after the start moves keeps the end strictly after the start;
            // if the new start reaches or passes the old end, the end becomes start plus 3 hours.
            newEndDateTime = getValidEndTime(newStartDateTime, newEndDateTime)
        } else {
            // Only the end moves here, so it is validated against the current start; an end at or
            // before the start is replaced with start plus 3 hours rather than left for
            // validateNewDates to reject.
            newEndDateTime = newEndDateTime
                .withYear(dateComponents.year)
                .withMonth(dateComponents.month)
                .withDayOfMonth(dateComponents.day)
                .let { validEndTime: ZonedDateTime -> getValidEndTime(newStartDateTime, validEndTime) }
        }
        // updateTimes clears both errors, so any edit hides a previous end-before-start or
        // unavailable-start message.
        updateTimes()
    }

    /**
     * Applies the selected hour and minute to [newStartDateTime] or [newEndDateTime],
     * keeping the date and time zone, and replaces out-of-bounds values with valid ones.
     */
    fun onTimeSelected(isStartTime: Boolean, timeComponents: TimeComponents) {
        if (isStartTime) {
            // Replacing hour and minute keeps the existing seconds, which getValidStartTime
            // doesn't trim; only the end time is trimmed.
            newStartDateTime = newStartDateTime
                .withHour(timeComponents.hour)
                .withMinute(timeComponents.minute)
                .let { validStartTime: ZonedDateTime -> getValidStartTime(validStartTime) }
            newEndDateTime = getValidEndTime(newStartDateTime, newEndDateTime)
        } else {
            newEndDateTime = newEndDateTime
                .withHour(timeComponents.hour)
                .withMinute(timeComponents.minute)
                .let { validEndTime: ZonedDateTime -> getValidEndTime(newStartDateTime, validEndTime) }
        }
        updateTimes()
    }

    /**
     * Validates the following conditions:
     * - The selected start date and time is before date and time of the end.
     *
     * @return `true` if all validations pass; `false` if any validation fails.
     */
    fun validateNewDates(): Boolean {
        // Check if the end time is before or equal to the start time
        if (!newStartDateTime.isBefore(newEndDateTime)) {
            showEndBeforeStartError()
            return false
        }
        return true
    }

    /**
     * Sets the end before start error in [TimeSelectionScreenUI] to true.
     */
    fun showEndBeforeStartError() {
        timeSelectionScreenUI = timeSelectionScreenUI.copy(
            showEndBeforeStartTimeError = true
        )
    }

    private fun updateTimes() {
        // The dialog is forced visible because every caller is an edit made inside it.
        timeSelectionScreenUI = timeSelectionScreenUI.copy(
            showTimeSelection = true,
            showEndBeforeStartTimeError = false,
            isTimeUnavailableError = false,
            startTime = TimeSelectionUI(
                newStartDateTime,
                newStartDateTime.getFormattedRelativeDate(zonedDateTimeSupplier = zonedDateTimeSupplier),
                newStartDateTime.getFormattedTime(false)
            ),
            endTime = TimeSelectionUI(
                newEndDateTime,
                newEndDateTime.getFormattedRelativeDate(zonedDateTimeSupplier = zonedDateTimeSupplier),
                newEndDateTime.getFormattedTime(false)
            ),
            duration = Duration.between(newStartDateTime, newEndDateTime).toMillis()
        )
    }

    /**
     * Sets the unavailable start time error in [TimeSelectionScreenUI] to true;
     * [showOtherOptionsButton] controls whether the other options button is shown.
     *
     * An error leads to the display of an indicator in the time selection modal and a banner in the parking screen.
     */
    fun showTimeUnavailableStartError(showOtherOptionsButton: Boolean = true) {
        // The validate button is re-enabled so the user can try another time after the failed
        // check.
        timeSelectionScreenUI = timeSelectionScreenUI.copy(
            isTimeUnavailableError = true,
            showOtherOptionsButton = showOtherOptionsButton,
            isValidateButtonEnabled = true
        )
    }

    /**
     * Handles the logic for confirming a new time selection made by the user.
     *
     * This function updates the search date and time based on the new time selection (both start and end times).
     * It also updates the [selectedTimeUI] to reflect the newly selected time range
     * and dismisses the time selection dialog.
     */
    fun confirmNewTimeSelection() {
        // Both searched times are replaced together before formatting, so the summary never mixes
        // old and new values.
        endSearchedDateTime = newEndDateTime
        startSearchedDateTime = newStartDateTime

        selectedTimeUI = selectedTimeUI.copy(
            startTime = getFormattedSearchedTime(startSearchedDateTime, locationTimezone),
            endTime = getFormattedSearchedTime(endSearchedDateTime, locationTimezone)
        )

        // Dismissing also clears the unavailable-start error and re-enables the validate button.
        onDismissTimeSelection()
    }
}
