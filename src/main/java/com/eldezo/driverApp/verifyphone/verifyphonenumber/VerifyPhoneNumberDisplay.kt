/*
 * Shows the phone verification code page and links it to the outer verification flow's view model.
 * VerifyPhoneNumberDisplay reads phone, email and account from the flow state and passes them to a
 * page view model through init. It then watches the page's event state, clears each event with
 * resetEvent, and turns it into onVerificationSuccess or restartFlow on the flow view model.
 * VerifyPhoneNumberScreen holds no state of its own except the typed code. It draws from
 * VerifyPhoneNumberUIState and sends every tap back through the callbacks that state carries.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.verifyphone.VerifyPhoneViewModelContract

@Composable
fun VerifyPhoneNumberDisplay(
    navViewModel: VerifyPhoneViewModelContract
) {
    // hiltViewModel scopes this instance to the nearest ViewModelStoreOwner, so it survives
    // recomposition, while the flow view model is passed in from outside.
    val pageViewModel: VerifyPhoneNumberViewModelContract = hiltViewModel<VerifyPhoneNumberViewModel>()
    val verifyPhoneState = navViewModel.verifyPhoneState.collectAsStateWithLifecycle()

    // This runs on every recomposition, not inside an effect, so init is called again with the
    // same flow values each time the page recomposes.
    pageViewModel.init(
        phoneNumber = verifyPhoneState.value.phone,
        email = verifyPhoneState.value.email,
        accountModel = verifyPhoneState.value.account
    )

    val navigationEvent = pageViewModel.verifyPhoneNumberPageEvent.collectAsStateWithLifecycle()
    val pageUIState = pageViewModel.verifyPhoneNumberUIState.collectAsStateWithLifecycle()
    // A Unit key runs the effect once each time this composable enters composition, so the page
    // view analytics fire once per entry, not per recomposition.
    LaunchedEffect(Unit) {
        pageViewModel.sendPageViewAnalytics()
    }
    // Keyed on the event value, so the block restarts each time a new event arrives. The local
    // copy keeps the event for the when below after resetEvent changes the state.
    LaunchedEffect(navigationEvent.value) {
        val event = navigationEvent.value
        pageViewModel.resetEvent()
        when (event) {
            is VerifyPhoneNumberPageEvent.VerifyPhoneNumberResult -> {
                navViewModel.onVerificationSuccess(
                    phone = event.phone,
                    email = event.email,
                    account = event.account
                )
            }

            // EmptyEvent carries nothing to act on.
            VerifyPhoneNumberPageEvent.EmptyEvent -> {}
            VerifyPhoneNumberPageEvent.TryAgainEvent -> navViewModel.restartFlow()
            // This branch carries no data, so it forwards the flow's current phone, email and
            // account unchanged instead of values from the page.
            VerifyPhoneNumberPageEvent.SkipVerification -> {
                // Continue navigation via navViewModel
                navViewModel.onVerificationSuccess(
                    phone = verifyPhoneState.value.phone,
                    email = verifyPhoneState.value.email,
                    account = verifyPhoneState.value.account
                )
            }
        }
    }
    // The screen is drawn only when the flow state has a phone. With a null phone nothing is
    // drawn, but the init call and effects above still run.
    verifyPhoneState.value.phone?.let { phone ->
        VerifyPhoneNumberScreen(pageUIState.value, phone)
    }
}

@Composable
fun VerifyPhoneNumberScreen(
    uiState: VerifyPhoneNumberUIState,
    phone: String,
) {
    // The typed code lives only here, held by remember, which is lost when the activity is
    // recreated. The page sees it only when Continue is tapped.
    var textState by remember { mutableStateOf("") }
    val txtKeyBoardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Next
    )
    val manager = LocalFocusManager.current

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
                modifier = Modifier.padding(bottom = 4.dp),
                style = AppTheme3.typography.title_l,
                color = AppTheme3.colors.textPrimary,
                text = stringResource(R.string.universal_verify_phone_title)
            )
            Text(
                modifier = Modifier.padding(bottom = 16.dp),
                style = AppTheme3.typography.body_l,
                color = AppTheme3.colors.textSecondary,
                text = stringResource(R.string.verify_phone_page_msg, phone)
            )
            TextInputField(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                value = textState,
                onValueChange = { textState = it },
                hintRes = R.string.verify_phone_label,
                keyboardOptions = txtKeyBoardOptions,
                focusManager = manager,
                onPress = { uiState.onInteractionClick("VerificationCode") },
                testTag = stringResource(R.string.test_tag_phone_number_field)
            )
            Text(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .clickable {
                        // The link stays clickable while resend is disabled, so this check is what
                        // turns those taps into no-ops. The colour below shows the same flag.
                        if (uiState.isResendButtonEnabled) {
                            uiState.onResendClick.invoke()
                        }
                    },
                style = AppTheme3.typography.label_s,
                color = when {
                    uiState.isResendButtonEnabled -> AppTheme3.colors.textLink
                    else -> AppTheme3.colors.dividerColor
                },
                text = stringResource(R.string.resend_code_action)
            )
            // The skip link exists only while the UI state allows it. When false, no skip path is
            // shown at all.
            if (uiState.showSkipVerification) {
                Text(
                    modifier = Modifier
                        .padding(bottom = 24.dp)
                        .clickable {
                            uiState.onSkipClick.invoke()
                        },
                    style = AppTheme3.typography.label_s,
                    color = AppTheme3.colors.textLink,
                    text = stringResource(R.string.skip_action)
                )
            }
            // One string serves as both test tag and content description, so tests and
            // accessibility find the button by the same label.
            val phoneNumberLabelButton = stringResource(R.string.verify_phone_btn_label)
            val modifier: Modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth()
                .testTag(phoneNumberLabelButton)
                .semantics {
                    contentDescription = phoneNumberLabelButton
                }
            // enabled sets the button's look, while isEnabledClick reads isContinueEnabled again
            // at tap time from the uiState of this composition. The current text is passed to
            // onContinueClick.
            CustomThrottleButton(
                modifier = modifier,
                textRes = R.string.action_continue,
                onClick = {
                    uiState.onContinueClick.invoke(textState)
                },
                enabled = uiState.isContinueEnabled,
                isEnabledClick = { uiState.isContinueEnabled },
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    style = AppTheme3.typography.body_l,
                    color = AppTheme3.colors.textSecondary,
                    text = stringResource(R.string.wrong_phone_action)
                )
                Text(
                    modifier = Modifier
                        .clickable {
                            uiState.onTryAgainClick.invoke()
                        },
                    style = AppTheme3.typography.body_l,
                    color = AppTheme3.colors.textLink,
                    text = " ${stringResource(R.string.action_try_again)}"
                )
            }
        }
        // A toast appears only when toast state exists, showToast is true and title is non-null. A
        // null body gives a null message, and dismissal goes to onToastDismiss.
        uiState.toastUIState?.let { toastUIState ->
            if (toastUIState.showToast) {
                toastUIState.title?.let { title ->
                    CustomToast(
                        title = stringResource(id = title),
                        message = toastUIState.body?.let {
                            stringResource(
                                id = it
                            )
                        },
                        type = toastUIState.toastType,
                        onClose = uiState.onToastDismiss
                    )
                }
            }
        }
    }
}

//preview
@Preview(showSystemUi = true)
@Composable
private fun VerifyPhoneNumberScreenPreview() {
    // The preview draws only an empty theme, since the screen needs a UI state and a phone.
    AppTheme3 {
    }
}
