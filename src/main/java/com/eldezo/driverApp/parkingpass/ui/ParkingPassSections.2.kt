package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Stacks an optional title and an optional body text on a themed background.
@Composable
fun ColumnInfoSection(
    modifier: Modifier = Modifier,
    title: String? = "",
    body: String? = "",
    spacing: Dp = 0.dp
) {
    Column(
        modifier = Modifier.background(AppTheme3.colors.background).then(modifier),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty title emits no Text at all, so spacedBy adds no gap for it and the body
        // sits at the top.
        title?.takeIf {
            it.isNotEmpty()
        }?.let {
            // The title is centred only within its own width; the column still aligns it to the
            // start.
            Text(
                text = it,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.title_m.copy(
                    color = AppTheme3.colors.textPrimary
                )
            )
        }
        body?.takeIf {
            it.isNotEmpty()
        }?.let {
            Text(
                text = it,
                textAlign = TextAlign.Left,
                style = AppTheme3.typography.body_m.copy(
                    color = AppTheme3.colors.textPrimary
                )
            )
        }
    }
}

@Preview
@Composable
private fun EntryAndExitPreview() {
    AppTheme3 {
        // The times and durations are fixed display strings; no duration is computed from them
        // here.
        EntryAndExitSectionContent(
            ParkingPassState.EntryAndExitSectionState(
                entryTime = "Fri, Sep 23, 5:45 PM",
                onEntryTimeChanged = {},
                onTimeEnabledClicked = {},
                exitTime = "Sun, Sep 24, 9:48 PM",
                onExitTimeChanged = {},
                durationHourString = "28 hours",
                durationMinuteString = "3 minutes",
                isEntryTimeManual = true
            )
        )
    }
}
