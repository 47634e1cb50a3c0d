/*
 * Lays out the delete-account screen inside a ConstraintLayoutScope: a title, a lazy list built by
 * deleteItems from the UiModel, a delete button and a keep button, each tied to its neighbours
 * through constraint helpers. Each call touches the shared tracker, rebuilds all references from a
 * reset scope, and after a committed composition sends a signal on the channel and publishes the
 * scope's start and end references through two shared states.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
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
import androidx.constraintlayout.core.state.ConstraintReference
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.R
import kotlinx.coroutines.channels.Channel

private class DeleteAccountConstraintContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<ConstraintReference>,
    private val end: MutableState<ConstraintReference>,
    private val deleteAccount: DeleteAccountUiModel,
    private val onDeleteAccountClick: () -> Unit,
    private val onKeepAccountClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Writing the tracker on every composition invalidates any reader of this state, such as a
        // measure pass that reads a tracker, so content changes lead to a new measure.
        contentTracker.value = Unit
        run {
            // Only an Unknown source is switched to Content; a value set earlier is left as it is.
            if (compositionSource.value == CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // Clears references and constraints left from the previous pass, so createRefs below
            // starts fresh instead of adding to old ones.
            scope.reset()
            with(scope) {
                // The four references are destructured in a fixed order, and each constraint block
                // below names a neighbour, such as the title constrained against descItem.
                val (titleLabel, descItem, deleteBtn, keepBtn) = createRefs()

                Text(
                    text = stringResource(id = R.string.profile_delete_title),
                    modifier = Modifier.constrainAs(titleLabel, titleConstraints(descItem)),
                    textAlign = TextAlign.Left,
                    style = AppTheme3.typography.label_l.copy(color = AppTheme3.colors.textPrimary),
                )

                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = Modifier.constrainAs(descItem, descriptionConstraints(titleLabel)),
                ) {
                    deleteItems(deleteAccount)
                }

                // The delete button is anchored relative to keepBtn, and whether it is enabled
                // comes straight from the UiModel flag.
                CustomThrottleButton(
                    modifier = Modifier
                        .constrainAs(deleteBtn, deleteButtonConstraints(keepBtn))
                        .fillMaxWidth(),
                    text = R.string.profile_delete_delete_action,
                    onClick = onDeleteAccountClick,
                    enabled = deleteAccount.isDeleteBtnEnabled,
                    config = deleteButtonConfig
                )

                CustomTextButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(keepBtn, keepButtonConstraints),
                    text = R.string.profile_delete_keep_action,
                    onClick = onKeepAccountClick,
                )

                // SideEffect runs only after this composition is applied; trySend does not
                // suspend, and a send that fails is not retried before the references are
                // published.
                SideEffect {
                    channel.trySend(Unit)
                    start.value = startReference()
                    end.value = endReference()
                }
            }
        }
    }
}
