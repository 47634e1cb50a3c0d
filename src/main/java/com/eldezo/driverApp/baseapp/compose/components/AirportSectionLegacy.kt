/*
 * Renders an airport shuttle-times card: a header row with a bus icon, a title and an optional
 * show-more/show-less toggle, above content that cross-fades between a collapsed and an expanded
 * view. One remembered boolean, local to the composable, drives both the toggle label and which
 * view is drawn. Collapsed, only the first to-airport shuttle time appears. Expanding adds the
 * remaining to-airport times, the to-airport phone, the from-airport block and the terminal
 * instructions, and any of these whose data is null is skipped.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.AirportUILegacy
import com.eldezo.driverApp.baseapp.compose.models.airportUILegacyPreview
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * With collapsible set to false, the expanded content is drawn from the start and no toggle is
 * offered, so the card stays fully open.
 */
@Composable
fun AirportSectionLegacy(
    airportUILegacy: AirportUILegacy,
    collapsible: Boolean = true
) {

    // The starting value is the inverse of collapsible: true starts collapsed and false starts
    // expanded. remember has no key, so a later change to collapsible on the same instance does
    // not reset this state.
    var showMore by remember { mutableStateOf(collapsible.not()) }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the toggle to the far end of the row, away from the icon and title
        // group.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp, alignment = Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_shuttle_bus),
                    contentDescription = "shuttle",
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme3.colors.textPrimary
                )
                Text(
                    text = stringResource(R.string.title_shuttleTimes),
                    style = AppTheme3.typography.body_l_bold.copy(color = AppTheme3.colors.textPrimary)
                )
            }
            if (collapsible) {
                // Each tap flips showMore, which retriggers the Crossfade below. The label shows
                // the action the next tap will perform, so it reads show less while the card is
                // expanded.
                Text(
                    modifier = Modifier.clickable { showMore = showMore.not() },
                    text = if (showMore) stringResource(R.string.action_showLess) else stringResource(R.string.action_showMore),
                    style = AppTheme3.typography.body_m_bold,
                    color = AppTheme3.colors.textLink
                )
            }
        }
        // Inside the lambda the code reads show rather than showMore. During the fade the outgoing
        // and incoming copies each render their own state, so one copy is drawn collapsed and the
        // other expanded.
        Crossfade(targetState = showMore) { show ->
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The to-airport heading and times appear in both states. Only the number of
                // shuttle rows changes.
                airportUILegacy.toAirport?.let { toShuttleTimes ->
                    CustomHorizontalDivider()

                    Text(
                        text = stringResource(R.string.title_toAirport),
                        style = AppTheme3.typography.body_m_bold.copy(color = AppTheme3.colors.textPrimary)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (show) {
                            toShuttleTimes.airportShuttleTime.forEach { shuttleTimesUILegacy ->
                                ShuttleTimesSection(shuttleTimesUILegacy)
                            }
                        } else {
                            // The collapsed view shows a single row, and first() throws when the
                            // list is empty. A non-null toAirport therefore needs at least one
                            // shuttle time while the card is collapsed.
                            ShuttleTimesSection(toShuttleTimes.airportShuttleTime.first())
                        }
                    }
                }

                // Every block from here to the end is drawn only in the expanded state.
                if (show) {
                    // The call-for-shuttle hint and the number appear together, and only when the
                    // phone is non-null and non-empty. An empty string counts as no phone.
                    airportUILegacy.toAirport?.phone?.let { phone ->
                        if (phone.isNotEmpty()) {
                            // The test tag comes from a string resource, so UI tests can find this
                            // node through the same resource id.
                            Text(
                                modifier = Modifier.testTag(stringResource(id = R.string.phone_to_airport_tag)),
                                text = stringResource(R.string.msg_outsideTheseHourseCallForShuttle),
                                style = AppTheme3.typography.body_s.copy(AppTheme3.colors.textPrimary)
                            )
                            Text(
                                text = airportUILegacy.toAirport?.phone ?: "",
                                style = AppTheme3.typography.body_s_bold.copy(AppTheme3.colors.textPrimary)
                            )
                        }
                    }

                    airportUILegacy.fromAirport?.let { fromShuttleTimes ->
                        CustomHorizontalDivider()

                        Text(
                            text = stringResource(R.string.title_fromAirport),
                            style = AppTheme3.typography.body_m_bold.copy(color = AppTheme3.colors.textPrimary)
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // From-airport times are always listed in full. The whole block sits
                            // inside the expanded branch, so it has no collapsed form.
                            fromShuttleTimes.airportShuttleTime.forEach { shuttleTimesUILegacy ->
                                ShuttleTimesSection(shuttleTimesUILegacy)
                            }
                        }

                        fromShuttleTimes.phone?.let { phone ->
                            if (phone.isNotEmpty()) {
                                Text(
                                    modifier = Modifier.testTag(stringResource(id = R.string.phone_from_airport_tag)),
                                    text = stringResource(R.string.msg_outsideTheseHourseCallForShuttle),
                                    style = AppTheme3.typography.body_s.copy(AppTheme3.colors.textPrimary)
                                )
                                Text(
                                    text = phone,
                                    style = AppTheme3.typography.body_s_bold.copy(AppTheme3.colors.textPrimary)
                                )
                            }
                        }
                    }

                    // Each instruction part gets its own heading and is shown independently. For
                    // example, if first is null and second is set, only the returning-to-your-car
                    // heading and its text appear under the divider.
                    airportUILegacy.instructions?.let { instructions ->
                        CustomHorizontalDivider()

                        if (instructions.first != null) {
                            Text(
                                modifier = Modifier.testTag(stringResource(id = R.string.airport_instruction_first_tag)),
                                text = stringResource(R.string.title_gettingToTheTerminal),
                                style = AppTheme3.typography.body_m_bold.copy(color = AppTheme3.colors.textPrimary)
                            )
                            Text(
                                text = instructions.first ?: "",
                                style = AppTheme3.typography.body_s.copy(color = AppTheme3.colors.textPrimary)
                            )
                        }

                        if (instructions.second != null) {
                            Text(
                                modifier = Modifier.testTag(stringResource(id = R.string.airport_instruction_second_tag)),
                                text = stringResource(R.string.title_returningToYourCar),
                                style = AppTheme3.typography.body_m_bold.copy(color = AppTheme3.colors.textPrimary)
                            )
                            Text(
                                text = instructions.second ?: "",
                                style = AppTheme3.typography.body_s.copy(color = AppTheme3.colors.textPrimary)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview only: it shows the card with sample data, using the default collapsible value, so it
 * renders collapsed.
 */
@Preview(showBackground = true)
@Composable
fun AirportSectionPreview() {
    AppTheme3 {
        AirportSectionLegacy(airportUILegacyPreview)
    }
}
