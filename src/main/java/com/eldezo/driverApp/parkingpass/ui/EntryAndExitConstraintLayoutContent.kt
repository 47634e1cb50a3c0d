/*
 * Composes an entry-and-exit card inside a ConstraintLayout scope: a time view above the middle,
 * an optional minString text, and a calendar button with an optional extend button at the bottom.
 * Every composition rebuilds the refs and constraints from scratch. A side effect then snapshots
 * the result as a RawConstraintSet. The first snapshot becomes both start and end, and later ones
 * go to the channel.
 */
package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.EntryAndExit

import kotlinx.coroutines.channels.Channel

class EntryAndExitConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    // The calculated constraint sets, begin and end.
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val entryAndExit: EntryAndExit,
    private val onCalendarClick: () -> Unit,
    private val onExtendClick: () -> Unit
) {

    @Composable
    operator fun invoke() {
        // Writing the state on every composition of this content notifies anything that reads
        // contentTracker that the content ran again.
        contentTracker.value = Unit

        // Only an Unknown source is switched to Content; any other value already set is left
        // unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            @Suppress("AssignedValueIsNeverRead")
            compositionSource.value = CompositionSource.Content
        }

        // Clears the refs and guidelines of the previous composition so the ones created below
        // start again from an empty scope.
        scope.reset()
        // All four refs are created even when minText or extend is not composed; those refs then
        // get no constraints.
        val (timeView, minText, calendar, extend) = scope.createRefs()
        // Half-width and half-height guidelines: the time view ends above the horizontal middle,
        // and when extendable the two buttons split the width at the vertical middle.
        val verticalGuideline = scope.createGuidelineFromStart(0.5f)
        val horizontalGuideline = scope.createGuidelineFromTop(0.5f)
        val timeItems = entryAndExit.timeItems

        TimeViewItem(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = timeView,
                    constrainBlock = {
                        top.linkTo(parent.top, margin = 15.dp)
                        centerHorizontallyTo(parent)
                        bottom.linkTo(horizontalGuideline, margin = 10.dp)
                    }
                )
            },
            timeItems = timeItems,
            isTimeTBD = entryAndExit.isTimeTBD
        )
        // With a null minString nothing is composed here, and the calendar button still sits at
        // the parent bottom.
        entryAndExit.minString?.let {
            Text(
                text = it,
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = minText,
                        constrainBlock = {
                            top.linkTo(horizontalGuideline)
                            bottom.linkTo(calendar.top, margin = 10.dp)
                            centerHorizontallyTo(parent)
                        }
                    )
                },
                color = AppTheme3.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_s_bold
            )
        }

        CustomTextButton(
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = calendar,
                    constrainBlock = {
                        if (entryAndExit.isExtendable == true) {
                            // Inside the constrain block, start and end are the ref's anchors, not
                            // the class's start and end states. Extendable puts the calendar in
                            // the left half.
                            start.linkTo(parent.start)
                            end.linkTo(verticalGuideline)
                        } else {
                            // A false or null isExtendable centers the single button.
                            centerHorizontallyTo(parent)
                        }
                        bottom.linkTo(parent.bottom)
                    }
                )
            },
            buttonLabel = R.string.action_addToCalendar,
            iconId = R.drawable.ic_calendar_add_on,
            onClickAction = onCalendarClick
        )

        // isExtendable is nullable, so only an explicit true shows the extend button, matching the
        // calendar branch above.
        if (entryAndExit.isExtendable == true) {
            CustomTextButton(
                modifier = with(scope) {
                    Modifier.constrainAs(
                        ref = extend,
                        constrainBlock = {
                            bottom.linkTo(parent.bottom)
                            start.linkTo(verticalGuideline)
                            end.linkTo(parent.end)
                        }
                    )
                },
                buttonLabel = R.string.action_extendTime,
                iconId = R.drawable.ic_menu_clock,
                onClickAction = onExtendClick
            )
        }

        // The set is captured at the end of composition.
        SideEffect {
            // Clones the container so the captured set does not share the object that reset()
            // reuses on the next composition.
            val set = RawConstraintSet(scope.containerObject.clone())
            // On the first composition both are null, so start and end hold the same set and there
            // is nothing to animate between.
            if (start.value == null || end.value == null) {
                // The begin constraints were not calculated yet.
                @Suppress("AssignedValueIsNeverRead")
                start.value = set
                // end refers to the same set object as start.
                @Suppress("AssignedValueIsNeverRead")
                end.value = start.value
            } else {
                // trySend does not suspend inside the side effect, and its result is not checked.
                channel.trySend(set)
            }
        }
    }
}
