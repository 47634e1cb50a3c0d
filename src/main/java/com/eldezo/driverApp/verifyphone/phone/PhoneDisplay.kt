/*
 * Shows the phone-number step of the verify-phone flow and turns the phone view model's results
 * into navigation on the shared navigation view model. PhoneDisplay reads the navigation state,
 * passes its phone, email, account and account-phone flag into a Hilt-provided phone view model,
 * and then collects that model's page events and UI state. Each event that is not the idle value
 * is cleared first and then handled. A result navigates to code verification, and a skip reports
 * success with the stored contact details. PhoneScreen draws the form and passes every click back
 * through callbacks carried in PhoneUIState.
 */
package com.eldezo.driverApp.verifyphone.phone

import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.verifyphone.VerifyPhoneViewModelContract

@Composable
fun PhoneDisplay(
    navViewModel: VerifyPhoneViewModelContract
) {
    // Obtained through hiltViewModel, so the same instance is returned across recompositions while
    // its owner lives.
    val phoneViewModel: PhoneViewModelContract = hiltViewModel<PhoneViewModel>()
    val verifyState by navViewModel.verifyPhoneState.collectAsStateWithLifecycle()

    // Runs on every recomposition with the current navigation state, so init must tolerate
    // repeated calls with unchanged values.
    phoneViewModel.init(
        phoneNumber = verifyState.phone,
        email = verifyState.email,
        account = verifyState.account,
        useAccountPhoneNumber = verifyState.useAccountPhoneNumber
    )

    // Kept as a State object instead of a delegate so the effect below can read event.value again
    // after resetting.
    val event = phoneViewModel.phonePageEvent.collectAsStateWithLifecycle()
    val uiState = phoneViewModel.phoneUIState.collectAsStateWithLifecycle()
    val phoneEvent = event.value

    // Keyed on the event, so handling runs again only when the collected event changes. The idle
    // value resets nothing: a result that lands before this first runs stays for its own run.
    LaunchedEffect(phoneEvent) {
        // The idle value is ignored, so clearing an event never triggers a second round of
        // handling.
        phoneEvent.takeUnless { it == PhoneEvent.EmptyEvent }?.let {
            // The event is reset before acting on it, so each result is handled once even if the
            // navigation call recomposes this screen.
            phoneViewModel.resetEvent()
            // Reads event.value again instead of phoneEvent; if the reset has already reached the
            // collected state, this reads EmptyEvent and nothing happens.
            when (val currentEvent = event.value) {
                is PhoneEvent.PhoneResult -> {
                    // Navigates with the number carried by the event, not the text typed into the
                    // field.
                    navViewModel.navigateToVerification(currentEvent.phoneNumber)
                }
                PhoneEvent.EmptyEvent -> {}
                // Skipping reports success with the phone, email and account already held in the
                // navigation state, unchanged.
                PhoneEvent.skipVerification -> {
                    navViewModel.onVerificationSuccess(
                        verifyState.phone,
                        verifyState.email,
                        verifyState.account
                    )
                }
            }
        }
    }

    // Called on every recomposition, not only the first, so repeat filtering has to happen inside
    // the view model.
    phoneViewModel.sendPageViewAnalytics()
    PhoneScreen(uiState.value)
}

@Composable
fun PhoneScreen(state: PhoneUIState = PhoneUIState()) {
    // The typed number lives only in this composable and reaches the view model only through
    // onContinueClick; remember does not keep it if the activity is recreated.
    var phoneNumber by remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = 24.dp, horizontal = 16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // title
            Text(
                modifier = Modifier
                    .padding(bottom = 4.dp),
                text = stringResource(id = R.string.universal_phone_header),
                style = AppTheme3.typography.title_l,
                color = AppTheme3.colors.textPrimary
            )

            // body
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.phone_disclaimer),
                style = AppTheme3.typography.body_l,
                color = AppTheme3.colors.textSecondary
            )

            // phone number input
            TextInputField(
                modifier = Modifier
                    .padding(bottom = 8.dp)
                    .fillMaxWidth(),
                value = phoneNumber,
                onValueChange = { phoneNumber = it },
                errorRes = state.invalidInputError,
                hintRes = R.string.hint_phoneNumber,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
                focusManager = focusManager,
                onPress = { state.onInteractionClick("PhoneNumber") },
                onInput = { state.clearErrors() },
                testTag = stringResource(id = R.string.test_tag_phone_number_field)
            )

            // disclaimer
            Text(
                modifier = Modifier.padding(bottom = 24.dp),
                text = stringResource(id = R.string.landing_page_disclaimer),
                style = AppTheme3.typography.body_m,
                color = AppTheme3.colors.textSecondary
            )

            // skip for now button
            if (state.showSkipVerification) {
                // The skip link is drawn only when the UI state allows it.
                Text(
                    text = stringResource(id = R.string.skip_action),
                    style = AppTheme3.typography.label_s,
                    color = AppTheme3.colors.textLink,
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .clickable { state.onSkipClick() }
                )
            }
            // Both enabled and isEnabledClick read isContinueEnabled, so a click is checked again
            // against the flag as it stands at click time.
            CustomThrottleButton(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .testTag(stringResource(id = R.string.action_continue)),
                textRes = R.string.action_continue,
                onClick = { state.onContinueClick(phoneNumber) },
                enabled = state.isContinueEnabled,
                isEnabledClick = { state.isContinueEnabled }
            )
        }
        // A toast appears only when the toast state is present, showToast is true and a title
        // resource is set; the body is optional.
        state.toastUIState?.let {
            if(it.showToast) {
                it.title?.let { title ->
                    CustomToast(
                        title = stringResource(id = title),
                        message = it.body?.let { body -> stringResource(id = body) },
                        type = it.toastType,
                        onClose = state.onToastDismiss,
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun PhoneScreenPreview() {

    AppTheme3 {
        // Uses the default PhoneUIState, so the preview shows the empty form.
        PhoneScreen()
    }
}
