/*
 * Builds the delete-account success screen: a title, a message section and a full-width done
 * button, laid out with constraints in the supplied ConstraintLayoutScope. Each composition marks
 * the content tracker, clears and refills the scope's refs and constraints, and then, once
 * composition has finished, snapshots the container as a RawConstraintSet. The first snapshot
 * seeds both the start and end states, and later snapshots go out through the channel.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.R

import kotlinx.coroutines.channels.Channel

class SuccessConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val startState: MutableState<RawConstraintSet?>,
    private val endState: MutableState<RawConstraintSet?>,
    private val onCompleteClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition invalidates any measure pass that read it.
        contentTracker.value = Unit
        // Only Unknown is promoted to Content. Any other source is left as it was.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs, so the refs and constraints below are declared on
        // a cleared scope.
        scope.reset()
        val (title, content, doneButton) = scope.createRefs()
        Text(
            text = stringResource(id = R.string.profile_delete_success_title),
            modifier = with(scope) {
                // The title's bottom links to the content's top, and the content's top links to
                // the title's bottom, so the solver places the pair together.
                Modifier.constrainAs(ref = title, constrainBlock = {
                    start.linkTo(anchor = parent.start, margin = 0.dp)
                    bottom.linkTo(anchor = content.top, margin = 14.dp)
                })
            },
            textAlign = TextAlign.Left,
            style = AppTheme3.typography.label_l.copy(color = AppTheme3.colors.textPrimary)
        )
        SuccessMessageSection(
            modifier = with(scope) {
                Modifier.fillMaxWidth().constrainAs(
                    ref = content,
                    constrainBlock = {
                        top.linkTo(anchor = title.bottom, margin = 16.dp)
                        start.linkTo(anchor = parent.start, margin = 0.dp)
                    }
                )
            }
        )
        CustomThrottleButton(
            with(scope) {
                // The button is centred horizontally with its bottom 88dp above the parent's
                // bottom. fillMaxWidth comes after constrainAs.
                Modifier.constrainAs(ref = doneButton, constrainBlock = {
                    centerHorizontallyTo(other = parent)
                    bottom.linkTo(anchor = parent.bottom, margin = 88.dp)
                })
            }.fillMaxWidth(),
            R.string.profile_delete_done_action,
            onCompleteClick,
            true,
            // no-op callback
            {}
        )

        // Runs after each successful composition. The clone keeps the snapshot from following
        // later changes to containerObject.
        SideEffect(effect = {
            val set = RawConstraintSet(scope.containerObject.clone())
            if (startState.value == null || endState.value == null) {
                // Example: on the first composition both states are null, so set A becomes both
                // start and end. A later composition sends set B through trySend and leaves start
                // and end unchanged.
                startState.value = set
                endState.value = startState.value
            } else {
                // trySend does not suspend. If the channel refuses the element, the returned
                // result is not checked.
                channel.trySend(element = set)
            }
        })
    }
}
