/*
 * Compose UI for asking the app to email password-reset instructions. RequestResetPasswordScreen
 * collects state from RequestResetPasswordViewModel, sends page-view analytics once, and shows a
 * full-screen spinner while loading or else ResetPasswordDisplay. The email callback flows from
 * state to button, and completion flows back through the state's sendEmail flag.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun RequestResetPasswordScreen(
    modifier: Modifier = Modifier,
    model: RequestResetPasswordViewModel = hiltViewModel(),
    onSendEmail: () -> Unit = {}
) {
    // Collected with lifecycle awareness, so each new state emission recomposes the screen.
    val state by model.resetPaaswordState.collectAsStateWithLifecycle()

    // The constant key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(true) { model.sendPageViewAnalytics() }

    // Restarts whenever sendEmail changes. The outer callback fires only when the flag is true,
    // and resetSendResetPasswordEmail is called right after it.
    LaunchedEffect(state.sendEmail) {
        if (state.sendEmail) {
            onSendEmail.invoke()
            model.resetSendResetPasswordEmail()
        }
    }

    // While loading, the whole display is replaced by the spinner.
    if (!state.isLoading) {
        // The button triggers the state's onSendResetPasswordEmail, not this screen's onSendEmail
        // parameter, which fires only through the sendEmail effect.
        ResetPasswordDisplay(
            modifier = modifier,
            email = state.email,
            onSendEmail = state.onSendResetPasswordEmail
        )
    } else {
        FullscreenCircularProgressIndicator()
    }
}

@Composable
fun ResetPasswordDisplay(
    modifier: Modifier = Modifier,
    email: String?,
    onSendEmail: () -> Unit = {}
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.title_your_password_reset),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_l,
            modifier = Modifier.padding(bottom = 16.dp)
        )

        Text(
            text = buildAnnotatedString {
                // The message is the two string resources with the email in bold between them. A
                // null email gives an empty bold span, leaving two adjacent spaces.
                append(stringResource(id = R.string.msg_wellemail))
                append(" ")
                withStyle(AppTheme3.typography.body_l_bold.toSpanStyle()) {
                    append(email ?: "")
                }
                append(" ")
                append(stringResource(id = R.string.msg_with_instructions))
            },
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_l
        )

        CustomSecondaryButton(
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.action_email_password_reset,
            onClick = { onSendEmail.invoke() }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun ResetPasswordDisplayPreview() {
    AppTheme3 {
        // Previews the null-email case.
        ResetPasswordDisplay(email = null)
    }
}
