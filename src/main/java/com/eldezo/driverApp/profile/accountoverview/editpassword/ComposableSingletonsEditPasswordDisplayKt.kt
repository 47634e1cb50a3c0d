/*
 * Holds two prebuilt composable lambdas, each showing EditPasswordDisplay in a padded top-start
 * column. Both pass null for the new password field, the confirm password field and the
 * forgot-password button, and a no-op navigation callback. They differ only in isInProgress.
 */
package com.eldezo.driverApp.profile.accountoverview.editpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shared composable lambdas showing [EditPasswordDisplay] in its idle and in-progress states.
 */
object ComposableSingletonsEditPasswordDisplayKt {

    internal val lambda2133482808: @Composable () -> Unit =
        @Composable {
            // safeContentPadding insets the column away from system bars and display cutouts, so
            // the display starts clear of them.
            Column(modifier = Modifier.safeContentPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The three-argument callback ignores its inputs, so navigation requests from the
                // display have no effect here.
                EditPasswordDisplay(
                    newPasswordField = null,
                    confirmPasswordField = null,
                    forgotPasswordButton = null,
                    isInProgress = false,
                    onNavigateToPreviousField = { _, _, _ -> },
                )
            }
        }

    internal val lambda634247041: @Composable () -> Unit =
        @Composable {
            Column(modifier = Modifier.safeContentPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Identical to the lambda above except that isInProgress is true, giving the
                // in-progress variant.
                EditPasswordDisplay(
                    newPasswordField = null,
                    confirmPasswordField = null,
                    forgotPasswordButton = null,
                    isInProgress = true,
                    onNavigateToPreviousField = { _, _, _ -> },
                )
            }
        }
}
