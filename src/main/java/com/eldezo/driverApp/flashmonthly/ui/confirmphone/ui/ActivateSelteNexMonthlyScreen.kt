/*
 * Shows the monthly-parking activation screen from a state object that a view model supplies.
 * ActivateSelteNexMonthlyScreen reads the view model's state flow and hands each new value to
 * ActivateSelteNexMonthlyDisplay, which draws the layout and an optional error dialog. The display
 * does no work of its own: every tap calls a lambda stored in ActivateFlashMonthlyState, so the
 * view model decides what each action does. Because the display depends only on that state, the
 * preview can render it with a state built by hand.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.DisplayErrorDialog
import com.eldezo.driverApp.baseapp.compose.components.VisitHelpCenterSection
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.flashmonthly.R
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateFlashMonthlyState
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyViewModelContract

/**
 * Entry point that ties the view model to the UI. It passes only the current state down, so the
 * layout below never calls the view model directly.
 */
@Composable
fun ActivateSelteNexMonthlyScreen(viewModel: ActivateSelteNexMonthlyViewModelContract) {

    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
    // Each new emission recomposes this screen with the new state.
    val state by viewModel.activateFlashState.collectAsStateWithLifecycle()

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = AppTheme3.colors.surface
    ) {
        // The Surface paints the full-screen background. The Scaffold inside draws the actual
        // content.
        ActivateSelteNexMonthlyDisplay(state)
    }
}

/**
 * Stateless layout. Its output depends only on the given state, and every action goes back through
 * that state's lambdas.
 */
@Composable
fun ActivateSelteNexMonthlyDisplay(state: ActivateFlashMonthlyState) {
    // Scaffold passes paddingValues for the top bar, and the Column applies them before its own
    // 16dp, so the content starts below the bar.
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                R.string.title_activateMonthlyParking,
                icon = Icons.AutoMirrored.Filled.ArrowBack,
                iconContentDescription = stringResource(R.string.content_desc_back_icon),
                onNavigationClick = state.onBackClick,
                containerColor = AppTheme3.colors.surface,
                contentColor = AppTheme3.colors.textPrimary,
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(R.drawable.ic_welcome),
                contentDescription = null,
                alignment = Alignment.Center,
                modifier = Modifier.fillMaxWidth()
            )

            Text(
                text = stringResource(R.string.title_welcome),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.title_l
            )

            Text(
                text = stringResource(R.string.msg_selectMonthlyParkers),
                color = AppTheme3.colors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_m
            )

            // Both enabled and isEnabledClick come from the state, so the view model controls when
            // the button can be used.
            CustomThrottleButton(
                onClick = state.onSendCodeButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(stringResource(R.string.get_monthly_test_tag)),
                textRes = R.string.action_getMonthlyParking,
                enabled = state.enableSendCodeButton,
                isEnabledClick = state.onEnableSendCodeButton
            )

            Text(
                text = stringResource(R.string.msg_wellSendAVerificationCode),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_s,
            )

            Text(
                text = stringResource(R.string.title_needHelp),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_s_bold,
            )

            // remember(state) builds a new lambda only when the state differs from the previous
            // one by equals. With an unchanged state, VisitHelpCenterSection keeps receiving the
            // same lambda instance across recompositions.
            VisitHelpCenterSection(
                onLinkClick = remember(state) {
                    {
                        // The lambda calls the handler of the state it was remembered with, which
                        // is the current one because the key is that state.
                        state.onHelpCenterLinkClick.invoke()
                    }
                }
            )

            // The weighted spacer takes all the vertical space left in the Column, which pushes
            // the info text to the bottom edge.
            Spacer(Modifier.weight(1f))

            // A null info is shown as an empty string, so this Text is still laid out.
            Text(
                text = state.info ?: "",
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_s
            )
        }
    }

    // Drawn after the Scaffold, so the dialog sits over the screen whenever errorDialog is set.
    AnimatedVisibility(visible = state.errorDialog != null) {
        // let skips the dialog when errorDialog is null and gives non-null access to its fields.
        state.errorDialog?.let {
            // The button and an outside dismiss both call the same handler. The caption appears
            // only when errorInfo is set, for example "abc" becomes "ID: abc".
            DisplayErrorDialog(
                iconRes = it.errorIcon,
                titleRes = it.errorTitle,
                messageRes = it.errorMessage,
                caption = it.errorInfo?.let { "ID: $it" },
                buttonRes = it.buttonText,
                onButtonClick = it.onDismissErrorDialog,
                onDismiss = it.onDismissErrorDialog,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ActivateSelteNexMonthlyDisplayPreview() {
    AppTheme3 {
        // All callbacks are empty lambdas and the button is enabled, with no info and no dialog.
        ActivateSelteNexMonthlyDisplay(
            state = ActivateFlashMonthlyState(
                enableSendCodeButton = true,
                info = null,
                errorDialog = null,
                onSendCodeButtonClick = {},
                onBackClick = {},
                onEnableSendCodeButton = {},
                onHelpCenterLinkClick = {}
            )
        )
    }
}
