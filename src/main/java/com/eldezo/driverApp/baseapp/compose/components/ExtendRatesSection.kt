/*
 * Draws a list of parking-extension rates, optionally preceded by the selected event time and the
 * selected time summary. Selection state lives entirely in ExtendOptionsUI: each RateOption only
 * reports a click through onExtendOptionSelected, and a row shows as selected only when its id
 * matches selectedExtendOption. So the highlight moves only after the caller supplies a new
 * ExtendOptionsUI. The section reports itself as shown once per entry into composition, and the
 * top-level values give the preview its sample data.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.ExtendOption
import com.eldezo.driverApp.baseapp.compose.models.ExtendOptionsUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.SelectedTimes

/**
 * Section name passed to onSectionShow so the caller can tell which section appeared.
 */
const val EXTEND_OPTIONS_SECTION = "extendSection"

/**
 * Sample options for the preview; the distinct ids "1" and "2" keep the id-based selection and
 * test tags apart.
 */
val EXTEND_RATE_LIST = listOf(
    ExtendOption(
        "1",
        listOf(
            Pair(R.plurals.numberOfHours, 2),
            Pair(R.plurals.numberOfMinutes, 30)
        ),
        "$22.00",
        "5:00PM",
        "8:00PM"
    ),
    ExtendOption(
        "2",
        listOf(
            Pair(R.plurals.numberOfHours, 5),
            Pair(R.plurals.numberOfMinutes, 8)
        ),
        "$26.00",
        "4:00PM",
        "7:00PM"
    )
)

/**
 * Preselects the first sample option, so the preview renders its first row highlighted.
 */
val EXTEND_RATEUI_PREVIEW = ExtendOptionsUI(
    extendOptions = EXTEND_RATE_LIST,
    selectedExtendOption = EXTEND_RATE_LIST.first(),
)

@Composable
fun ExtendRatesSection(
    extendOptionsUI: ExtendOptionsUI,
    selectedTimes: SelectedTimes,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, this runs once when the section enters composition and not on recomposition;
    // leaving and re-entering composition reports the section again.
    LaunchedEffect(Unit) {
        extendOptionsUI.onSectionShow(EXTEND_OPTIONS_SECTION)
    }
    // The outer Column gets a fresh Modifier, while the caller's modifier is applied to each child
    // instead.
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The divider and the 16dp spacer appear only together with the event section, so a null
        // selectedEventTime removes all three.
        selectedTimes.selectedEventTime?.let { selectedEventTimeUI ->
            SelectedTimeEventSection(
                selectedTimeEventUI = selectedEventTimeUI,
                modifier = modifier
            )
            HorizontalDivider(
                modifier = modifier
            )
            Spacer(
                modifier = Modifier.size(16.dp)
            )
        }
        // The amount is null when no option is selected.
        selectedTimes.selectedTimeUI?.let { selectedTimeUI ->
            SelectedTimeSection(
                modifier,
                false,
                extendOptionsUI.selectedExtendOption?.amount,
                selectedTimeUI = selectedTimeUI,
            )
        }
        // Each row's test tag is the resource string, an underscore, then the option id, so id "2"
        // gives "<tag>_2". Duplicate ids would share a tag and would both be highlighted.
        extendOptionsUI.extendOptions.forEach { extendOption ->
            RateOption(
                modifier = modifier.testTag(
                    "${stringResource(id = R.string.rate_test_tag)}_${extendOption.id}"
                ),
                extendOption = extendOption,
                selected = extendOption.id == extendOptionsUI.selectedExtendOption?.id,
                onOptionClick = extendOptionsUI.onExtendOptionSelected
            )
        }
    }
}


@Composable
@Preview(showBackground = true)
fun ExtendRatesSectionPreview() {
    AppTheme3 {
        ExtendRatesSection(
            extendOptionsUI = EXTEND_RATEUI_PREVIEW,
            selectedTimes = SelectedTimes()
        )
    }
}

@Composable
fun RateOption(
    modifier: Modifier = Modifier,
    extendOption: ExtendOption,
    selected: Boolean,
    onOptionClick: (ExtendOption) -> Unit
) {
    // An unselected row gets the empty Modifier, so then(bg) adds nothing to it.
    val bg = if (selected) {
        Modifier
            .background(AppTheme3.colors.surfaceSelected)
    } else Modifier
    // The background is applied after fillMaxWidth, so the highlight spans the full row width.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(bg)
            .clickable { onOptionClick(extendOption) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clicks on the whole row and on the radio button both send the same option to the
        // callback; neither changes selected itself.
        CustomRadioButton(
            modifier = Modifier.testTag(
                "${stringResource(id = R.string.rate_radio_button_test_tag)}_${extendOption.id}"
            ),
            selected = selected,
            onClick = { onOptionClick(extendOption) },
            enabled = true
        ) {
            Row(
                modifier = Modifier
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Row measures its unweighted children first. Because this is the only weighted
                // child, it takes all of the width left after the amount column, whatever the 0.8
                // value is.
                Column(
                    modifier = Modifier
                        .weight(0.8f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each pair is a plurals resource id and its quantity, and
                    // pluralStringResource(pair.first, pair.second, pair.second) passes that quantity both to pick
                    // the plural form and as the format argument. The pieces are concatenated in
                    // list order with no separator, so any spacing has to come from the plural
                    // strings themselves.
                    val duration =
                        extendOption.duration.fold(StringBuilder()) { stringBuilder, pair ->
                            stringBuilder.append(
                                pluralStringResource(pair.first, pair.second, pair.second)
                            )
                        }.toString()
                    Text(
                        text = duration,
                        style = AppTheme3.typography.body_l_bold
                    )
                    // Shows the option's start and end times beneath the duration.
                    TimeSpanText(
                        parkingStart = extendOption.startTime,
                        parkingEnd = extendOption.endTime
                    )
                }
                Column(
                    modifier = Modifier
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The amount is shown exactly as the option holds it, with no formatting
                    // applied here.
                    Text(
                        text = extendOption.amount,
                        style = AppTheme3.typography.body_l_bold
                    )
                }
            }
        }
    }
}
