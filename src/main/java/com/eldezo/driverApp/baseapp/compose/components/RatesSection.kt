/*
 * Renders a rate picker with optional summaries above it, plus sample data and previews.
 * RatesSection reports itself shown once through ratesUI.onSectionShow. It then shows an
 * event-time summary and a selected-time summary, each only if SelectedTimes holds one. For
 * non-event rates it draws one RateOption per Rate. Selection state is owned by RatesUI: the
 * highlighted option is the one whose id equals selectedRate's id, and a tap only hands the Rate
 * back through onSelectedRate. RateOption builds a localized duration label from plural-resource
 * pairs and gives screen readers their own wording for it.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.NormalRate
import com.eldezo.driverApp.baseapp.compose.models.Rate
import com.eldezo.driverApp.baseapp.compose.models.RatesUI
import com.eldezo.driverApp.baseapp.compose.models.SearchedTimes
import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.SelectedTimeEventUI
import com.eldezo.driverApp.baseapp.model.SelectedTimes

/**
 * Key sent to onSectionShow; it identifies this section to whatever handles that callback.
 */
const val RATES_SECTION = "ratesSection"

/**
 * Sample rates for the preview. Each duration pair is (plurals resource, count), so the first rate
 * reads as 2 hours and 30 minutes in the device language.
 */
val RATE_LISTS = listOf(
    Rate(
        id = "1",
        duration = listOf(Pair(R.plurals.numberOfHours, 2), Pair(R.plurals.numberOfMinutes, 30)),
        amount = "$22.00",
        startTime = "5:00PM",
        endTime = "8:00PM"
    ),
    Rate(
        id = "2",
        duration = listOf(Pair(R.plurals.numberOfHours, 5), Pair(R.plurals.numberOfMinutes, 8)),
        amount = "$26.00",
        startTime = "4:00PM",
        endTime = "7:00PM"
    )
)

/**
 * isEvent is false here, so the preview draws the rate list. Selecting RATE_LISTS.first()
 * highlights the rate with id "1".
 */
val RATEUI_PREVIEW = RatesUI(
    "1",
    searchedTimes = SearchedTimes(
        normalRate = NormalRate(
            start = "05:00 AM",
            end = "07:00 PM"
        )
    ),
    rates = RATE_LISTS,
    isEvent = false,
    selectedRate = RATE_LISTS.first(),
)

@Composable
fun RatesSection(
    ratesUI: RatesUI,
    selectedTimes: SelectedTimes,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so this runs once when the section enters composition. A recomposition with a
    // different ratesUI does not report the section again.
    LaunchedEffect(Unit) {
        ratesUI.onSectionShow(RATES_SECTION)
    }

    // The outer Column takes a fresh Modifier. The caller's modifier is applied to each child, so
    // padding or tags given by the caller repeat on every row.
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp), horizontalAlignment = Alignment.Start) {
        // The event block, its divider and its 16dp spacer appear together, and only when
        // selectedEventTime is non-null.
        selectedTimes.selectedEventTime?.let {
            SelectedTimeEventSection(
                selectedTimeEventUI = it,
                modifier = modifier
            )

            CustomHorizontalDivider(modifier = modifier)

            Spacer(modifier = Modifier.size(16.dp))
        }
        // The price is shown only for events. selectedRate may be null, and then a null price is
        // passed.
        selectedTimes.selectedTimeUI?.let {
            SelectedTimeSection(
                modifier = modifier,
                showPrice = ratesUI.isEvent,
                price = ratesUI.selectedRate?.amount,
                selectedTimeUI = it
            )
        }

        // Rate options appear only for non-event rates; the event branch draws nothing.
        if (ratesUI.isEvent.not()) {
            // index is passed so the radio button's label can give the 1-based position. Each
            // row's test tag is the tag resource plus "_" plus the id, so id "2" gives "<tag>_2".
            // With no selectedRate, no id matches and no row is selected.
            ratesUI.rates.forEachIndexed { index, rate ->
                RateOption(
                    index = index,
                    modifier = modifier.testTag(stringResource(R.string.rate_test_tag) + "_${rate.id}"),
                    rate = rate,
                    selected = rate.id == ratesUI.selectedRate?.id,
                    onRateClick = ratesUI.onSelectedRate
                )
            }
        } else Unit // Add event type content here
    }
}

@Composable
fun RateOption(
    modifier: Modifier = Modifier,
    index : Int = 0,
    rate: Rate,
    selected: Boolean,
    onRateClick: (Rate) -> Unit,
) {
    // Only the selected row gets the surfaceSelected background. The whole row and the radio
    // button both call onRateClick(rate), so either tap selects the rate.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(
                if (selected) Modifier.background(
                    color = AppTheme3.colors.surfaceSelected,
                ) else Modifier
            )
            .clickable {
                onRateClick(rate)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The radio button's label gives a 1-based position: the rate at index 0 is announced as
        // option 1.
        val rate_radio_button_description = stringResource(R.string.rate_radio_button_content_description, index+1)
        val radioButtonModifier = Modifier.semantics {
            contentDescription = rate_radio_button_description
        }.testTag(stringResource(R.string.rate_radio_button_test_tag) + "_${rate.id}")

        CustomRadioButton(
            modifier = radioButtonModifier,
            selected = selected,
            enabled = true,
            onClick = {
                onRateClick(rate)
            }
        ) {
            Row(
                modifier = Modifier.padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Column(
                    modifier = Modifier.weight(.8F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val context = LocalContext.current

                    // Extend-booking rates join their parts with no separator, using
                    // pluralStringResource. Other rates go through context resources and put a
                    // single space between parts, so (hours, 2) and (minutes, 30) become the two
                    // plural strings separated by a space.
                    val durationText = buildString {
                        if (rate.isExtendBooking) {
                            rate.duration.forEach {
                                // Each pair is (plurals resource, count); the count picks the plural
                                // form and fills the number in.
                                append(pluralStringResource(it.first, it.second, it.second))
                            }
                        } else {
                            rate.duration.forEach {
                                // A space goes before every part except the first.
                                if (rate.duration.indexOf(it) > 0) {
                                    append(" ")
                                }
                                append(
                                    context.resources.getQuantityString(
                                        it.first,
                                        it.second,
                                        it.second
                                    )
                                )
                            }
                        }
                    }
                    // Wraps the finished duration in a spoken sentence for accessibility.
                    val textDescription = stringResource(R.string.rate_duration_content_description, durationText)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = durationText,
                            modifier = Modifier.clearAndSetSemantics {
                                text = AnnotatedString(textDescription)
                            },
                            style = AppTheme3.typography.body_l_bold,
                        )
                        Text(
                            text = rate.amount,
                            modifier = Modifier.semantics {
                                rate.amountContentDescription?.let {
                                    contentDescription = it
                                }
                            },
                            style = AppTheme3.typography.body_l_bold,
                        )
                    }
                    // An empty startTime is shown as the msg_now string, so the span reads from
                    // now until endTime.
                    TimeSpanText(parkingStart = rate.startTime.ifEmpty { stringResource(id = R.string.msg_now) }, parkingEnd = rate.endTime)
                }

                Column(modifier = Modifier.wrapContentHeight(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                }
            }
        }
    }
}


/**
 * Previews the event summary on its own with sample start time, end time and event name.
 */
@Composable
@Preview(showBackground = true)
fun RatesEventSectionPreview() {
    AppTheme3 {
        SelectedTimeEventSection(
            selectedTimeEventUI = SelectedTimeEventUI("05:00 PM", "07:00 PM", "Zac Brown Band"),
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
@Preview(showBackground = true)
fun RatesSectionPreview() {
    AppTheme3 {
        // Previews the whole section using RATEUI_PREVIEW and a default SelectedTimeUI.
        RatesSection(RATEUI_PREVIEW, SelectedTimes(SelectedTimeUI()), Modifier.fillMaxWidth())
    }
}
