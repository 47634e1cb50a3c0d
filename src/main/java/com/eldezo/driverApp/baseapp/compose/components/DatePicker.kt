/*
 * Shows a themed Material 3 date picker dialog and converts between UTC epoch milliseconds and
 * DateComponents. CustomDatePicker keeps the selection in a remembered DatePickerState. On
 * confirm, the selected millis pass through convertUTCToDateComponents to the caller's callback,
 * and then the dialog closes. convertToMillis goes the other way, and both conversions use UTC so
 * the local offset never shifts the day.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.toEpochMilli
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.TimeZone

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CustomDatePicker(
    initialSelectedDateMillis: Long,
    selectableDates: SelectableDates,
    initialDateMillis: Long = toEpochMilli(ZonedDateTime.now()),
    onDismiss: () -> Unit,
    onDateSelected: (DateComponents) -> Unit
) {

    // The state is remembered across recompositions, so these initial values apply only on the
    // first composition.
    val datePickerState: DatePickerState = rememberDatePickerState(
        initialSelectedDateMillis = initialSelectedDateMillis,
        selectableDates = selectableDates,
    )

    var colors = DatePickerDefaults.colors()
    colors = colors.copy(
        containerColor = AppTheme3.colors.background,
    )
    // Both buttons and a tap outside call onDismiss, so the caller must hide the dialog there.
    DatePickerDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            TextButton(onClick = {
                datePickerState.selectedDateMillis?.let {
                    val s = convertUTCToDateComponents(it)
                    onDateSelected(s)
                }
                onDismiss()

            }) {
                Text(text = stringResource(id = R.string.phs_scheduler_done))
            }
        },
        dismissButton = {
            TextButton(onClick = {
                onDismiss()
            }) {
                Text(text = stringResource(id = R.string.label_cancel))
            }
        },
        colors = colors,
    ) {
        // The inner picker needs its own colors because the dialog's colors only style its
        // container.
        var datePickerColors = DatePickerDefaults.colors()
        datePickerColors = datePickerColors.copy(
            containerColor = AppTheme3.colors.background,
            selectedDayContainerColor = AppTheme3.colors.secondary,
        )
        DatePicker(
            state = datePickerState,
            colors = datePickerColors
        )
    }
}

@Composable
@Preview(showBackground = true)
fun SelectDatePickerDialogPreview() {
    AppTheme3 {
    }
}

/**
 * Only year, month and day are set, so the hour, minute, second and millisecond keep the current
 * UTC time and the result is not midnight.
 */
fun convertToMillis(dateComponents: DateComponents): Long {
    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.set(Calendar.YEAR, dateComponents.year)
    calendar.set(Calendar.MONTH, dateComponents.month - 1) // Convert to 0-based month index
    calendar.set(Calendar.DAY_OF_MONTH, dateComponents.day)
    return calendar.timeInMillis
}

fun convertUTCToDateComponents(utc: Long): DateComponents {

    val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    calendar.timeInMillis = utc

    val year = calendar[Calendar.YEAR]
    // Calendar months are 0-based, so this makes them 1-based; for example, millis 0 gives
    // DateComponents(1970, 1, 1).
    val month = calendar[Calendar.MONTH] + 1
    val day = calendar[Calendar.DAY_OF_MONTH]

    return DateComponents(year, month, day)
}
