/*
 * Lays out the same title, lazy description list, delete button and keep button as a
 * constraint-scope layout, built from a freshly reset scope on each composition. Before the scope
 * is reset, the code captures the scope's helpers hash. After the new constraints are declared, it
 * compares that hash with the rebuilt one and, only on a difference, runs onHelpersChanged as a
 * side effect once the composition is applied.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.R

private class DeleteAccountHelpersContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val deleteAccount: DeleteAccountUiModel,
    private val onDeleteAccountClick: () -> Unit,
    private val onKeepAccountClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // Marks the shared tracker on every composition so that a measure pass reading it runs
        // again.
        contentTracker.value = Unit
        // Must be read before reset, because reset and the constrainAs calls below rebuild the
        // hash that it is compared with.
        val helpersHashChanged = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val (titleLabel, descItem, deleteBtn, keepBtn) = createRefs()

            Text(
                text = stringResource(id = R.string.profile_delete_title),
                modifier = Modifier.constrainAs(titleLabel, titleConstraints(descItem)),
                textAlign = TextAlign.Left,
                style = AppTheme3.typography.label_l.copy(color = AppTheme3.colors.textPrimary),
            )

            // The list sits between the title and the buttons through
            // descriptionConstraints(titleLabel); its items are spaced 16dp apart.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                modifier = Modifier.constrainAs(descItem, descriptionConstraints(titleLabel)),
            ) {
                deleteItems(deleteAccount)
            }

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

            // If a recomposition with the same model yields the same hash, the callback is
            // skipped; any change in the declared helpers schedules it once for this pass.
            if (helpersHashChanged != scope.helpersHashCode) {
                SideEffect(effect = onHelpersChanged)
            }
        }
    }
}
