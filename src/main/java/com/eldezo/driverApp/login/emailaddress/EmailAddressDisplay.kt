/*
 * Builds the email-address step of the login flow with Jetpack Compose. EmailAddressDisplay links
 * a Hilt view model to the shared login view model. It passes the login state's phone number into
 * start, collects the page event and UI state, and forwards an email result back through
 * submitResult. EmailAddressScreen keeps the typed email in local state and hands it to the
 * callbacks in EmailAddressUIState. Layout, errors and the toast all come from that state object.
 */
package com.eldezo.driverApp.login.emailaddress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.ReCaptchaDisclaimerSection
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.login.R as LoginR
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModelContract

@Composable
internal fun EmailAddressDisplay(navViewModel: UniversalLoginViewModelContract) {
    // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
    // recompositions reuse the same view model instead of creating a new one.
    val viewModelContract: EmailAddressViewModelContract = hiltViewModel<EmailAddressViewModel>()
    // pull the phone number from the login screen so that we can save it off here
    val loginState = navViewModel.universalLoginState.collectAsStateWithLifecycle()
    // This call sits directly in the composable body, so it runs again on every recomposition of
    // EmailAddressDisplay, not once. Whatever start does with the phone number must tolerate
    // repeated calls with the same value.
    viewModelContract.start(loginState.value.phone)

    // Despite the name, this holds every EmailAddressEvent, and its current value keys the
    // LaunchedEffect below.
    val showSmartLockEvent = viewModelContract.emailAddressPageEvent.collectAsStateWithLifecycle()
    // Reading through the by delegate subscribes this composable, so each new EmailAddressUIState
    // emitted by the view model recomposes the screen.
    val state: EmailAddressUIState by viewModelContract.emailAddressUIState.collectAsStateWithLifecycle()

    // send analytics view event
    LaunchedEffect (Unit){
        // Keyed on Unit, this effect runs once when the composable enters the composition, so the
        // page view is sent once per entry rather than on each recomposition.
        viewModelContract.sendPageViewAnalytics()
    }

    // Any time this event changes, respond to it.
    LaunchedEffect(showSmartLockEvent.value) {
        // Reset the event so we don't process twice
        val tmpEvent = showSmartLockEvent.value
        // The event is copied before the reset so the when below still handles the value that
        // started this run. If resetEvent changes the collected value, the effect restarts under
        // the new key and that later run is handled on its own.
        viewModelContract.resetEvent()
        when(tmpEvent) {
            is EmailAddressEvent.EmailAddressResult -> {
                // resume the login flow
                navViewModel.submitResult(tmpEvent.emailAddress, loginState.value.phone, tmpEvent.isNewUser, tmpEvent.account)
            }
            // Reached for the plain empty state, including any run started by the reset above.
            EmailAddressEvent.EmptyEvent -> {
                // no action needed
            }
        }
    }
    // Only the state is passed down, so the screen never talks to either view model directly.
    EmailAddressScreen(uiState = state)
}

/**
 * Main composable for the Email Address Screen
 *
 * @param uiState the current state of the screen and its callbacks
 */
@Composable
internal fun EmailAddressScreen(uiState: EmailAddressUIState) {
    // Controls for the UI itself, not on the VM.
    val emailAddressEditTextValue = remember { mutableStateOf("") }
    // Taken from the composition and passed to TextInputField with ImeAction.Next. Any focus
    // movement is left to that component.
    val focusManager = LocalFocusManager.current

    // Main Layout
    Column(modifier = Modifier
        .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // Main Content
        Column(modifier = Modifier
            .padding(horizontal = 16.dp,
                vertical = 24.dp)
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Header
            Text(
                modifier = Modifier.padding(bottom = 4.dp),
                text = stringResource(R.string.universal_email_header),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.title_l
            )

            // Disclaimer
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(R.string.email_disclaimer),
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_l
            )

            // Email Address
            TextInputField(
                value = emailAddressEditTextValue.value,
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                onValueChange = { emailAddressEditTextValue.value = it },
                errorRes = uiState.invalidInputError,
                hintRes = R.string.hint_emailAddress,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next),
                focusManager = focusManager,
                testTag = stringResource(LoginR.string.test_tag_login_email),
                onInput = {uiState.clearErrors()}
            )

            // Continue button
            val continueContentDescription = stringResource(R.string.action_continue_verify_email)
            // The typed text is sent unchanged to onContinueClick, so any checks happen there and
            // come back as invalidInputError. The isEnabledClick lambda reads isContinueEnabled
            // from the uiState captured in this composition at the moment of the click.
            CustomThrottleButton(
                textRes = R.string.action_continue,
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .testTag(stringResource(R.string.action_continue))
                    .semantics {
                        // Screen readers hear the verify-email description, while the test tag
                        // uses the plain continue string.
                        contentDescription = continueContentDescription
                    },
                onClick = {
                    uiState.onContinueClick(emailAddressEditTextValue.value)
                },
                enabled = uiState.isContinueEnabled,
                isEnabledClick = { uiState.isContinueEnabled },
            )

            // Recaptcha section
            ReCaptchaDisclaimerSection(
                onLinkClick = { uiState.onRecaptchaLinkClick(it) },
                linkStyle = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textLink),
                textStyle = AppTheme3.typography.body_m.copy(color = AppTheme3.colors.textSecondary),
            )
        }

        // Toast message
        if (uiState.toastUIState.showToast) {
            // The toast is drawn only when a title is present. Both title and body hold string
            // resource ids. A missing body leaves the toast without a message.
            uiState.toastUIState.title?.let { title ->
                CustomToast(
                    title = stringResource(id = title),
                    message = uiState.toastUIState.body?.let { body ->
                        stringResource(id = body)
                    },
                    type = uiState.toastUIState.toastType,
                    onClose = { uiState.onToastDismiss(false) },)
            }
        }
    }
}

/**
 * The preview relies on the default EmailAddressUIState, so the error, toast and callback values
 * all come from its constructor defaults.
 */
@Preview
@Composable
private fun EmailAddressScreenPreview() {
    // The screen reads AppTheme3 colors and typography, so it must be wrapped in the theme to
    // render.
    AppTheme3(){
        EmailAddressScreen(uiState = EmailAddressUIState())
    }
}
