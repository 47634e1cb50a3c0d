/*
 * Builds the password-reset form in Compose. ResetPasswordScreen reads the view model's field
 * values, error states, save-enabled flow and error-display flag, turns the error states into
 * string resource ids, and hands all of it to the stateless CreatePasswordScreen. That screen lays
 * out a top bar, two password fields and a save button, and sends every edit, tap and click back
 * to the view model through callbacks, so the typed text lives in the view model rather than in
 * the UI. Both fields go through PasswordTextFieldInput, which keeps only its own show/hide toggle
 * and hides error text until the caller allows it.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword.ui

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.R
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ConfirmPasswordErrorState
import com.eldezo.driverApp.profile.accountoverview.resetpassword.PasswordErrorState
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordViewModelContract

/**
 * Stateless layout of the form: it holds no state of its own, so everything shown comes from the
 * parameters and every user action leaves through a callback. A null error id means that field has
 * no message, and non-null ids are shown only while displayError is true.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
internal fun CreatePasswordScreen(
    password: String,
    confirmPassword: String,
    @StringRes passwordErrorRes: Int?,
    @StringRes confirmErrorRes: Int?,
    onBackClick: () -> Unit,
    updatePassword: (String) -> Unit,
    updateConfirmPassword: (String) -> Unit,
    onPasswordInputClick: () -> Unit,
    onConfirmPasswordInputClick: () -> Unit,
    onSaveClick: () -> Unit,
    isSaveEnabled: Boolean,
    enableSaveButton: (Boolean) -> Unit,
    displayError: Boolean,
    focusManager: FocusManager
) {
    // The top bar's navigation icon calls onBackClick. The Scaffold's innerPadding keeps the
    // column clear of that bar before the extra 16 dp margin is added.
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_your_password_reset,
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                iconContentDescription = stringResource(id = R.string.contentDescription_backNavigationIcon),
                onNavigationClick = onBackClick
            )
        },
        containerColor = AppTheme3.colors.surface,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The new-password field uses ImeAction.Next and the confirm field uses
            // ImeAction.Done. Both are set in the two private wrappers below.
            PasswordTextField(
                text = password,
                errorRes = passwordErrorRes,
                updateText = updatePassword,
                focusManager = focusManager,
                showError = displayError,
                onInteractionClicked = onPasswordInputClick,
            )
            // Both fields show their errors once displayError is set by a failed save.
            ConfirmPasswordTextField(
                confirmPassword = confirmPassword,
                errorRes = confirmErrorRes,
                updateText = updateConfirmPassword,
                focusManager = focusManager,
                showError = displayError,
                onInteractionClicked = onConfirmPasswordInputClick,
            )
            // The enabled state comes from isSaveEnabled. enableSaveButton lets the button pass a
            // Boolean back, which in ResetPasswordScreen lands in the view model's
            // enableSaveButton.
            CustomThrottleButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.title_password_reset,
                onClick = onSaveClick,
                enabled = isSaveEnabled,
                isEnabledClick = enableSaveButton
            )
        }
    }
}

/**
 * Fixes the hint to the new-password label, the keyboard action to Next and isConfirmation to
 * false, so its visibility icon uses the plain show/hide password descriptions.
 */
@Composable
private fun PasswordTextField(
    text: String,
    @StringRes errorRes: Int?,
    updateText: (String) -> Unit,
    focusManager: FocusManager? = null,
    showError: Boolean,
    onInteractionClicked: () -> Unit,
) {
    PasswordTextFieldInput(
        modifier = Modifier.fillMaxWidth(),
        text = text,
        hint = R.string.hint_newPassword,
        updateText = updateText,
        focusManager = focusManager,
        errorRes = errorRes,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        showError = showError,
        isConfirmation = false,
        onInteractionClicked = onInteractionClicked,
    )
}

/**
 * Same as PasswordTextField but with the confirm hint, ImeAction.Done and isConfirmation = true,
 * which selects the confirm-specific descriptions for the visibility icon.
 */
@Composable
private fun ConfirmPasswordTextField(
    confirmPassword: String,
    @StringRes errorRes: Int?,
    updateText: (String) -> Unit,
    focusManager: FocusManager? = null,
    showError: Boolean,
    onInteractionClicked: () -> Unit,
) {
    PasswordTextFieldInput(
        modifier = Modifier.fillMaxWidth(),
        text = confirmPassword,
        hint = R.string.hint_confirmNewPassword,
        updateText = updateText,
        focusManager = focusManager,
        errorRes = errorRes,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        showError = showError,
        isConfirmation = true,
        onInteractionClicked = onInteractionClicked,
    )
}
/**
 * Shared password input with a built-in show/hide toggle. The caller owns the text: each keystroke
 * goes to updateText, and the field shows whatever text is passed back in. showError gates
 * errorRes, and isConfirmation changes only the icon's accessibility text.
 */
@Composable
fun PasswordTextFieldInput(
    modifier: Modifier = Modifier,
    text: String,
    @StringRes hint: Int,
    updateText: (String) -> Unit,
    focusManager: FocusManager?,
    @StringRes errorRes: Int?,
    keyboardOptions: KeyboardOptions,
    showError: Boolean = false,
    isConfirmation: Boolean = false,
    onInteractionClicked: () -> Unit,
) {
    // Each field instance has its own toggle, starting hidden. rememberSaveable keeps the choice
    // across configuration changes and saved-state restoration, while the typed text is not kept
    // here.
    var isPasswordVisible by rememberSaveable { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // takeIf passes the error only when showError is true. For example, errorRes =
        // error_emptyPassword with showError = false gives null, so no message appears even though
        // the view model has flagged one.
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            value = text,
            onValueChange = updateText,
            errorRes = errorRes.takeIf { showError },
            labelRes = hint,
            keyboardOptions = keyboardOptions,
            visualTransformation = if (isPasswordVisible) {
                // Visible: the text is drawn as typed.
                VisualTransformation.None
            } else {
                // Hidden: each character is masked.
                PasswordVisualTransformation()
            },
            focusManager = focusManager,
            focusDirection = FocusDirection.Next,
            trailingIcon = {
                val image =
                    if (isPasswordVisible) Icons.Filled.VisibilityOff
                    else Icons.Filled.Visibility

                val contentDescription = when {
                    // The icon shows the action it performs: VisibilityOff while the text is
                    // visible, Visibility while it is masked. The description covers the same four
                    // cases. The confirmation checks come first, so isConfirmation = true with
                    // visible text picks the hide-confirm string rather than the plain hide
                    // string.
                    isConfirmation && isPasswordVisible -> R.string.contentDescription_hide_confirm_password
                    isConfirmation && isPasswordVisible.not() -> R.string.contentDescription_show_confirm_password
                    isPasswordVisible -> R.string.contentDescription_hide_password
                    else -> R.string.contentDescription_show_password
                }
                IconButton(
                    onClick = {
                        isPasswordVisible = isPasswordVisible.not()
                    }
                ) {
                    // The description is resolved here, so it changes together with the icon each
                    // time the toggle flips.
                    Icon(
                        imageVector = image,
                        contentDescription = stringResource(contentDescription),
                        tint = AppTheme3.colors.textPrimary
                    )
                }
            },
            onPress = onInteractionClicked
        )
    }
}

/**
 * Feeds fixed sample values with displayError = true and a non-null password error, so the preview
 * shows error text under the first field and none under the confirm field.
 */
@Preview
@Composable
fun PreviewCreatePasswordBP() {
    // isEldeZo = false renders the alternate brand theme. The PW preview below renders the same
    // screen with isEldeZo = true.
    AppTheme3(isEldeZo = false) {
        CreatePasswordScreen(
            password = "test",
            confirmPassword = "test",
            passwordErrorRes = R.string.error_invalidEmail,
            confirmErrorRes = null,
            onBackClick = {},
            updatePassword = {},
            updateConfirmPassword = {},
            onPasswordInputClick = {},
            onConfirmPasswordInputClick = {},
            onSaveClick = {},
            isSaveEnabled = true,
            enableSaveButton = {},
            displayError = true,
            focusManager = LocalFocusManager.current
        )
    }
}

/**
 * Uses the same inputs as the preview above, so the two themes can be compared field for field.
 */
@Preview
@Composable
fun PreviewCreatePasswordPW() {
    AppTheme3(isEldeZo = true) {
        CreatePasswordScreen(
            password = "test",
            confirmPassword = "test",
            passwordErrorRes = R.string.error_invalidEmail,
            confirmErrorRes = null,
            onBackClick = {},
            updatePassword = {},
            updateConfirmPassword = {},
            onPasswordInputClick = {},
            onConfirmPasswordInputClick = {},
            onSaveClick = {},
            isSaveEnabled = true,
            enableSaveButton = {},
            displayError = true,
            focusManager = LocalFocusManager.current
        )
    }
}

/**
 * Connects the view model to CreatePasswordScreen. It reads the view model's values during
 * composition and maps them to resources; it does no validation itself.
 */
@Composable
fun ResetPasswordScreen(
    viewModel: ResetPasswordViewModelContract
) {
    // Taken from the composition and passed to both fields together with FocusDirection.Next.
    val focusManager = LocalFocusManager.current
    // Both InitialState and ValidState map to null, so a field that has not been checked yet looks
    // the same as one that passed. The when is used as a value and has no else branch, so any new
    // PasswordErrorState must get its own case here.
    @StringRes val passwordError = when(viewModel.passwordHasError.value) {
        PasswordErrorState.InitialState -> null
        PasswordErrorState.ShowEmptyPasswordErrorState -> R.string.error_emptyPassword
        PasswordErrorState.ShowInvalidPasswordSizeErrorState -> R.string.msg_passwordMustBeAtLeast
        PasswordErrorState.ValidState -> null
    }

    // Only a mismatch produces text. For the same reason as above, a new ConfirmPasswordErrorState
    // needs a branch here.
    @StringRes val confirmPasswordError = when(viewModel.confirmPasswordHasError.value) {
        ConfirmPasswordErrorState.InitialState -> null
        ConfirmPasswordErrorState.ShowConfirmPasswordMismatchErrorState -> R.string.error_passwordsDoNotMatch
        ConfirmPasswordErrorState.ValidState -> null
    }

    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
    // The delegate makes each new value recompose the button's enabled state.
    val isSaveEnabled by viewModel.isSaveButtonEnabled.collectAsStateWithLifecycle()

    // Callbacks are passed as view-model method references, so edits, field taps, back and save
    // all go straight to the view model.
    CreatePasswordScreen(
        password = viewModel.password,
        confirmPassword = viewModel.confirmPassword,
        passwordErrorRes = passwordError,
        confirmErrorRes = confirmPasswordError,
        onBackClick = viewModel::onBackClick,
        updatePassword = viewModel::updatePassword,
        updateConfirmPassword = viewModel::updateConfirmPassword,
        onPasswordInputClick = viewModel::onPasswordInputClick,
        onConfirmPasswordInputClick = viewModel::onConfirmPasswordInputClick,
        onSaveClick = viewModel::onSaveClick,
        isSaveEnabled = isSaveEnabled,
        enableSaveButton = viewModel::enableSaveButton,
        displayError = viewModel.displayError,
        focusManager = focusManager
    )
}
