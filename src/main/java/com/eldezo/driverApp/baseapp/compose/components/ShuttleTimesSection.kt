/*
 * Renders one shuttle schedule entry as a full-width row of three texts: the day or day range, the
 * time, and either an on-demand label or a frequency. Both derived strings are built before
 * layout, then placed in left, center and right aligned columns.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.ShuttleTimeModel

@Composable
fun ShuttleTimesSection(
    shuttleTimes: ShuttleTimeModel
) {
    // Differing start and end days are joined into a range through the string resource, while
    // equal days show only the start day, so "Mon" to "Mon" displays just "Mon".
    val daysOfWeekText = if (shuttleTimes.dayOfWeekStart != shuttleTimes.dayOfWeekEnd) {
        stringResource(id = R.string.formatted_param1_to_param2, shuttleTimes.dayOfWeekStart,  shuttleTimes.dayOfWeekEnd)
    } else {
        shuttleTimes.dayOfWeekStart
    }
    // On-demand wins over any frequency values that are also set.
    val timesText = if (shuttleTimes.isOnDemand) {
        stringResource(id = R.string.msg_onDemand)
    } else {
        // A non-null maximum selects the range message; a null minimum falls back to 0 in either
        // message, so min null and max 30 reads as every 0 to 30 minutes.
        if (shuttleTimes.maxFrequencyInMinutes != null){
            stringResource(id = R.string.formatted_every_param1_minutes_to_param2_minutes,
                shuttleTimes.minFrequencyInMinutes ?: 0, shuttleTimes.maxFrequencyInMinutes ?: 0)
        } else {
            stringResource(id = R.string.formatted_every_param1_minutes, shuttleTimes.minFrequencyInMinutes ?: 0)
        }
    }
    Row (
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ){
        // Weights 0.2, 0.4 and 0.4 give the day text a fifth of the row and the other two texts
        // two fifths each.
        Text(text = daysOfWeekText,
            modifier = Modifier.weight(0.2f),
            style = AppTheme3.typography.body_s.copy(color = AppTheme3.colors.textPrimary),
            textAlign = TextAlign.Left
        )
        Text(text = shuttleTimes.time,
            modifier = Modifier.weight(0.4f),
            style = AppTheme3.typography.body_s_bold.copy(color = AppTheme3.colors.textPrimary),
            textAlign = TextAlign.Center
        )
        Text(text = timesText,
            modifier = Modifier.weight(0.4f),
            style = AppTheme3.typography.body_s.copy(color = AppTheme3.colors.textPrimary),
            textAlign = TextAlign.Right)
    }
}
