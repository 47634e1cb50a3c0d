/*
 * Renders the password step of login: PasswordDisplay connects a Hilt-provided password view model
 * to the shared universal login view model, and PasswordScreen draws the form from a
 * PasswordUIState alone. Phone, email and new-user flag flow down from the universal login state
 * into the password view model. User actions flow back up through callbacks held on the UI state.
 * The password view model then emits PasswordEvent values, which PasswordDisplay consumes and
 * turns into calls on the navigation view model. The typed password and its visibility toggle live
 * only in the screen's own state.
 */
package com.eldezo.driverApp.login.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.CustomToast
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModelContract

@Composable
fun PasswordDisplay(
    navViewModel: UniversalLoginViewModelContract
) {
    // The view model is used only through PasswordViewModelContract, so the cast throws if
    // PasswordViewModel stops implementing it.
    val passwordViewModel = hiltViewModel<PasswordViewModel>() as PasswordViewModelContract
    val universalLoginState by navViewModel.universalLoginState.collectAsStateWithLifecycle()
    // This call sits in the composable body, so it runs on every recomposition of PasswordDisplay,
    // including each time the universal login state emits.
    passwordViewModel.init(universalLoginState.phone, universalLoginState.email, universalLoginState.isNewUser)

    val passwordEvent: PasswordEvent by passwordViewModel.passwordPageEvent.collectAsStateWithLifecycle()
    // Kept as a State object rather than delegated, so it is read through .value when passed to
    // PasswordScreen.
    val uiState = passwordViewModel.passwordUIState.collectAsStateWithLifecycle()

    // Keyed on Unit, so the page view is sent once each time PasswordDisplay enters composition,
    // not on recompositions.
    LaunchedEffect(Unit) {
        passwordViewModel.sendPageViewAnalytics()
    }

    // The effect restarts whenever the event changes. The when below still acts on the value
    // captured at launch, even after resetEvent runs. Resetting lets an identical event later
    // count as a new key and be handled again.
    LaunchedEffect(passwordEvent) {
        passwordViewModel.resetEvent()
        // Binding the event to a local val allows the smart cast that exposes account on
        // PasswordResult.
        when (val event = passwordEvent) {
            PasswordEvent.NavigateToMagiLink -> navViewModel.onUseMagicLinkClicked()
            is PasswordEvent.PasswordResult ->
                navViewModel.onLoginWithPassword(event.account)
            // EmptyEvent is the resting value and triggers nothing.
            PasswordEvent.EmptyEvent -> {}
        }
    }

    // The email shown comes from the universal login state, not from the password view model.
    PasswordScreen(uiState.value, universalLoginState.email)
}

@Suppress("LongMethod")
@Composable
fun PasswordScreen(
    uiState: PasswordUIState,
    email: String?
) {
    // Held with remember rather than rememberSaveable, so the typed text is lost if the activity
    // is recreated. It reaches the view model only through onContinueClick.
    var password: String by remember { mutableStateOf("") }
    var passwordVisible: Boolean by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            )
            .fillMaxSize()
    ) {
        Text(
            text = stringResource(id = R.string.universal_password_title),
            style = AppTheme3.typography.title_l,
            color = AppTheme3.colors.textPrimary,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        // With a null email the subtitle is omitted entirely, and the title's bottom padding is
        // the only gap before the field.
        email?.let {
            Text(
                text = stringResource(R.string.password_page_msg, it),
                style = AppTheme3.typography.body_l,
                color = AppTheme3.colors.textSecondary,
                modifier = Modifier.padding(bottom = 24.dp)
            )
        }

        // While hidden, a PasswordVisualTransformation masks each character on screen. The stored
        // password string is unchanged either way.
        val passwordVisualTransformation = if (passwordVisible) {
            VisualTransformation.None
        } else {
            PasswordVisualTransformation()
        }

        // Typing calls clearErrors, so an invalid-input error disappears as soon as the user
        // edits. Tapping the field reports an interaction labelled "Password". The trailing icon
        // shows the action it will take: VisibilityOff while the text is visible.
        TextInputField(
            modifier = Modifier
                .padding(bottom = 24.dp)
                .fillMaxWidth(),
            value = password,
            onValueChange = { password = it },
            errorRes = uiState.invalidInputError,
            hintRes = R.string.hint_password,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done
            ),
            focusManager = focusManager,
            trailingIcon = {
                val image = if (passwordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                val description = if (passwordVisible) R.string.contentDescription_hide_password else R.string.contentDescription_show_password
                IconButton(
                    onClick = {
                        passwordVisible = !passwordVisible
                    }
                ) {
                    Icon(
                        imageVector = image,
                        contentDescription = stringResource(description),
                        tint = AppTheme3.colors.secondary
                    )
                }
            },
            visualTransformation = passwordVisualTransformation,
            onPress = { uiState.onInteractionClick("Password") },
            onInput = { uiState.clearErrors() },
            testTag = stringResource(R.string.test_tag_login_password)
        )
        // The same isContinueEnabled flag is given both as a value and as a lambda the button can
        // query when clicked.
        CustomThrottleButton(
            textRes = R.string.action_continue,
            onClick = { uiState.onContinueClick(password) },
            enabled = uiState.isContinueEnabled,
            isEnabledClick = { uiState.isContinueEnabled },
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .testTag(stringResource(R.string.action_continue))
        )
        CustomOutlinedButton(
            textRes = R.string.sign_in_with_magic_link_action,
            modifier = Modifier.fillMaxWidth(),
            onClick = { uiState.onContinueWithMagiLinkClick() },
        )
        // A toast appears only when showToast is set and a title resource exists. The body is
        // optional, and closing it calls onToastDismiss(false).
        if (uiState.toastUIState.showToast) {
            val title = uiState.toastUIState.title
            if (title != null) {
                CustomToast(
                    title = stringResource(id = title),
                    message = uiState.toastUIState.body?.let { stringResource(id = it) },
                    onClose = { uiState.onToastDismiss(false) },
                    type = uiState.toastUIState.toastType
                )
            }
        }
    }
}

@Preview
@Composable
private fun PasswordScreenPreview() {
    AppTheme3 {
        // The preview needs no view model, because PasswordScreen takes only a default
        // PasswordUIState and a sample email.
        PasswordScreen(PasswordUIState(), "driver@mail.example")
    }
}
