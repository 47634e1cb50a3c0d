package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.EntryAndExit

/**
 * Lays out the entry/exit times in the top half and the calendar and extend buttons along the
 * bottom, with the extend button present only when the pass is extendable.
 */
@Composable
fun EntryAndExitSection(
    entryAndExit: EntryAndExit,
    onCalendarClick: () -> Unit = {},
    onExtendClick: () -> Unit = {}
) {
    ConstraintLayout(
        Modifier
            .fillMaxWidth()
            .background(color = AppTheme3.colors.background)
            .testTag(
                stringResource(
                    R.string.entry_exit_section_tag
                )
            )
    ) {
        // All refs are created up front; minRef and btnExtendRef stay unused when their
        // composables are skipped.
        val (timeViewRef, minRef, btnAddCalendarRef, btnExtendRef) = createRefs()
        // Guidelines splitting the section into halves
        val verticalGuideline = createGuidelineFromStart(0.5f)
        val horizontalGuideline = createGuidelineFromTop(0.5f)

        TimeViewItem(
            modifier = Modifier.constrainAs(timeViewRef) {
                top.linkTo(parent.top)
                // Bounded by the horizontal guideline so the time view keeps to the top half.
                bottom.linkTo(horizontalGuideline)
            },
            entryAndExit.timeItems,
            entryAndExit.isTimeTBD
        )

        // Copied to a local so the null check smart-casts for the Text call.
        val minString = entryAndExit.minString
        if (minString != null) {
            Text(
                modifier = Modifier.constrainAs(minRef) {
                    top.linkTo(horizontalGuideline)
                    // Anchored to the calendar button's end, so its horizontal position moves with
                    // that button's width.
                    start.linkTo(btnAddCalendarRef.end)
                },
                text = minString,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_s_bold,
                color = AppTheme3.colors.textPrimary
            )
        }

        CustomTextButton(
            modifier = Modifier.constrainAs(btnAddCalendarRef) {
                start.linkTo(parent.start)
                // A null isExtendable counts as not extendable, so the calendar button then spans
                // the full width up to the parent end.
                if (entryAndExit.isExtendable == true) {
                    end.linkTo(verticalGuideline)
                } else {
                    end.linkTo(parent.end)
                }
                bottom.linkTo(parent.bottom)
            },
            text = R.string.action_addToCalendar,
            icon = R.drawable.ic_calendar_add_on,
            onClick = onCalendarClick
        )

        // Must use the same test as the calendar button's end constraint, or the calendar button
        // would claim the right half while no extend button fills it.
        if (entryAndExit.isExtendable == true) {
            CustomTextButton(
                modifier = Modifier.constrainAs(btnExtendRef) {
                    start.linkTo(verticalGuideline)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                text = R.string.action_extendTime,
                icon = R.drawable.ic_menu_clock,
                onClick = onExtendClick
            )
        }
    }
}

/**
 * Preview of the header for an existing pass with a blue location color.
 */
@Composable
@Preview
private fun HeaderSectionExistingPassPreview() {
    AppTheme3 {
        HeaderSection(
            ParkingPassHeader(
                "Sample Center Parking - Main Garage",
                "100 example st, springfield, st 00000",
                "15550100000",
                "https://www.google.com/maps/search/100 example st, springfield, st 00000",
                LocationColor.BLUE
            ),
            onNavigate = {},
            onCallPhone = {},
            onDownloadData = {}
        )
    }
}

@Composable
@Preview
private fun HeaderSectionExistingPassLocationColorPreview() {
    AppTheme3 {
        HeaderSection(
            ParkingPassHeader(
                "Sample Center Parking - Main Garage",
                "100 example st, springfield, st 00000",
                "15550100000",
                "https://www.google.com/maps/search/100 example st, springfield, st 00000",
                LocationColor.BLUE
            ),

            onNavigate = {},
            onCallPhone = {},
            onDownloadData = {}
        )
    }
}
