/*
 * Lets a driver change their account email. EditEmailScreen reads state from EditEmailViewModel
 * and shows a full-screen spinner while that state is loading; otherwise it renders
 * EditEmailDisplay and passes through the state's callbacks. EditEmailDisplay keeps its own copy
 * of the typed text and hands it to onUpdateEmail when Save is pressed. When the state's
 * navigateToAccountOverview flag turns true, the screen navigates back with a success message and
 * then tells the model the navigation has happened.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Tag passed to onInteractionClick when the email field is pressed.
 */
const val EMAIL_INPUT_ELEMENT = "email"

@Composable
internal fun EditEmailDisplay(
    modifier: Modifier = Modifier,
    email: String? = null,
    @StringRes emailError: Int? = null,
    isSaving: Boolean = false,
    onInteractionClick: (String) -> Unit = {},
    onUpdateEmail: (String?) -> Unit = {}
) {
    val focusManager = LocalFocusManager.current
    // Seeded once from email; later changes to the email parameter do not reset it while this
    // stays in composition. EditEmailScreen only calls this after loading ends, so the loaded
    // email is what seeds it.
    val emailValue = remember { mutableStateOf(email) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextInputField(
            modifier = Modifier.padding(bottom = 16.dp),
            value = emailValue.value.orEmpty(),
            onValueChange = {
                emailValue.value = it
            },
            errorRes = emailError,
            hintRes = R.string.hint_email,
            focusManager = focusManager,
            onPress = remember(onInteractionClick) {
                { onInteractionClick(EMAIL_INPUT_ELEMENT) }
            },
        )

        CustomThrottleButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.action_save_changes,
            onClick = remember(onUpdateEmail) {
                { onUpdateEmail(emailValue.value) }
            },
            enabled = !isSaving,
            isEnabledClick = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
internal fun EditEmailDisplayPreview() {
    AppTheme3 {
        EditEmailDisplay()
    }
}

@Composable
fun EditEmailScreen(
    modifier: Modifier = Modifier,
    model: EditEmailViewModel = hiltViewModel(),
    navigateToOverview: (Int) -> Unit = {}
) {
    val state by model.editEmailState.collectAsStateWithLifecycle()
    // The constant key makes this run once each time the screen enters composition.
    LaunchedEffect(true) {
        model.sendPageViewAnalytics()
    }
    // Keyed on the flag, so it runs again whenever the flag changes. It only acts when the flag is
    // true.
    LaunchedEffect(state.navigateToAccountOverview) {
        if (state.navigateToAccountOverview) {
            val successMsg = R.string.msg_email_updated
            navigateToOverview(successMsg)
            // Called after navigateToOverview so the model learns the navigation was done.
            model.onNavigatedToAccountOverview()
        }
    }
    if (!state.isLoading) {
        EditEmailDisplay(
            modifier = modifier,
            email = state.email,
            emailError = state.emailError,
            isSaving = state.isSaving,
            onInteractionClick = state.onInteractionClick,
            onUpdateEmail = state.onUpdateEmail
        )
    } else {
        FullscreenCircularProgressIndicator()
    }
}
