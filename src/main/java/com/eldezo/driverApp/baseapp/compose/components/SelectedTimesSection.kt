/*
 * Renders two Compose summary blocks for a chosen time: an event block (day, time, event name,
 * optional venue) and a time-range block (title, optional price, start–end range, edit link). Each
 * block reads its text and callbacks from its UI model, SelectedTimeEventUI or SelectedTimeUI.
 * Each block calls its model's onSectionShow with the shared TIME_SECTION key from a
 * LaunchedEffect keyed on Unit. That effect fires when the block enters composition, not on every
 * recomposition. A preview stacks both kinds of block with dividers between them.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI

/**
 * Both sections report under this same key, so onSectionShow cannot tell from the key alone which
 * block was shown.
 */
internal const val TIME_SECTION = "time_section"

@Composable
fun SelectedTimeEventSection(
    selectedTimeEventUI: SelectedTimeEventUI,
    modifier: Modifier = Modifier,
) {

    // Keyed on Unit, so a new selectedTimeEventUI passed in later does not fire the callback again
    // unless the section leaves and re-enters composition.
    LaunchedEffect(Unit) {
        selectedTimeEventUI.onSectionShow(TIME_SECTION)
    }

    Column(
        modifier = modifier.sizeIn(minHeight = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Icon(
                painterResource(R.drawable.ic_event),
                contentDescription = null,
                modifier = Modifier.testTag(stringResource(id = R.string.event_icon_test_tag)),
                tint = AppTheme3.colors.textPrimary,
            )
            Text(
                text = selectedTimeEventUI.eventDay,
                style = AppTheme3.typography.body_m_bold,
            )
            Text(
                text = selectedTimeEventUI.dayTime,
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_m,
            )
        }
        Text(
            text = selectedTimeEventUI.eventName,
            style = AppTheme3.typography.title_m,
        )
        // A null venue drops the line entirely, while an empty string still adds an empty Text.
        selectedTimeEventUI.venueName?.let {
            Text(
                text = it,
                style = AppTheme3.typography.body_m,
            )
        }
    }
}

@Composable
fun SelectedTimeSection(
    modifier: Modifier = Modifier,
    showPrice: Boolean = false,
    price: String? = "",
    priceDescription: String? = null,
    selectedTimeUI: SelectedTimeUI
) {
    // Runs once per entry into composition, as in the event section, even if selectedTimeUI
    // changes afterwards.
    LaunchedEffect(Unit) {
        selectedTimeUI.onSectionShow(TIME_SECTION)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // The title is a string resource id, and a null id falls back to the default
            // parking-time title.
            val title = selectedTimeUI.title?.let { stringResource(it) }
                ?: stringResource(R.string.checkout_parkingtime_title)
            Text(
                text = title,
                style = AppTheme3.typography.title_m
            )
            // Both conditions must hold for the price to show. With showPrice true and the default
            // price of "", an empty Text is still placed at the row's end.
            if (showPrice) {
                price?.let {
                    Text(
                        text = it,
                        modifier = Modifier.semantics {
                            // The content description is overridden only when one is given.
                            // Otherwise, accessibility services read the price text itself.
                            priceDescription?.let {
                                contentDescription = priceDescription
                            }
                        },
                        style = AppTheme3.typography.body_xl_bold
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // An empty start time is shown as the "now" message, but the end time is passed
            // through unchanged. For example, start "" and end "18:00" format the range resource
            // with the "now" text and "18:00".
            val startTime = selectedTimeUI.startTime.ifEmpty {
                stringResource(R.string.msg_now)
            }
            val timeRangeString = stringResource(R.string.checkout_parkingtime_range, startTime, selectedTimeUI.endTime)

            Text(
                text = timeRangeString,
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_m
            )
            // The click handler is passed straight from the model, so the edit action's behavior
            // is decided entirely by whoever builds SelectedTimeUI.
            ClickableText(
                content = stringResource(id = R.string.action_edit),
                onClick = selectedTimeUI.onEditTimeClick,
                style = AppTheme3.typography.body_m_link
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SelectedTimesSectionPreview() {
    // The same modifier goes to the outer column and to each child section, so every child gets
    // 16dp horizontal padding inside the column's own 16dp.
    val paddings = Modifier.padding(horizontal = 16.dp)
    Column(
        modifier = paddings,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        SelectedTimeSection(
            modifier = paddings,
            selectedTimeUI = SelectedTimeUI()
        )
        CustomHorizontalDivider()
        SelectedTimeSection(
            modifier = paddings,
            selectedTimeUI = SelectedTimeUI()
        )
        CustomHorizontalDivider()
        // This is the only preview with a price and a non-default title resource. It exercises the
        // showPrice branch.
        SelectedTimeSection(
            modifier = paddings,
            showPrice = true,
            price = "$10.00",
            selectedTimeUI = SelectedTimeUI(R.string.msg_eventParking, true)
        )
        CustomHorizontalDivider()
        SelectedTimeEventSection(
            modifier = paddings,
            selectedTimeEventUI = SelectedTimeEventUI()
        )

    }
}
