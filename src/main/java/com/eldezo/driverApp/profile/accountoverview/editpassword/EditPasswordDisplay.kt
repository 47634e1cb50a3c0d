/*
 * Builds the change-password screen in Jetpack Compose from two parts: a form composable and a
 * screen wrapper that feeds it from a view model's state flow. The form keeps the three typed
 * passwords and their show/hide flags to itself. Only error resource ids, a banner flag and a
 * saving flag come in from outside. Typed text leaves the form only when the continue button
 * passes all three strings to onUpdatePassword, and each field press reports one of the three
 * element ids through onInteractionClick. The wrapper also reacts to two one-shot flags in state
 * by navigating and then calling back into the view model, and shows a full-screen spinner instead
 * of the form while loading.
 */
package com.eldezo.driverApp.profile.accountoverview.editpassword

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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.Banner
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Element ids sent to onInteractionClick when the matching field's onPress fires; the screen
 * passes them on to state.onInteractionClick, so renaming a value changes what that handler
 * receives.
 */
const val CURRENT_PASSWORD_INPUT_ELEMENT = "currentPassword"

const val NEW_PASSWORD_INPUT_ELEMENT = "newPassword"

const val CONFIRM_PASSWORD_INPUT_ELEMENT = "confirmPassword"

/**
 * The three error parameters are string resource ids handed unchanged to each field's errorRes.
 * onUpdatePassword has no default, so every caller, previews included, must supply it.
 */
@Composable
fun EditPasswordDisplay(
    modifier: Modifier = Modifier,
    currentPasswordError: Int? = null,
    confirmPasswordError: Int? = null,
    newPasswordError: Int? = null,
    showLimitedAttemptBanner: Boolean = false,
    isSaving: Boolean = false,
    onForgotPasswordClick: () -> Unit = {},
    onInteractionClick: (id: String) -> Unit = {},
    onUpdatePassword: (
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) -> Unit
) {
    val view = LocalView.current
    val focusManager = LocalFocusManager.current
    // Typed passwords use remember, not rememberSaveable, so they are lost on configuration
    // change, while the visibility flags below survive it; nothing here clears the fields after a
    // submit.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    var currentPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var newPasswordVisible by rememberSaveable { mutableStateOf(false) }
    var confirmPasswordVisible by rememberSaveable { mutableStateOf(false) }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxSize()
            .padding(16.dp),
    ) {
        Text(
            text = stringResource(R.string.title_change_password),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_l,
            modifier = Modifier.padding(bottom = 16.dp)
        )

        // The banner is composed only while the flag is true, so toggling it adds or removes the
        // whole block, including its clickable link.
        if (showLimitedAttemptBanner) {
            // Produces plain text, a space, then a bold clickable span: only the second resource
            // string carries the link, because pushLink opens before it and pop closes after it.
            val attemptBannerString = buildAnnotatedString {
                append(stringResource(R.string.msg_try_resetting1))
                append(" ")
                // Tapping the linked text runs the same onForgotPasswordClick as the text button
                // below, so both routes lead to the same handler.
                pushLink(
                    LinkAnnotation.Clickable(
                        "forgot_password",
                        linkInteractionListener = {
                            onForgotPasswordClick()
                        }
                    )
                )
                withStyle(AppTheme3.typography.body_l_bold.toSpanStyle()) {
                    append(stringResource(R.string.msg_try_resetting2))
                }
                // Ends the link annotation opened by pushLink; withStyle has already closed its
                // own span, so anything appended after this line would be neither bold nor
                // clickable.
                pop()
            }

            // The semantics override and bodyContentA11yMessage both use the plain .text of the
            // annotated string, so accessibility services get the message without link or style
            // annotations; body is null because the text is supplied through content.
            Banner(
                title = stringResource(R.string.title_incorrect_password),
                content = {
                    Text(
                        text = attemptBannerString,
                        color = AppTheme3.colors.textPrimary,
                        style = AppTheme3.typography.body_l,
                        modifier = Modifier.semantics { text = AnnotatedString(attemptBannerString.text) }
                    )
                },
                body = null,
                bodyContentA11yMessage = attemptBannerString.text
            )
        }

        // Current-password field: ImeAction.Next together with FocusDirection.Next moves focus to
        // the next field. The trailing button flips currentPasswordVisible, which switches between
        // PasswordVisualTransformation masking and no transformation.
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            value = currentPassword,
            onValueChange = { currentPassword = it },
            errorRes = currentPasswordError,
            hintRes = R.string.hint_current_password,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            visualTransformation = if (currentPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            focusManager = focusManager,
            focusDirection = FocusDirection.Next,
            trailingIcon = {
                val imageVector =
                    if (currentPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                val description =
                    if (currentPasswordVisible) R.string.contentDescription_show_password else R.string.contentDescription_hide_password
                IconButton(onClick = { currentPasswordVisible = !currentPasswordVisible }) {
                    Icon(
                        imageVector = imageVector,
                        contentDescription = stringResource(description),
                        tint = AppTheme3.colors.textPrimary
                    )
                }
            },
            onPress = { onInteractionClick(CURRENT_PASSWORD_INPUT_ELEMENT) }
        )

        // Same onForgotPasswordClick handler as the banner link.
        CustomTextButton(
            textRes = R.string.action_forgotPassword,
            onClick = onForgotPasswordClick
        )

        // New-password field, built like the one above but with its own visibility flag and its
        // own content description strings; its errorRes comes from newPasswordError.
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            value = newPassword,
            onValueChange = { newPassword = it },
            errorRes = newPasswordError,
            hintRes = R.string.hint_new_password,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            visualTransformation = if (newPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            focusManager = focusManager,
            focusDirection = FocusDirection.Next,
            trailingIcon = {
                val imageVector =
                    if (newPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                val description =
                    if (newPasswordVisible) R.string.contentDescription_show_new_password else R.string.contentDescription_hide_new_password
                IconButton(onClick = { newPasswordVisible = !newPasswordVisible }) {
                    Icon(
                        imageVector = imageVector,
                        contentDescription = stringResource(description),
                        tint = AppTheme3.colors.textPrimary
                    )
                }
            },
            onPress = { onInteractionClick(NEW_PASSWORD_INPUT_ELEMENT) }
        )

        // Confirm-password field. It follows the same pattern, and its value is the third argument
        // sent by the continue button.
        TextInputField(
            modifier = Modifier.fillMaxWidth(),
            value = confirmPassword,
            onValueChange = { confirmPassword = it },
            errorRes = confirmPasswordError,
            hintRes = R.string.hint_confirm_password,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            visualTransformation = if (confirmPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            focusManager = focusManager,
            focusDirection = FocusDirection.Next,
            trailingIcon = {
                val imageVector =
                    if (confirmPasswordVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                val description =
                    if (confirmPasswordVisible) R.string.contentDescription_show_confirm_password else R.string.contentDescription_hide_confirm_password
                IconButton(onClick = { confirmPasswordVisible = !confirmPasswordVisible }) {
                    Icon(
                        imageVector = imageVector,
                        contentDescription = stringResource(description),
                        tint = AppTheme3.colors.textPrimary
                    )
                }
            },
            onPress = { onInteractionClick(CONFIRM_PASSWORD_INPUT_ELEMENT) }
        )

        // Sends the current contents of all three fields exactly as typed, empty strings included;
        // no checks are made here. The button is disabled while isSaving is true, and
        // isEnabledClick is a no-op.
        CustomThrottleButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            textRes = R.string.action_continue,
            onClick = { onUpdatePassword(currentPassword, newPassword, confirmPassword) },
            enabled = !isSaving,
            isEnabledClick = { },
        )
    }
}

/**
 * Preview with every default: no errors, no banner and not saving; the no-op lambda only fills the
 * required callback.
 */
@Preview(showBackground = true)
@Composable
fun EditPasswordDisplayPreview() {
    AppTheme3 {
        EditPasswordDisplay(
            modifier = Modifier,
            onUpdatePassword = @Suppress ("UNUSED_PARAMETER") { _: String, _: String, _: String -> }
        )
    }
}

/**
 * Same as the preview above, but with the limited-attempts banner and its link shown above the
 * fields.
 */
@Preview(showBackground = true)
@Composable
fun EditPasswordDisplayShowBannerPreview() {
    AppTheme3 {
        EditPasswordDisplay(
            modifier = Modifier,
            showLimitedAttemptBanner = true,
            onUpdatePassword = @Suppress ("UNUSED_PARAMETER") { _: String, _: String, _: String -> }
        )
    }
}

/**
 * Wires EditPasswordDisplay to EditPasswordViewModel. Analytics and both navigations run as
 * effects, so they never fire from recomposition alone.
 */
@Composable
fun EditPasswordScreen(
    modifier: Modifier = Modifier,
    viewModel: EditPasswordViewModel = hiltViewModel(),
    navigateToOverview: (messageId: Int) -> Unit = {},
    navController: NavController
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED,
    // so state changes made while the screen is stopped reach the UI on return.
    val state by viewModel.editPasswordState.collectAsStateWithLifecycle()

    // The key true never changes, so the page-view event is sent once each time this screen enters
    // composition, not on every recomposition.
    LaunchedEffect(true) {
        viewModel.sendPageViewAnalytics()
    }

    // Keyed on the flag, so the effect reruns only when the flag's value changes. After navigating
    // with the success message id, it tells the view model that navigation happened.
    LaunchedEffect(key1 = state.navigateToAccountOverview) {
        if (state.navigateToAccountOverview) {
            navigateToOverview(R.string.msg_password_updated)
            viewModel.onNavigatedToAccountOverview()
        }
    }

    // Same pattern as above: navigate to the literal route "RESET_PASSWORD", then report back
    // through onNavigateToSentEmail.
    LaunchedEffect(key1 = state.sendForgotPasswordEmail) {
        if (state.sendForgotPasswordEmail) {
            navController.navigate("RESET_PASSWORD")
            viewModel.onNavigateToSentEmail()
        }
    }

    // While loading, the form leaves composition, and its remembered passwords and visibility
    // flags are discarded, so the fields start empty when it returns.
    if (!state.isLoading) {
        // The callbacks come from the state object rather than from view model methods, so what
        // continue, forgot password and field presses do is set by whatever state currently holds.
        EditPasswordDisplay(
            modifier = modifier,
            currentPasswordError = state.currentPasswordError,
            confirmPasswordError = state.confirmPasswordError,
            newPasswordError = state.newPasswordError,
            showLimitedAttemptBanner = state.showLimitedAttemptBanner,
            isSaving = state.isSaving,
            onForgotPasswordClick = state.onForgotPasswordClick,
            onInteractionClick = state.onInteractionClick,
            onUpdatePassword = state.onUpdatePassword
        )
    } else {
        FullscreenCircularProgressIndicator()
    }
}
