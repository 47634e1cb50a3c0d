/*
 * Composes the success screen shown after account deletion inside a supplied
 * ConstraintLayoutScope: a title at the top, a full-width message under it, and a full-width done
 * button at the bottom. Each invocation writes the caller's tracker state, resets the scope before
 * creating references, and tells the caller when the scope's helpers hash changed.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.R

private class SuccessScreenConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val onCompleteClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Taken before reset so the check at the end can tell whether this run changed the
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()

        with(scope) {
            // Create references for the composables we'll be laying out.
            val (titleRef, messageRef, actionRef) = scope.createRefs()
            Text(
                text = stringResource(id = R.string.profile_delete_success_title),
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    // Linked at both ends, the title sits centred between the parent top and the
                    // message.
                    bottom.linkTo(messageRef.top)
                },
                style = AppTheme3.typography.label_l.copy(
                    color = AppTheme3.colors.textPrimary
                ),
                textAlign = TextAlign.Left
            )

            SuccessMessageSection(modifier = Modifier
                .fillMaxWidth()
                .constrainAs(messageRef) {
                    top.linkTo(titleRef.bottom)
                }
            )

            CustomThrottleButton(
                modifier = Modifier
                    .constrainAs(actionRef) {
                        bottom.linkTo(parent.bottom)
                    }
                    .fillMaxWidth(),
                textId = R.string.profile_delete_done_action,
                onClick = onCompleteClick,
                throttleClicks = true,
                throttlePredicate = { }
            )
        }

        // Through SideEffect, onHelpersChanged runs only after this composition is applied, and
        // only when the helpers changed.
        if (scope.helpersHashCode != helpersHashCode) {
            SideEffect { onHelpersChanged() }
        }
    }
}
