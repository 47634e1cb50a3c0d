/*
 * Renders the off-hours screen shown before checkout, driven by a view model's off-hours state.
 * OffHoursDisplay collects that state and binds view-model methods as callbacks, then hands both
 * to OffHoursScreenState. OffHoursScreenState picks a body for each OffHoursState: an error retry
 * view, a spinner, or one of four content states. Each content state is wrapped in the
 * OffHoursScreen scaffold, which adds the top bar and the location section. The three timing
 * states share a header composable followed by signage text and buttons, and the paid-hours state
 * lists one row per operating-hours entry.
 */
package com.eldezo.driverApp.checkout.stp.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.ErrorLoadingTryAgain
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.checkout.common.model.LocationUI
import com.eldezo.driverApp.checkout.checkout.common.ui.LocationSection
import com.eldezo.driverApp.checkout.stp.landing.STPLoadingViewModelContract
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursState
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursStateUi
import com.eldezo.driverApp.checkout.stp.uimodel.OperatingHoursUi
import com.eldezo.driverApp.checkout.stp.uimodel.TextState
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel

/**
 * Shared header for the less-than-2-hours and more-than-2-hours bodies: image, then the
 * paid-parking-starts sentence, then the caller's content. The sentence is always shown, even when
 * the day is missing.
 */
@Composable
private fun FacilityDetailsLanding(
    openingTime: String,
    openingDay: String?,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // contentDescription is null, so accessibility services treat the image as decorative and
        // skip it; the test tag comes from a string resource.
        Image(
            painter = painterResource(R.drawable.ic_car_with_clocks),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().testTag(stringResource(R.string.test_tag_dtc_offhours_image)),
            alignment = Alignment.Center,
        )

        Spacer(modifier = Modifier.size(16.dp))

        // A null openingDay is replaced with "", so the day slot never receives null.
        Text(
            stringResource(
                R.string.msg_paidParkingStartsAt,
                openingTime,
                openingDay ?: ""
            ), style = AppTheme3.typography.body_l_bold, color = AppTheme3.colors.textPrimary
        )

        Spacer(modifier = Modifier.size(8.dp))

        content()
    }
}

/**
 * Header used only by the next-day body. Unlike FacilityDetailsLanding, it hides the starts-at
 * sentence unless both values are usable, so the image can be followed directly by the 8dp spacer
 * and the content.
 */
@Composable
private fun FacilityDetailsLandingNoStartTime(
    openingTime: String,
    openingDay: String?,
    content: @Composable () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Image(
            painter = painterResource(R.drawable.ic_car_with_clocks),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            alignment = Alignment.Center,
        )
        // Example: day "Tues" with time "10:00AM" shows the sentence; a null, empty or
        // whitespace-only day, or a blank time, hides it. isNullOrBlank smart-casts openingDay to
        // String inside this block, so no fallback is needed here.
        if (!openingDay.isNullOrBlank() && openingTime.isNotBlank()) {
            Spacer(modifier = Modifier.size(16.dp))

            Text(
                stringResource(
                    R.string.msg_paidParkingStartsAt, openingTime, openingDay
                ), style = AppTheme3.typography.body_l_bold, color = AppTheme3.colors.textPrimary
            )
        }

        Spacer(modifier = Modifier.size(8.dp))

        content()
    }
}

/**
 * Body for the state where paid parking begins within two hours. It is the only body in this file
 * with a continue-to-checkout button, and it also offers a text button for paid hours.
 */
@Composable
private fun FacilityDetailsLessThan2Hours(
    ui: OffHoursStateUi,
    onViewPaidHours: (List<OperatingHoursUi>, LocationModel?) -> Unit,
    onContinueToCheckout: (qm: QuoteModel?, tapToPayId: String, rulesAccepted: Boolean) -> Unit
) {

    FacilityDetailsLanding(
        openingTime = ui.locationOpeningTime,
        openingDay = ui.locationOpeningDay
    ) {
        Text(
            stringResource(R.string.msg_checkSignageToConfirmRulesAfterTime, ui.locationOpeningTime),
            modifier = Modifier.testTag("check signage to confirm text within 2 hours"),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_l
        )

        Spacer(modifier = Modifier.size(44.dp))

        CustomSecondaryButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            textRes = R.string.action_continueToCheckout,
            onClick = remember(onContinueToCheckout, ui) {
                {
                    // rulesAccepted is always passed as true, because tapping this button is the
                    // only path in this file that reaches onContinueToCheckout.
                    onContinueToCheckout.invoke(
                        ui.quoteModel,
                        ui.tapToPayGuid,
                        true
                    )
                }
            },
            textStyle = AppTheme3.typography.body_l_bold,
        )

        Spacer(modifier = Modifier.size(16.dp))

        CustomTextButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.action_viewPaidHours,
            onClick = remember(onViewPaidHours, ui) {
                { onViewPaidHours.invoke(ui.operatingHours, ui.location) }
            },
        )
    }
}

/**
 * Body for the state where paid parking begins more than two hours out. There is no checkout
 * action, only an outlined paid-hours button below a taller 78dp gap.
 */
@Composable
private fun FacilityDetailsMoreThan2Hours(
    ui: OffHoursStateUi,
    onViewPaidHours: (List<OperatingHoursUi>, LocationModel?) -> Unit
) {
    FacilityDetailsLanding(
        openingTime = ui.locationOpeningTime,
        openingDay = ui.locationOpeningDay
    ) {

        Text(
            stringResource(R.string.msg_checkSignageToConfirmRulesPaymentAfter, ui.locationOpeningTime),
            modifier = Modifier.testTag("check signage to confirm text after 2 hours"),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_l
        )

        Spacer(modifier = Modifier.size(78.dp))

        CustomOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            textRes = R.string.action_viewPaidHours,
            onClick = remember(onViewPaidHours, ui) {
                { onViewPaidHours.invoke(ui.operatingHours, ui.location) }
            },
            textStyle = AppTheme3.typography.body_l_bold,
        )
    }
}


/**
 * Body for the next-day state. It uses the header that can hide the start sentence, and its
 * signage message takes no time argument.
 */
@Composable
private fun FacilityDetailsNextDay(
    ui: OffHoursStateUi,
    onViewPaidHours: (List<OperatingHoursUi>, LocationModel?) -> Unit
) {
    FacilityDetailsLandingNoStartTime(
        openingTime = ui.locationOpeningTime,
        openingDay = ui.locationOpeningDay
    ) {
        Text(
            stringResource(R.string.msg_checkSignageToEnsureParkingIsNotProhibited),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_l
        )

        Spacer(modifier = Modifier.size(78.dp))

        CustomOutlinedButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            textRes = R.string.action_viewPaidHours,
            onClick = remember(onViewPaidHours, ui) {
                { onViewPaidHours.invoke(ui.operatingHours, ui.location) }
            },
            textStyle = AppTheme3.typography.body_l_bold,
        )
    }
}

/**
 * Entry point bound to a view model. collectAsStateWithLifecycle collects only while the lifecycle
 * is at least STARTED, so the screen shows the latest value once it resumes.
 */
@Composable
fun OffHoursDisplay(
    viewModel: STPLoadingViewModelContract,
) {

    val offHoursDisplayState by viewModel.offHoursDisplayState.collectAsStateWithLifecycle()
    // Remembering the method references per view model keeps each callback's identity across
    // recompositions. That lets the remember(callback, ui) blocks further down reuse their
    // lambdas.
    val onViewPaidHours = remember(viewModel) { viewModel::navigateToPaidHours }
    val onBackClicked = remember(viewModel) { viewModel::navigateBack }
    val onTryAgain = remember(viewModel) { viewModel::start }
    val onContinueToCheckout = remember(viewModel) { viewModel::navigateToCheckout }

    OffHoursScreenState(
        state = offHoursDisplayState,
        onViewPaidHours = onViewPaidHours,
        onBackClicked = onBackClicked,
        onTryAgain = onTryAgain,
        onContinueToCheckout = onContinueToCheckout
    )
}

val locationUIPreview = LocationUI(
    facilityPhoto = "https://images.example/files/652262/hub_frontpage/PXL_20220116_184527047.jpg?1644529946",
    logo = "https://images.example/files/652262/logo/PXL_20220116_184527047.jpg?1644529946",
    seller = "Sample Garage Co",
    name = "Main Street Parking",
    address = "123 N. Main St. Chicago"
)

/**
 * Scaffold shared by the four content states: a top bar, a padded scrolling column, an optional
 * location header and the caller's content.
 */
@Composable
fun OffHoursScreen(
    state: OffHoursState,
    ui: LocationUI?,
    onBackClicked: () -> Unit,
    content: @Composable () -> Unit,
) {
    // The navigation icon is a back arrow only for the paid-hours state and a close icon
    // otherwise, yet both use the same back content description. The top-bar image is the first
    // facility photo, or null when ui is null or has no photos.
    Scaffold(
        topBar = {
            CustomImageCenteredTopAppBar(
                icon = if (state is OffHoursState.PaidHoursScreenState) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close,
                iconContentDescription = stringResource(R.string.accessibility_back),
                onNavigationClick = remember(onBackClicked) { { onBackClicked() } },
                imageUrl = ui?.facilityPhotos?.firstOrNull(),
            )
        }, containerColor = AppTheme3.colors.surface
    ) { innerPadding ->
        Column(
            Modifier
                .fillMaxSize()
                .then(Modifier.padding(innerPadding))
                .then(Modifier.padding(horizontal = 16.dp))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The location section and its divider appear only when location data is present.
            // Otherwise the content starts at the top, still inside the column's 16dp spacing.
            if (ui != null) {
                LocationSection(location = ui)
                CustomHorizontalDivider()
            }

            content()
        }
    }
}

/**
 * Maps every OffHoursState to a body. The no-op defaults let callers such as previews or tests
 * render from a state alone. ErrorState and LoadingState are compared as objects, while the other
 * branches use type checks, which also smart-cast state so its fields can be read.
 */
@Composable
fun OffHoursScreenState(
    state: OffHoursState,
    onViewPaidHours: (List<OperatingHoursUi>, LocationModel?) -> Unit = { _, _ -> },
    onContinueToCheckout: (qm: QuoteModel?, tapToPayId: String, rulesAccepted: Boolean) -> Unit = { _, _, _ -> },
    onBackClicked: () -> Unit = {},
    onTryAgain: () -> Unit = {},
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .testTag("mainScroll"),
        color = AppTheme3.colors.surface
    ) {
        when (state) {
            OffHoursState.ErrorState -> ErrorLoadingTryAgain(onTryAgain = onTryAgain)
            OffHoursState.LoadingState -> FullscreenCircularProgressIndicator()
            is OffHoursState.LessThan2HoursState -> OffHoursScreen(
                state = state,
                ui = state.locationUI,
                onBackClicked = onBackClicked
            ) {

                // This spacer stacks on the column's 16dp spacedBy gap, giving about 32dp above
                // the details. The more-than-2-hours branch places its spacer after the details
                // instead.
                Spacer(modifier = Modifier.size(16.dp))

                FacilityDetailsLessThan2Hours(
                    ui = state.lessThanTwoHoursUi,
                    onViewPaidHours = onViewPaidHours,
                    onContinueToCheckout = onContinueToCheckout,
                )
            }

            is OffHoursState.MoreThan2HoursState -> OffHoursScreen(
                state = state,
                ui = state.locationUI,
                onBackClicked = onBackClicked
            ) {

                FacilityDetailsMoreThan2Hours(
                    ui = state.moreThanTwoHoursUi,
                    onViewPaidHours = onViewPaidHours,
                )

                Spacer(modifier = Modifier.size(16.dp))
            }

            is OffHoursState.NextDayState -> OffHoursScreen(
                state = state,
                ui = state.locationUI,
                onBackClicked = onBackClicked
            ) {

                Spacer(modifier = Modifier.size(16.dp))

                FacilityDetailsNextDay(
                    ui = state.nextDayUi,
                    onViewPaidHours = onViewPaidHours
                )
            }

            is OffHoursState.PaidHoursScreenState -> OffHoursScreen(
                state = state,
                ui = state.locationUI,
                onBackClicked = onBackClicked,
            ) {
                // The paid-hours state has no landing details; it lists state.operatingHours
                // directly under the location section.
                Spacer(modifier = Modifier.size(8.dp))

                PaidHours(operatingHours = state.operatingHours)
            }
        }
    }
}

/**
 * One day's row, with the day on the left and its hours text on the right.
 */
@Composable
private fun PaidHourRow(
    ui: OperatingHoursUi
) {
    with(ui) {

        // Example: HOURSPOSTED with "8:00AM" and "6:00PM" fills both into msg_startToEndTime,
        // while the other two values ignore startTime and endTime. Because this when expression
        // has no else branch, it compiles only while these three branches cover every TextState
        // value, so a new value needs a branch here.
        val timeText: String = when (this.alternativeTimeText) {
            TextState.TWENTYFOURHOUR -> stringResource(R.string.msg_twentyFourHours)
            TextState.CHECKSIGN -> stringResource(R.string.msg_checkSignage)
            TextState.HOURSPOSTED -> stringResource(R.string.msg_startToEndTime, startTime, endTime)
        }

        // Remembered per day and text, so the semantics lambda changes only when the spoken text
        // would change.
        val contentDescription: SemanticsPropertyReceiver.() -> Unit
                = remember(dayOfWeek, timeText) { { this.contentDescription = "$dayOfWeek $timeText" } }

        // clearAndSetSemantics replaces the two Texts' own semantics with one description, so a
        // screen reader announces the row as a single item: the day followed by the time text.
        Row(
            modifier = Modifier.clearAndSetSemantics(contentDescription),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the day label all the width the time text does not need, which
            // pushes the time text to the right edge.
            Text(
                text = dayOfWeek,
                modifier = Modifier.weight(1f),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_l,
            )

            Text(
                text = timeText,
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_l

            )
        }
    }
}

/**
 * Paid-hours list: a heading and a memo card explaining the start time, then one row per entry. An
 * empty list shows just the heading and the card.
 */
@Composable
internal fun PaidHours(
    operatingHours: List<OperatingHoursUi>,
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.msg_paidHours),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.label_l
        )

        Spacer(modifier = Modifier.size(8.dp))

        CustomCard(
            modifier = Modifier.fillMaxWidth(),
            containerColor = AppTheme3.colors.memo,
        ) {
            Text(
                text = stringResource(R.string.msg_startTimeIsWhenIncentiveStarts),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m
            )
        }

        Spacer(modifier = Modifier.size(16.dp))

        // Every row, including the last, is followed by an 8dp spacer, and rows appear in list
        // order.
        operatingHours.forEach { op ->
            PaidHourRow(op)

            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}

/**
 * Renders the less-than-2-hours body alone, without the scaffold or location section.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLandingPageLessThan2hours() {
    AppTheme3 {
        // Previews pass no quote and no location, so they render without any backing data.
        FacilityDetailsLessThan2Hours(
            ui = OffHoursStateUi(
                locationOpeningTime = "10:00AM",
                locationOpeningDay = "Today",
                quoteModel = null,
                tapToPayGuid = "",
                operatingHours = emptyList(),
                location = null
            ),
            onViewPaidHours = { _, _ -> },
            onContinueToCheckout = { _, _, _ -> },
        )
    }
}

/**
 * Renders the more-than-2-hours body with the same sample times as the previous preview.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLandingPageMoreThan2hours() {
    AppTheme3 {
        FacilityDetailsMoreThan2Hours(
            ui = OffHoursStateUi(
                locationOpeningTime = "10:00AM",
                locationOpeningDay = "Today",
                quoteModel = null,
                tapToPayGuid = "",
                operatingHours = emptyList(),
                location = null
            ),
            onViewPaidHours = { _, _ -> },
        )
    }
}

/**
 * A non-blank day and time mean the next-day header shows its starts-at sentence in this preview.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLandingPageNextDay() {
    AppTheme3 {
        FacilityDetailsNextDay(
            ui = OffHoursStateUi(
                locationOpeningTime = "10:00AM",
                locationOpeningDay = "Tues",
                quoteModel = null,
                tapToPayGuid = "",
                operatingHours = emptyList(),
                location = null
            ),
            onViewPaidHours = { _, _ -> },
        )
    }
}

/**
 * With an empty list, this preview shows only the heading, the memo card and the spacer.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewPaidHours() {
    AppTheme3 {
        PaidHours(emptyList())
    }
}
