/*
 * Builds an airport shuttle information section in Jetpack Compose from nullable UI models.
 * AirportSection draws a fixed title, passes the shuttle part of its AirportUI to
 * ShuttleInfoComponent, then adds up to two instruction blocks. ShuttleInfoComponent shows the
 * trip duration, one ShuttleInfoRow per schedule entry, and an optional map image. ShuttleInfoRow
 * turns resource-id pairs into text through formatMessage. Each piece is left out when its data is
 * null, so a null model shows only the title.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.AirportUI
import com.eldezo.driverApp.baseapp.compose.models.ShuttleInfoUI
import com.eldezo.driverApp.baseapp.compose.models.ShuttleTimeUIModel
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The caller's modifier goes on the outer column only, with fixed padding of 16dp horizontally and
 * 24dp vertically added after it.
 */
@Composable
fun AirportSection(
    modifier: Modifier = Modifier,
    ui: AirportUI? = null
) {
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp, vertical = 24.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title_shuttle_info),
            style = AppTheme3.typography.title_l
        )

        // A null ui passes null down here, and ShuttleInfoComponent then draws no duration,
        // schedule or map.
        ShuttleInfoComponent(ui = ui?.shuttleInfoUI)

        // The header and text for the first instruction appear only when that element is non-null.
        // The test tag lets UI tests find the header by its string-resource value.
        ui?.instructions?.first?.let {
            Text(
                text = stringResource(R.string.title_gettingToTheTerminal),
                modifier = Modifier
                    .testTag(stringResource(R.string.airport_instruction_first_tag)),
                style = AppTheme3.typography.title_m
            )
            Text(
                text = it,
                style = AppTheme3.typography.body_s
            )
        }

        // This is the same pattern for the second instruction, with its own header and test tag,
        // so either block can appear without the other.
        ui?.instructions?.second?.let {
            Text(
                text = stringResource(R.string.title_returningToYourCar),
                modifier = Modifier
                    .testTag(stringResource(R.string.airport_instruction_second_tag)),
                style = AppTheme3.typography.title_m
            )
            Text(
                text = it,
                style = AppTheme3.typography.body_s
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AirportSectionV2Preview() {
    AppTheme3 {
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewShuttleComponent() {
    AppTheme3 {
    }
}

@Composable
fun ShuttleInfoComponent(
    modifier: Modifier = Modifier,
    ui: ShuttleInfoUI? = null
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Shuttle duration
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Both values must be non-null before anything is drawn, so a title without a
            // duration, or a duration without a title, shows nothing. The checks also let the
            // compiler smart-cast them for the Text calls.
            if (ui?.durationTitle != null && ui?.duration != null) {
                Text(
                    text = ui.durationTitle,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.title_s
                )
                Text(
                    text = ui.duration,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_s
                )
            }
        }

        // Shuttle frequency and schedule
        ui?.toAirport?.let { toAirport ->
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(2.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.title_shuttle_hours),
                    style = AppTheme3.typography.title_m
                )

                // One row is drawn per entry, in list order. An empty list still shows the hours
                // header.
                toAirport.forEach {
                    ShuttleInfoRow(it)
                }
            }
        }

        // Route Map
        ui?.map?.let { map ->
            val interactionSource = remember { MutableInteractionSource() }
            // The map is drawn full width whenever the model supplies one.
            RemoteBitMapImage(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { }
                    )
                    .fillMaxWidth(),
                bitmap = map,
                contentDescription = "Static Map Imageview",
            )
        }
    }
}

@Composable
private fun ShuttleInfoRow(
    ui: ShuttleTimeUIModel
) {
    // The weights give the day a fifth of the width and the time and frequency two fifths each. A
    // cell whose value is null is omitted, and the remaining cells share the row by their weights.
    // For example, with no day, time and frequency split the row evenly.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        formatMessage(ui.dayOfWeek)?.let { message ->
            Text(
                text = message,
                modifier = Modifier.weight(.2f),
                style = AppTheme3.typography.body_s,
                textAlign = TextAlign.Left
            )
        }

        ui.time?.let { message ->
            Text(
                text = message,
                modifier = Modifier.weight(.4f),
                style = AppTheme3.typography.body_s,
                textAlign = TextAlign.Center
            )
        }

        formatMessage(ui.frequency)?.let { message ->
            Text(
                text = message,
                modifier = Modifier.weight(.4f),
                style = AppTheme3.typography.body_s,
                textAlign = TextAlign.Right
            )
        }
    }
}

/**
 * The pair holds a string resource id and its format arguments. The result is null when the pair,
 * the id or the list is null. Otherwise the arguments are spread into stringResource, so Pair(id,
 * listOf(3)) formats the resource with 3. An empty list still yields the resource text. It must be
 * composable because stringResource reads resources from the composition.
 */
@Composable
private fun formatMessage(message: Pair<Int, List<Any>?>?): String? {
    val id = message?.first
    val args = message?.second

    return if (id == null || args == null) null else {
        stringResource(id, *args.toTypedArray())
    }
}
