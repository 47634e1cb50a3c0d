/*
 * Shows the communication-preferences screen, which has a single feedback-reminder switch driven
 * by a view model's state flow. CommPrefsScreen collects that state with lifecycle awareness and
 * sends a page-view analytics event when it enters composition. It reacts to a navigation flag in
 * the state and shows a fullscreen spinner while loading. Otherwise it passes the current flag and
 * the state's toggle callback to EditCommPrefsDisplay. EditCommPrefsDisplay is stateless: it lays
 * out the text and switch and announces the setting for screen readers.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.SwitchField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun CommPrefsScreen(
    modifier: Modifier = Modifier,
    model: CommPrefsViewModel = hiltViewModel(),
    navigateToOverview: () -> Unit = {}
) {
    val state = model.commPrefsState.collectAsStateWithLifecycle()

    // A constant key means this runs once per entry into composition, not on every recomposition.
    LaunchedEffect(true) {
        model.sendPageViewAnalytics()
    }

    // Keyed on the flag, so the effect restarts whenever it changes. The model is notified only
    // after navigateToOverview has run. While the flag stays true, the key is unchanged and
    // navigation is not triggered again.
    LaunchedEffect(state.value.navigateToAccountOverview) {
        if (state.value.navigateToAccountOverview) {
            navigateToOverview()
            model.onNavigatedToAccountOverview()
        }
    }

    // The toggle handler comes from the state object itself, so the UI always uses the callback
    // paired with the current value.
    if (!state.value.isLoading) {
        EditCommPrefsDisplay(
            modifier = modifier,
            isFeedbackReminderEnabled = state.value.isFeedbackReminderEnabled,
            onFeedbackReminderToggle = state.value.onFeedbackReminderToggle
        )
    } else {
        FullscreenCircularProgressIndicator()
    }
}

@Composable
@Preview(showBackground = true)
fun CommunicationPreferencesDisplayPreview() {
    // The preview renders the theme wrapper with no content.
    AppTheme3 {
    }
}

@Composable
fun EditCommPrefsDisplay(
    modifier: Modifier = Modifier,
    isFeedbackReminderEnabled: Boolean = false,
    onFeedbackReminderToggle: (Boolean) -> Unit = {}
) {
    // Accessibility announcements for feedback reminder setting changes
    val context = LocalContext.current
    val view = LocalView.current
    // Because this is keyed on the flag, it also runs on first composition. Opening the screen
    // with reminders off therefore announces the disabled message even though the user has not
    // toggled anything.
    LaunchedEffect(isFeedbackReminderEnabled) {
        val announcementMessage = if (isFeedbackReminderEnabled) {
            context.getString(R.string.msg_feedback_reminders_enabled)
        } else {
            context.getString(R.string.msg_feedback_reminders_disabled)
        }
        view.announceForAccessibility(announcementMessage)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title_comm_prefs),
            modifier = Modifier.padding(bottom = 16.dp),
            style = AppTheme3.typography.title_l,
            color = AppTheme3.colors.textPrimary
        )
        Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp)
                    .semantics(mergeDescendants = true) {},
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.title_feedback_reminders),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = AppTheme3.typography.label_m,
                    color = AppTheme3.colors.textPrimary
                )
                Text(
                    text = stringResource(R.string.msg_feedback_reminders),
                    modifier = Modifier.padding(bottom = 16.dp),
                    style = AppTheme3.typography.body_m,
                    color = AppTheme3.colors.textPrimary
                )
            }
            // The switch has no state of its own. It flips only when the caller supplies a new
            // isFeedbackReminderEnabled after handling the callback.
            SwitchField(
                checked = isFeedbackReminderEnabled,
                onCheckedChange = {
                    onFeedbackReminderToggle(it)
                },
                label = null,
                enabled = true
            )
        }
    }
}
