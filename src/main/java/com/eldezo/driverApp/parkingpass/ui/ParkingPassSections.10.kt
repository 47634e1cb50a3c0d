package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.TimeObject

@Preview
@Composable
private fun ParkingPassInfoSectionPreview() {
    AppTheme3 {

    }
}

@Preview
@Composable
private fun RevokeKnowAndHowSectionsPreview() {
    AppTheme3 {

    }
}

@Composable
private fun TimeObjectView(
    modifier: Modifier = Modifier,
    timeObject: TimeObject,
    isTbd: Boolean?
) {
    // A null isTbd counts as not TBD, so the formatted time is shown.
    if (isTbd == true) {
        Text(
            text = stringResource(id = R.string.msg_tbd),
            modifier = modifier,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Visible,
            maxLines = 3,
            style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
        )
    } else {
        // A resource id in preFix.first wins over the literal string in preFix.second; the prefix
        // is null only when both are null.
        val preFix = timeObject.preFix.first?.let {
            stringResource(id = it)
        } ?: timeObject.preFix.second
        // With no end time, the format string gets two arguments: prefix and start time.
        val dateText = if (timeObject.endTime == null) {
            if (timeObject.stringId != null && preFix != null && timeObject.startTime != null) {
                stringResource(
                    id = timeObject.stringId,
                    preFix,
                    timeObject.startTime
                )
            } else {
                null
            }
        } else if (timeObject.startTime == null) {
            if (timeObject.stringId != null && preFix != null && timeObject.endTime != null) {
                stringResource(
                    id = timeObject.stringId,
                    preFix,
                    timeObject.endTime
                )
            } else {
                null
            }
        } else {
            // Both times present: the format string takes three arguments, prefix, start, then
            // end.
            if (timeObject.stringId != null && preFix != null && timeObject.startTime != null && timeObject.endTime != null) {
                stringResource(
                    id = timeObject.stringId,
                    preFix,
                    timeObject.startTime,
                    timeObject.endTime
                )
            } else {
                null
            }
        }
        // If the stringId or the prefix is missing, nothing is drawn at all rather than an empty
        // Text.
        if (dateText != null) {
            Text(
                text = dateText,
                modifier = modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
                maxLines = 3,
                style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
            )
        }
    }
}
