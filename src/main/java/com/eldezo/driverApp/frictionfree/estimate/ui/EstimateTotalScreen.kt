/*
 * Renders a screen that shows a read-only start time, an editable end time, the duration between
 * them and an estimated total with loading and error states. EstimateTotalDisplay collects the
 * view model's state flow and passes each snapshot, plus the back handler, into the stateless
 * EstimateTotalScreen. That screen lays out the cards and hands pieces of the UI model to
 * TimeSection and EstimateTotalSection. Clicks on the end date and time call lambdas carried in
 * the UI model, so these composables keep no state of their own. Accessibility descriptions are
 * built from string resources and the shown values so each card reads as one phrase.
 */
package com.eldezo.driverApp.frictionfree.estimate.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.extensions.getFormattedDuration
import com.eldezo.driverApp.frictionfree.estimate.EstimateTotalViewModelContract
import com.eldezo.driverApp.frictionfree.estimate.uimodel.EstimateTotalDisplayState

import java.util.Locale

@Composable
fun EstimateTotalDisplay(viewModel: EstimateTotalViewModelContract) {
    // collectAsState recomposes the screen whenever the view model emits a new display state, and
    // the delegated property always reads the latest snapshot.
    val state by viewModel.estimateTotalDisplayState.collectAsState()
    // A bound method reference sends back-arrow taps straight to the view model, so
    // EstimateTotalScreen needs no view model and can be previewed with a plain state.
    EstimateTotalScreen(viewModel::onBackToolbarClick, state)
}

/**
 * goBackToolbarClick is nullable with a no-op default, and the navigation click uses a safe call,
 * so passing null makes the back arrow do nothing instead of crashing.
 */
@Composable
fun EstimateTotalScreen(
    goBackToolbarClick: (() -> Unit)? = { },
    estimateTotalDisplayState: EstimateTotalDisplayState
) {
    // The duration string is built once per recomposition from the UI model's days, hours and
    // minutes, then reused for both the visible text and its spoken description.
    val formattedDuration = getFormattedDuration(
        days = estimateTotalDisplayState.estimateTotalUIModel.duration.days,
        hours = estimateTotalDisplayState.estimateTotalUIModel.duration.hours,
        mins = estimateTotalDisplayState.estimateTotalUIModel.duration.minutes,
    )
    // The formatted duration is wrapped in a format string, and the result serves as both the text
    // and the content description of the duration label.
    val formattedDurationDescription = stringResource(
        R.string.formatted_duration,
        formattedDuration
    )


    // The primary container colour shows only where content does not paint over it, because the
    // inner column draws its own background across the padded area.
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_estimateTotal,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = { goBackToolbarClick?.invoke() }
            )
        },
        containerColor = AppTheme3.colors.primary
    ) { innerPadding ->
        Box(
            modifier = Modifier
                .padding(innerPadding),
            contentAlignment = Alignment.TopStart
        ) {
            // SpaceBetween pins the estimate card to the bottom of the screen and keeps the time
            // cards and duration grouped at the top.
            Column(
                modifier = Modifier
                    .background(AppTheme3.colors.background)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Alignment.End only moves the duration text to the right edge, because both cards
                // fill the full width.
                Column(
                    modifier = Modifier
                        .background(AppTheme3.colors.background)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.End
                ) {
                    CustomCard(modifier = Modifier.fillMaxWidth()) {
                        // The start card's spoken phrase joins the titled prefix, the start date
                        // and the start time with spaces, matching the order they appear on
                        // screen.
                        val pickerTitle = stringResource(R.string.title_start)
                        val startTimeContentDescription = stringResource(
                            R.string.content_description_time_title,
                            pickerTitle
                        ) + " " + estimateTotalDisplayState.estimateTotalUIModel.startDate + " " +
                                estimateTotalDisplayState.estimateTotalUIModel.startTime

                        Column(
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .fillMaxWidth(),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = stringResource(R.string.msg_enterTimeToSeeHowMuchYoullPay),
                                modifier = Modifier.padding(horizontal = 32.dp),
                                textAlign = TextAlign.Center,
                                style = AppTheme3.typography.body_m
                            )

                            CustomHorizontalDivider(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 8.dp)
                            )

                            Box(
                                modifier = Modifier.padding(horizontal = 12.dp),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // clearAndSetSemantics swaps all child semantics for the single
                                // phrase, so the read-only start row is announced as one item and
                                // its disabled date and time targets are not exposed.
                                TimeSection(
                                    modifier = Modifier.clearAndSetSemantics {
                                        contentDescription = startTimeContentDescription
                                    },
                                    title = R.string.title_start,
                                    isEditable = false,
                                    date = estimateTotalDisplayState.estimateTotalUIModel.startDate,
                                    time = estimateTotalDisplayState.estimateTotalUIModel.startTime
                                )
                            }
                        }
                    }

                    CustomCard(modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth()) {
                        val pickerTitle = stringResource(R.string.title_end)
                        val endTimeContentDescription = stringResource(
                            R.string.content_description_time_title,
                            pickerTitle
                        ) + " " + estimateTotalDisplayState.estimateTotalUIModel.endDate + " " +
                                estimateTotalDisplayState.estimateTotalUIModel.endTime

                        // Plain semantics merges rather than clears here, so the date and time
                        // keep their own button role and edit click label and stay separately
                        // reachable for editing.
                        TimeSection(
                            modifier = Modifier.semantics {
                                contentDescription = endTimeContentDescription
                            },
                            title = R.string.title_end,
                            isEditable = true,
                            date = estimateTotalDisplayState.estimateTotalUIModel.endDate,
                            onDateClick = estimateTotalDisplayState.estimateTotalUIModel.onEndDateClicked,
                            time = estimateTotalDisplayState.estimateTotalUIModel.endTime,
                            onTimeClick = estimateTotalDisplayState.estimateTotalUIModel.onEndTimeClicked
                        )
                    }

                    // Using the same string as both text and description makes the spoken duration
                    // match the visible one exactly.
                    Text(
                        text = formattedDurationDescription,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .semantics {
                                contentDescription = formattedDurationDescription
                            },
                        textAlign = TextAlign.Right
                    )
                }

                CustomCard(
                    modifier = Modifier
                        .padding(bottom = 48.dp)
                        .fillMaxWidth()
                ) {
                    // The loading flag comes from the display state itself, while the error and
                    // the estimate come from its UI model.
                    EstimateTotalSection(
                        isEstimateLoading = estimateTotalDisplayState.isEstimateLoading,
                        estimateError = estimateTotalDisplayState.estimateTotalUIModel.estimateError,
                        estimate = estimateTotalDisplayState.estimateTotalUIModel.estimate
                    )
                }
            }
        }
    }
}

@Composable
fun EstimateTotalSection(
    isEstimateLoading: Boolean,
    estimateError: Int?,
    estimate: String?
) {
    val estimatedTotalText = stringResource(R.string.msg_estimatedTotal)
    // The error resource takes priority over the estimate, which takes priority over an empty
    // string. For example, with an error id set and estimate "12.50", the error text is read. With
    // no error and a null estimate, only the label and a trailing space remain.
    val estimateTotalContentDescription =
        estimatedTotalText + " " + (estimateError?.let { stringResource(it) } ?: estimate ?: "")


    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 16.dp)
                .fillMaxWidth()
                .clearAndSetSemantics {
                    // While loading, only the label is read, because the spinner has no text to
                    // announce.
                    contentDescription = if (isEstimateLoading) {
                        estimatedTotalText
                    } else {
                        estimateTotalContentDescription
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Locale.ROOT keeps the uppercase label the same on every device locale, instead of
            // following locale-specific case rules.
            Text(
                text = estimatedTotalText.uppercase(Locale.ROOT),
                style = AppTheme3.typography.title_m
            )

            if (isEstimateLoading) {
                // Reading the test tag from a string resource lets UI tests find the spinner by
                // the same resource rather than a copied literal.
                val loaderTestTag = stringResource(R.string.estimate_total_loader_test_tag)

                CircularProgressIndicator(
                    modifier = Modifier
                        .size(24.dp)
                        .testTag(tag = loaderTestTag),
                    color = AppTheme3.colors.primary
                )
            } else {
                // This uses the same precedence as the content description, so the text shown
                // always matches what is spoken.
                Text(
                    text = estimateError?.let { stringResource(it) } ?: estimate ?: "",
                    style = AppTheme3.typography.title_m
                )
            }
        }

        CustomHorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
        )

        Text(
            text = stringResource(R.string.msg_estimateAndAccuracyDisclaimer),
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp),
            style = AppTheme3.typography.label_m
        )
    }
}


/**
 * TimeSection is a stateless row with a title, an optional date, a fixed divider and an optional
 * time. The date and time respond to taps only when isEditable is true.
 */
@Composable
fun TimeSection(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    isEditable: Boolean = false,
    date: String?,
    onDateClick: () -> Unit = {},
    time: String?,
    onTimeClick: () -> Unit = {}
) {
    val titleText = stringResource(title)
    val timeSectionContentDesc = stringResource(R.string.content_description_time_title, titleText)
    val actionEditText = stringResource(R.string.action_edit)

    // The caller's modifier is chained after the row's own padding and width, so caller semantics
    // apply to the area inside that padding.
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weights 4, 2 and 2 share the width left after the fixed divider. For example, with 300dp
        // free and both values present, the title gets 150dp and the date and time get 75dp each.
        // If one value is null, the remaining weights split the space again.
        Text(
            text = titleText,
            modifier = Modifier
                .weight(4f)
                .semantics { contentDescription = timeSectionContentDesc },
            style = AppTheme3.typography.body_m
        )

        if (date != null) {
            // With enabled bound to isEditable, taps are ignored in read-only mode, and
            // onClickLabel gives accessibility services the edit action name.
            Text(
                text = date,
                modifier = Modifier
                    .weight(2f)
                    .semantics { role = Role.Button }
                    .clickable(
                        enabled = isEditable,
                        onClick = { onDateClick() },
                        onClickLabel = actionEditText
                    ),
                style = AppTheme3.typography.body_m
            )
        }

        // A 1dp by 28dp divider acts as a vertical separator between date and time, and it is
        // drawn whether or not either value is present.
        CustomHorizontalDivider(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .size(width = 1.dp, height = 28.dp)
        )

        if (time != null) {
            // This mirrors the date text: it has the same weight and role, and it is clickable
            // only when editable, calling onTimeClick.
            Text(
                text = time,
                modifier = Modifier
                    .weight(2f)
                    .semantics { role = Role.Button }
                    .clickable(
                        enabled = isEditable,
                        onClick = { onTimeClick() },
                        onClickLabel = actionEditText
                    ),
                style = AppTheme3.typography.body_m
            )
        }
    }
}

// region Previews
@Preview(showBackground = true)
@Composable
private fun EstimateTotalScreenPreview() = AppTheme3 {
    // The preview relies on the default display state and the default no-op back callback.
    EstimateTotalScreen(estimateTotalDisplayState = EstimateTotalDisplayState())
}
// endregion
