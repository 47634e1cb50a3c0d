/*
 * Holds three composable lambdas for a date picker: two show the localized OK and Cancel labels
 * inside a button row, and the third is a self-contained sample screen. The sample keeps the
 * chosen date as remembered nullable text and shows either that text or a placeholder. It then
 * feeds a CustomDatePicker whose selection callback writes back into that state, which recomposes
 * the label.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.getUTCDay

import java.time.ZoneId
import java.time.ZonedDateTime

// Shared composable lambdas used by the date picker dialog buttons and its sample content.
internal object `ComposableSingletons$DatePickerKt` {
    val `lambda$-1226808952`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_ok))
    }

    val `lambda$-1916640442`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.action_cancel))
    }

    val `lambda$-1377350830`: @Composable () -> Unit = {
        var selected by remember { mutableStateOf<String?>(null) }
        Column {
            selected?.let {
                Text("Selected date: $selected")
            } ?: Text("no date selected")
            // Fixed sample date so the picker always starts from the same day
            val time = ZonedDateTime.of(2024, 10, 16, 19, 30, 0, 0, ZoneId.systemDefault())
            // The same fixed moment is turned into UTC-day milliseconds three times, so the first
            // and third arguments and the value given to SelectFutureDates all come from one
            // instant; the lambda after them does nothing.
            CustomDatePicker(
                getUTCDay(time).getTimeInMillis(),
                SelectFutureDates(getUTCDay(time).getTimeInMillis()),
                getUTCDay(time).getTimeInMillis(),
                { },
                { dateComponents ->
                    val newDate = ZonedDateTime.now().withYear(dateComponents.year).withMonth(dateComponents.month).withDayOfMonth(dateComponents.day)
                    // Only year, month and day come from the picker, while hour, minute and zone
                    // come from the current moment, and withDayOfMonth throws if that day does not
                    // exist in the chosen month.
                    selected = getFormattedDate(newDate)
                })
        }
    }
}
