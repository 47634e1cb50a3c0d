/*
 * Shows a themed Material 3 time-picker dialog seeded from a TimeComponents value and reports the
 * chosen hour and minute through callbacks. The Done button reads the remembered picker state,
 * passes a new TimeComponents to onTimeSelected, then calls onDismiss. When dismissible is false,
 * outside taps and back presses are ignored and Cancel is omitted, so Done is the only way out.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Visibility is left to the caller, which must stop composing this dialog in onDismiss.
 */
@Composable
fun CustomTimePicker(
    initialTime: TimeComponents,
    is24Hour: Boolean = false,
    dismissible: Boolean = true,
    onDismiss: () -> Unit,
    onTimeSelected: (TimeComponents) -> Unit
) {
    // The initial values only seed the state when it is first created, so later changes to
    // initialTime or is24Hour do not reset the picker.
    val timePickerState =
        rememberTimePickerState(
            initialHour = initialTime.hour,
            initialMinute = initialTime.minute,
            is24Hour = is24Hour,
        )

    AlertDialog(
        onDismissRequest = {
            if (dismissible) {
                onDismiss()
            }
        },
        confirmButton = {
            TextButton(
                modifier = Modifier.sizeIn(minHeight = 48.dp),
                onClick = {
                    onTimeSelected(TimeComponents(timePickerState.hour, timePickerState.minute))
                    onDismiss()
                }
            ) {
                // The picker state reports hour as 0 to 23 even in 12-hour mode, so 8:22 PM yields
                // TimeComponents(20, 22).
                Text("Done")
            }
        },
        dismissButton = {
            if (dismissible) {
                TextButton(
                    modifier = Modifier.sizeIn(minHeight = 48.dp),
                    onClick = {
                        onDismiss()
                    }
                ) {
                    Text("Cancel")
                }
            }
        },
        title = {
            Text("Select Time")
        },
        text = {
            TimePicker(
                state = timePickerState,
                colors = TimePickerDefaults.colors().copy(
                    containerColor = AppTheme3.colors.background,
                    selectorColor = AppTheme3.colors.secondary,
                    periodSelectorSelectedContainerColor = AppTheme3.colors.informationBackground,
                    timeSelectorSelectedContainerColor = AppTheme3.colors.informationBackground,
                    clockDialColor = AppTheme3.colors.neutralBackground,
                    timeSelectorUnselectedContainerColor = AppTheme3.colors.neutralBackground,
                    )
            )
        },
        containerColor = AppTheme3.colors.background
    )
}

@Preview(showBackground = true)
@Composable
fun SelectTimePickerDialogPreview() {
    val timeLabel = remember { mutableStateOf<String?>(null) }

    AppTheme3 {
        Column {
            if (timeLabel.value == null) {
                Text("no time selected")
            } else {
                // Minutes are not zero-padded, so 20:05 shows as 20:5.
                Text("Selected time: ${timeLabel.value}")
            }

            // Displays as 8:22 PM, since is24Hour defaults to false.
            val initialTime = TimeComponents(20, 22)

            // onDismiss is a no-op here, so the dialog stays open after Done.
            CustomTimePicker(
                initialTime = initialTime,
                onDismiss = {},
                onTimeSelected = {
                    timeLabel.value = "${it.hour}:${it.minute}"
                }
            )
        }
    }
}
