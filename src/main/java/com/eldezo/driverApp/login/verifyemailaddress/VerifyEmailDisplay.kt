/*
 * Renders the verification-code step of the login flow and links two view models. The navigation
 * view model supplies the phone, email, new-user flag and any incoming verification code. The page
 * view model exposes UI state and one-shot events. VerifyEmailDisplay collects both sets of flows,
 * passes the login data to the page view model and turns each page event into a call on the
 * navigation view model. VerifyEmailDisplayScreen keeps the typed code locally and sends clicks
 * and input back through callbacks held on the UI state. A code that arrives from the navigation
 * view model is written into the field and submitted without a button press.
 */
package com.eldezo.driverApp.login.verifyemailaddress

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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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

import com.eldezo.driverApp.baseapp.R as baseapp
import com.eldezo.driverApp.login.R
import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModel
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModelContract

@Composable
internal fun VerifyEmailDisplay(navViewModel: UniversalLoginViewModelContract) {
    // The Hilt-provided instance is cast to its contract, so the rest of this composable uses only
    // the contract's members.
    val verifyEmailViewModel = hiltViewModel<VerifyEmailViewModel>() as VerifyEmailViewModelContract
    val loginState = navViewModel.universalLoginState.collectAsStateWithLifecycle()
    // This runs on every recomposition, not once, so init receives the latest phone, email and
    // new-user flag each time the login state changes.
    verifyEmailViewModel.init(loginState.value.phone, loginState.value.email, loginState.value.isNewUser)
    // With an initial value of null, the screen's auto-submit effect does nothing until the
    // navigation view model emits a code.
    val verificationCode = navViewModel.verificationCode.collectAsStateWithLifecycle(initialValue = null)

    val verifyEmailPageEvent = verifyEmailViewModel.verifyEmailPageEvent.collectAsStateWithLifecycle()
    val verifyEmailPageUIState = verifyEmailViewModel.verifyEmailUIState.collectAsStateWithLifecycle()

    // Keyed on Unit, this runs once when the composable enters composition and is not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        verifyEmailViewModel.sendPageViewAnalytics()
    }

    // The effect restarts whenever the event value changes, and the value is first captured in a
    // local so the dispatch below is unaffected by the reset.
    LaunchedEffect(key1 = verifyEmailPageEvent.value) {
        val event = verifyEmailPageEvent.value

        // The reset comes before dispatch, and every branch below reads the captured local event
        // rather than the flow value.
        verifyEmailViewModel.resetEvent()

        when (event) {
            is VerifyEmailEvent.NavigateToPasswordEvent -> {
                navViewModel.onUsePasswordInsteadClicked()
            }

            is VerifyEmailEvent.VerifyEmailResult -> {
                // The navigation view model receives the email, phone, new-user flag and account
                // carried by the event, not the values it supplied earlier.
                navViewModel.submitResult(
                    email = event.emailAddress,
                    phone = event.phoneNumber,
                    newUser = event.isNewUser,
                    account = event.account,
                )
            }

            is VerifyEmailEvent.VerificationCodeUsed -> {
                // A consumed code is cleared in the navigation view model.
                navViewModel.resetVerificationCode()
            }

            // EmptyEvent is the idle value and needs no action.
            VerifyEmailEvent.EmptyEvent -> { /* do nothing */
            }
        }
    }

    // The email shown on screen comes from the login state, not from the page UI state.
    VerifyEmailDisplayScreen(verifyEmailPageUIState.value, loginState.value.email, verificationCode.value)
}

@Composable
internal fun VerifyEmailDisplayScreen(uiState: VerifyEmailUIState, email: String?, verificationCode: String?) {
    // The typed text lasts across recompositions but starts empty again when this screen leaves
    // composition.
    val inputValue = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current

    // This is keyed on the code, so a repeated emission of the same string does not resubmit, and
    // a null code is ignored.
    LaunchedEffect(key1 = verificationCode) {
        verificationCode?.let {
            inputValue.value = it
            // The field is filled first, and then the code is submitted with true, which separates
            // it from a Continue press that passes false.
            uiState.onContinueClick(inputValue.value, true)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = baseapp.string.universal_verify_email_title),
                style = AppTheme3.typography.title_l,
                color = AppTheme3.colors.textPrimary,
                modifier = Modifier.padding(bottom = 4.dp)
            )
            Text(
                text = stringResource(id = baseapp.string.verify_email_page_msg, email ?: ""),
                style = AppTheme3.typography.body_l,
                color = AppTheme3.colors.textSecondary,
                modifier = Modifier.padding(bottom = 24.dp)
            )

            // Any input clears the current errors, and tapping the field reports an interaction
            // named "VerificationCode".
            TextInputField(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                value = inputValue.value,
                onValueChange = { inputValue.value = it },
                errorRes = uiState.invalidInputError,
                hintRes = baseapp.string.verify_email_label,
                focusManager = focusManager,
                onPress = { uiState.onInteractionClick("VerificationCode") },
                onInput = { uiState.clearErrors() },
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next
                ),
                testTag = stringResource(R.string.test_tag_login_email)
            )

            // Only the colour depends on isResendButtonEnabled. The click always forwards the
            // displayed email, which can be null, to onResendEmailClick.
            Text(
                text = stringResource(id = baseapp.string.resend_email_action),
                style = AppTheme3.typography.label_s,
                color = if (uiState.isResendButtonEnabled) AppTheme3.colors.textLink else AppTheme3.colors.dividerColor,
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .clickable {
                        uiState.onResendEmailClick(email)
                    }
            )

            // isContinueEnabled both disables the button and gates the throttled click, and a
            // manual press submits the current field text with false.
            CustomThrottleButton(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .testTag(stringResource(baseapp.string.action_continue)),
                textRes = baseapp.string.action_continue,
                isEnabledClick = { uiState.isContinueEnabled },
                enabled = uiState.isContinueEnabled,
                onClick = { uiState.onContinueClick(inputValue.value, false) }
            )

            CustomOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = baseapp.string.sign_in_with_password_action,
                onClick = { uiState.onContinueWithPasswordClick() }
            )

        }

        // The title and body are held as string resource ids. Without a title, nothing is shown
        // even when showToast is true. The body is optional.
        if (uiState.toastUIState.showToast) {
            uiState.toastUIState.title?.let {
                val description = uiState.toastUIState.body?.let {
                    stringResource(id = it)
                }
                // Closing the toast passes false to onToastDismiss.
                CustomToast(
                    title = stringResource(id = it),
                    message = description,
                    type = uiState.toastUIState.toastType,
                    onClose = { uiState.onToastDismiss(false) }
                )
            }
        }
    }
}

/**
 * The preview renders the stateful entry point, so both view models are obtained through
 * hiltViewModel rather than built by hand.
 */
@Preview
@Composable
private fun VerifyEmailDisplayScreenPreview() {
    AppTheme3 {
        VerifyEmailDisplay(navViewModel = hiltViewModel<UniversalLoginViewModel>())
    }
}
