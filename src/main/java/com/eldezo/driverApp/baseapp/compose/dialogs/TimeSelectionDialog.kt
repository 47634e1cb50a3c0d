/*
 * Shows a modal for editing a time range. It keeps only which picker is open; every time, error
 * and button state comes from the passed TimeSelectionScreenUI. Two nullable Boolean states record
 * whether a date or time picker is showing and whether it edits the start or the end. A row tap
 * sets one of them, and the picker's onDismiss clears it. Picked values are not stored here but
 * handed to the model's callbacks, so the dialog changes only when the caller supplies new
 * startTime, endTime, duration or error flags. The section key is reported once, when the dialog
 * first enters composition.
 */
package com.eldezo.driverApp.baseapp.compose.dialogs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomDatePicker
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.CustomTimePicker
import com.eldezo.driverApp.baseapp.compose.components.DateComponents
import com.eldezo.driverApp.baseapp.compose.components.SelectFutureDates
import com.eldezo.driverApp.baseapp.compose.components.TimeComponents
import com.eldezo.driverApp.baseapp.compose.components.convertToMillis
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.TimeSelectionScreenUI
import com.eldezo.driverApp.baseapp.model.TimeSelectionUI
import com.eldezo.driverApp.baseapp.utils.extensions.getFormattedTimeSpan

/**
 * A top-level composable lambda, so both rows draw the same calendar icon with its tint read from
 * the theme at composition time.
 */
private val calendarIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_calendar_icon),
        contentDescription = "",
        tint = AppTheme3.colors.neutralSubtle
    )
}

/**
 * The clock counterpart of calendarIcon, drawn beside each row's time label.
 */
private val clockIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_clock),
        contentDescription = "",
        tint = AppTheme3.colors.neutralSubtle
    )
}

/**
 * The key handed to onSectionShow, telling the caller which section became visible.
 */
private const val TIME_SELECTION_SECTION = "TimeSelection"

/**
 * Dialog to pick new start and end times: each row opens a date or a time picker that reports
 * through [TimeSelectionScreenUI.onDateSelected] and [TimeSelectionScreenUI.onTimeSelected] (true
 * for the start). The start row is locked when [TimeSelectionScreenUI.canEditStartTime] is false.
 * The check button disables itself before [TimeSelectionScreenUI.onCheckAvailability] runs; the
 * caller re-enables it.
 */
@Composable
fun TimeSelectionDialog(timeSelectionScreenUI: TimeSelectionScreenUI) {
    // Only a shorter name for the same model reference; every read below goes to the caller's
    // current values.
    val data = timeSelectionScreenUI
    // null: no picker; true: start time; false: end time.
    var datePickerForStart by remember { mutableStateOf<Boolean?>(null) }
    // Kept apart from datePickerForStart, so each picker opens and closes on its own state.
    var timePickerForStart by remember { mutableStateOf<Boolean?>(null) }

    // Keyed on Unit, so the report fires once when the dialog enters composition and not on later
    // recompositions.
    LaunchedEffect(Unit) { data.onSectionShow(TIME_SELECTION_SECTION) }

    // Back presses and outside taps call the same onDismiss as the cancel button, so the caller
    // decides whether the dialog goes away.
    Dialog(onDismissRequest = data.onDismiss) {
        Surface(shape = RoundedCornerShape(8.dp), color = AppTheme3.colors.background) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(text = stringResource(R.string.action_changeTimes), style = AppTheme3.typography.title_m)
                // Tapping the day or the time sets the matching picker state to true, but only
                // when canEditStartTime lets the row take clicks.
                TimeSelectionRow(
                    label = stringResource(R.string.title_start),
                    time = data.startTime,
                    enabled = data.canEditStartTime,
                    onDateClick = { datePickerForStart = true },
                    onTimeClick = { timePickerForStart = true }
                )
                // The end row is always editable, and its taps set the picker state to false to
                // target the end time.
                TimeSelectionRow(
                    label = stringResource(R.string.title_end),
                    time = data.endTime,
                    enabled = true,
                    onDateClick = { datePickerForStart = false },
                    onTimeClick = { timePickerForStart = false }
                )
                // Built from the caller's duration on each recomposition; the dialog never
                // subtracts the two times itself.
                Text(
                    text = stringResource(R.string.title_duration) + ": " +
                            LocalContext.current.getFormattedTimeSpan(data.duration),
                    style = AppTheme3.typography.body_m
                )
                // The caller sets this flag; the dialog does no ordering check of its own.
                if (data.showEndBeforeStartTimeError) {
                    Text(
                        text = stringResource(R.string.error_endTimeAfterStartTime),
                        color = AppTheme3.colors.error,
                        style = AppTheme3.typography.body_m
                    )
                }
                if (data.isTimeUnavailableError) {
                    Text(
                        text = stringResource(R.string.error_locationUnavailableForSelectedTimes),
                        color = AppTheme3.colors.error,
                        style = AppTheme3.typography.body_m
                    )
                    // Nested inside the availability error, so the other-options button can appear
                    // only while that error shows.
                    if (data.showOtherOptionsButton) {
                        CustomSecondaryButton(
                            modifier = Modifier.fillMaxWidth(),
                            textRes = R.string.action_seeOtherOptions,
                            onClick = data.onNewLocationSelected
                        )
                    }
                }
                // Whether the button can be pressed comes from isValidateButtonEnabled, which only
                // the caller changes through setValidateEnabled.
                CustomThrottleButton(
                    modifier = Modifier.fillMaxWidth(),
                    textRes = R.string.action_checkAvailability,
                    onClick = data.onCheckAvailability,
                    enabled = data.isValidateButtonEnabled,
                    isEnabledClick = data.setValidateEnabled
                )
                CustomTextButton(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    textRes = R.string.label_cancel,
                    onClick = data.onDismiss
                )
            }
        }
    }

    // The pickers are composed after the Dialog, outside its Surface. isStart is captured when the
    // picker opens, so its result goes to the matching end. For example, tapping the end row's day
    // sets false, seeds the picker from endTime and calls onDateSelected(false, picked).
    datePickerForStart?.let { isStart ->
        val date = (if (isStart) data.startTime else data.endTime).dateTimeZone
        // The initial selection is rebuilt from the year, month and day of the chosen time,
        // dropping its clock part. Closing through onDismiss resets the state to null, which
        // removes the picker on the next recomposition.
        CustomDatePicker(
            initialSelectedDateMillis = convertToMillis(DateComponents(date.year, date.monthValue, date.dayOfMonth)),
            selectableDates = SelectFutureDates(),
            onDismiss = { datePickerForStart = null },
            onDateSelected = { data.onDateSelected(isStart, it) }
        )
    }
    // Same pattern as the date picker, seeded with only the hour and minute of the chosen end's
    // time.
    timePickerForStart?.let { isStart ->
        val time = (if (isStart) data.startTime else data.endTime).dateTimeZone
        CustomTimePicker(
            initialTime = TimeComponents(time.hour, time.minute),
            onDismiss = { timePickerForStart = null },
            onTimeSelected = { data.onTimeSelected(isStart, it) }
        )
    }
}

/**
 * One labelled row with the day (calendar icon) and the time (clock icon); taps do nothing when
 * the row is not enabled.
 */
@Composable
private fun TimeSelectionRow(
    label: String,
    time: TimeSelectionUI,
    enabled: Boolean,
    onDateClick: () -> Unit,
    onTimeClick: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(text = label, style = AppTheme3.typography.label_m)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // heightIn keeps each tap target at least 48dp tall. With enabled false the cell still
            // draws but ignores taps.
            Row(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .clickable(enabled = enabled, onClick = onDateClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                calendarIcon()
                Text(text = time.dayLabel, style = AppTheme3.typography.body_m)
            }
            // Shares the row's enabled flag with the date cell, so a locked row blocks both
            // pickers.
            Row(
                modifier = Modifier
                    .heightIn(min = 48.dp)
                    .clickable(enabled = enabled, onClick = onTimeClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                clockIcon()
                Text(text = time.timeLabel, style = AppTheme3.typography.body_m)
            }
        }
    }
}
