/*
 * Renders an editable profile form in Compose and connects it to a view model. ProfileScreen
 * collects the view model's state and passes it into ProfileDisplay, together with remembered
 * method references. ProfileDisplay keeps its own text state for the name, email, phone and
 * password fields. Typing changes only that local state and clears the matching error on the
 * model; nothing reaches the view model until the save button passes all six strings to
 * onSaveClick. Whether the password inputs show is governed by the model's
 * showChangePasswordButton flag, which the form changes only by calling
 * showPasswordButtonStateChanged.
 */
package com.eldezo.driverApp.profile.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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

import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.profile.ProfileViewModelContract
import com.eldezo.driverApp.profile.R

/**
 * Every callback defaults to a no-op, so the previews can call this with a model alone. The
 * errors, the loading state and the password flag are read from profileUiModel on every
 * recomposition, but the field texts are read from it only once, when they are first remembered.
 */
@Composable
fun ProfileDisplay(
    profileUiModel: ProfileUiModel,
    firstNameInputClick: () -> Unit = {},
    lastNameInputClick: () -> Unit = {},
    emailInputClick: () -> Unit = {},
    phoneInputClick: () -> Unit = {},
    onSaveClick: (String, String, String, String, String, String) -> Unit = { _, _, _, _, _, _ -> },
    onDeleteAccountClick: () -> Unit = {},
    showPasswordButtonStateChanged: (Boolean) -> Unit = {},
    clearPasswordErrors: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // The top bar's navigation icon calls onBackPressed. The scaffold's padding is applied to the
    // content column so the form starts below the bar. Vertical scrolling lets the form grow past
    // the screen height once the password inputs appear, and the test tag lets UI tests find the
    // scroll container.
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                titleRes = R.string.title_myProfile,
                iconRes = R.drawable.ic_arrow_back_white_24dp,
                iconContentDescription = stringResource(id = R.string.contentDescription_backNavigationIcon),
                onNavigationClick = onBackPressed
            )
        },
    ) { paddingValues ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .testTag("main scroll"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CustomCard(Modifier.fillMaxWidth()) {

                // spacedBy puts 16dp between every child of this column, the buttons included, so
                // no field needs its own vertical padding.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp,
                            vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {

                    // Each text value is remembered without a key, so it is seeded from the model
                    // on first composition only. A later model carrying a different firstName, for
                    // example after a reload, will not replace what the field already shows.
                    val firstName = remember { mutableStateOf(profileUiModel.firstName) }
                    val lastName = remember { mutableStateOf(profileUiModel.lastName) }
                    val phoneNumber = remember { mutableStateOf(profileUiModel.phoneNumber) }
                    val email = remember { mutableStateOf(profileUiModel.email) }
                    val newPassword = remember { mutableStateOf(profileUiModel.newPassword) }
                    val confirmPassword = remember { mutableStateOf(profileUiModel.confirmPassword) }
                    // Password visibility is purely local. It starts hidden each time this
                    // composable enters the composition and is never reported to the caller.
                    val isNewPasswordVisible = remember { mutableStateOf(false) }
                    val isConfirmPasswordVisible = remember { mutableStateOf(false) }
                    // The same focus manager is handed to every field below, together with
                    // ImeAction.Next on each keyboard.
                    val focusManager = LocalFocusManager.current

                    // A null value hides this field entirely. Inside the let block the value has
                    // just been checked, so the !! cannot fail here. Typing clears firstNameError
                    // directly on the model instance, and pressing the field forwards to
                    // firstNameInputClick.
                    firstName.value?.let {
                        TextInputField(
                            Modifier.fillMaxWidth(),
                            value = firstName.value!!,
                            onValueChange = { firstName.value = it },
                            errorRes = profileUiModel.firstNameError,
                            hintRes = R.string.hint_firstName,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            ),
                            focusManager = focusManager,
                            onPress = { firstNameInputClick() },
                            onInput = { profileUiModel.firstNameError = null },
                            testTag = stringResource(R.string.test_tag_first_name_field)
                        )
                    }

                    lastName.value?.let {
                        TextInputField(
                            Modifier.fillMaxWidth(),
                            value = lastName.value!!,
                            onValueChange = { lastName.value = it },
                            errorRes = profileUiModel.lastNameError,
                            hintRes = R.string.hint_lastName,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Text,
                                imeAction = ImeAction.Next
                            ),
                            focusManager = focusManager,
                            onPress = { lastNameInputClick() },
                            onInput = { profileUiModel.lastNameError = null },
                            testTag = stringResource(R.string.test_tag_last_name_field)
                        )
                    }

                    // Email uses the email keyboard and the phone field below uses the numeric
                    // one. Both follow the same null-hides-field rule as the name fields.
                    email.value?.let {
                        TextInputField(
                            Modifier.fillMaxWidth(),
                            value = email.value!!,
                            onValueChange = { email.value = it },
                            errorRes = profileUiModel.emailError,
                            hintRes = R.string.hint_email,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Email,
                                imeAction = ImeAction.Next
                            ),
                            focusManager = focusManager,
                            onPress = { emailInputClick() },
                            onInput = { profileUiModel.emailError = null },
                            testTag = stringResource(R.string.test_tag_email_field)
                        )
                    }

                    // A phone number held as text with spaces or dashes, such as the preview's "
                    // 200-5555", is shown as it is; only the keyboard type changes for this field.
                    phoneNumber.value?.let {
                        TextInputField(
                            Modifier.fillMaxWidth(),
                            value = phoneNumber.value!!,
                            onValueChange = { phoneNumber.value = it },
                            errorRes = profileUiModel.phoneNumberError,
                            hintRes = R.string.hint_phoneNumber,
                            keyboardOptions = KeyboardOptions(
                                keyboardType = KeyboardType.Number,
                                imeAction = ImeAction.Next
                            ),
                            focusManager = focusManager,
                            onPress = { phoneInputClick() },
                            onInput = { profileUiModel.phoneNumberError = null },
                            testTag = stringResource(R.string.test_tag_phone_number_field)
                        )
                    }

                    // While the flag is true, only the change-password button shows. Pressing it
                    // reports false so the model can switch to the password form. It also resets
                    // both local password texts to empty strings and clears their errors, so a
                    // reopened form never shows text left over from a cancelled attempt.
                    if (profileUiModel.showChangePasswordButton) {
                        CustomTextButton(
                            Modifier.align(Alignment.End),
                            R.string.action_changePassword,
                            onClick = {
                                showPasswordButtonStateChanged(!profileUiModel.showChangePasswordButton)
                                newPassword.value = ""
                                confirmPassword.value = ""
                                clearPasswordErrors()
                            }
                        )
                    } else {
                        // Cancel reports true to hide the form again, but it leaves the typed
                        // passwords in local state. They are thrown away the next time the
                        // change-password button is pressed, which sets both to "".
                        CustomTextButton(
                            Modifier.align(Alignment.End),
                            R.string.action_cancel,
                            onClick = {
                                showPasswordButtonStateChanged(!profileUiModel.showChangePasswordButton)
                            }
                        )
                        // Typing a new password clears both the new-password and confirm-password
                        // errors. Typing in the confirm field below clears only its own error.
                        newPassword.value?.let {
                            TextInputField(
                                Modifier,
                                value = newPassword.value!!,
                                onValueChange = { newPassword.value = it },
                                errorRes = profileUiModel.newPasswordError,
                                hintRes = R.string.hint_newPassword,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Password,
                                    imeAction = ImeAction.Next
                                ),
                                visualTransformation = if (isNewPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                                trailingIcon = {
                                    val image =
                                        if (isNewPasswordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                                    val description =
                                        if (isNewPasswordVisible.value) R.string.contentDescription_show_password else R.string.contentDescription_hide_password

                                    IconButton(onClick = {
                                        isNewPasswordVisible.value = !isNewPasswordVisible.value
                                    }) {
                                        // The icon names the action the button will take:
                                        // VisibilityOff while the text is shown plainly,
                                        // Visibility while it is masked.
                                        Icon(
                                            image,
                                            stringResource(description),
                                            tint = AppTheme3.colors.textPrimary
                                        )
                                    }
                                },
                                focusManager = focusManager,
                                onPress = {},
                                onInput = {
                                    profileUiModel.newPasswordError = null
                                    profileUiModel.confirmPasswordError = null
                                },
                                testTag = stringResource(R.string.test_tag_new_password_field),
                            )
                        }
                        // Mirrors the new-password field, with its own visibility flag, so each
                        // password can be revealed on its own.
                        confirmPassword.value?.let {
                            TextInputField(
                                Modifier,
                                value = confirmPassword.value!!,
                                onValueChange = { confirmPassword.value = it },
                                errorRes = profileUiModel.confirmPasswordError,
                                hintRes = R.string.hint_confirmNewPassword,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Password,
                                    imeAction = ImeAction.Next
                                ),
                                visualTransformation = if (isConfirmPasswordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                                trailingIcon = {
                                    val image =
                                        if (isConfirmPasswordVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility
                                    val description =
                                        if (isConfirmPasswordVisible.value) R.string.contentDescription_show_confirm_password else R.string.contentDescription_hide_confirm_password

                                    IconButton(onClick = {
                                        isConfirmPasswordVisible.value =
                                            !isConfirmPasswordVisible.value
                                    }) {
                                        Icon(
                                            image,
                                            stringResource(description),
                                            tint = AppTheme3.colors.textPrimary
                                        )
                                    }
                                },
                                focusManager = focusManager,
                                onPress = {},
                                onInput = {
                                    profileUiModel.confirmPasswordError = null
                                },
                                testTag = stringResource(R.string.test_tag_confirm_password_field),
                            )
                        }
                    }

                    // Sends the six local texts in display order: first name, last name, email,
                    // phone, new password, confirm password. toString() turns a null value into
                    // the text "null" instead of failing. If the password form was never opened,
                    // the password texts are still the values seeded from the model. The button
                    // stays disabled while isSaveLoading is true, so no second save can be started
                    // from here until the model clears that flag.
                    CustomThrottleButton(
                        modifier = Modifier.fillMaxWidth(),
                        textRes = R.string.action_save,
                        onClick = {
                            onSaveClick(
                                firstName.value.toString(),
                                lastName.value.toString(),
                                email.value.toString(),
                                phoneNumber.value.toString(),
                                newPassword.value.toString(),
                                confirmPassword.value.toString(),
                            )
                        },
                        enabled = !profileUiModel.isSaveLoading,
                        isEnabledClick = {}
                    )

                    // Changes no local state; the click is only forwarded to onDeleteAccountClick.
                    CustomTextButton(
                        Modifier.align(Alignment.Start),
                        R.string.profile_delete_account_action,
                        onClick = { onDeleteAccountClick() }
                    )
                }
            }
        }
    }
}

/**
 * Preview with the flag true: the four profile fields and the change-password button, with no
 * password inputs.
 */
@Preview
@Composable
private fun ProfileDisplayPreviewNoPasswordForm() {
    AppTheme3 {
        ProfileDisplay(
            profileUiModel = ProfileUiModel(
                firstName = "John",
                lastName = "Doe",
                phoneNumber = " 200-5555",
                email = "driver@example.com",
                showChangePasswordButton = true,
            )
        )
    }
}

/**
 * Preview with the flag false: the cancel button and both password inputs. isSaveLoading is true,
 * so the save button appears disabled.
 */
@Preview
@Composable
private fun ProfileDisplayPreviewShowPasswordForm() {
    AppTheme3 {
        ProfileDisplay(
            profileUiModel = ProfileUiModel(
                firstName = "John",
                lastName = "Doe",
                phoneNumber = "formatted phone number",
                email = "driver@example.com",
                showChangePasswordButton = false,
                newPasswordError = null,
                confirmPasswordError = null,
                isSaveLoading = true
            )
        )
    }
}

/**
 * Binds ProfileDisplay to the view model. The arguments are positional, so their order must stay
 * in step with ProfileDisplay's parameter list.
 */
@Composable
fun ProfileScreen(
    viewModel: ProfileViewModelContract
) {

    // collectAsState with no initial value subscribes to a state flow and recomposes on each new
    // model. Only the errors, the flags and the loading state pick up the change, because the text
    // fields keep their first remembered values.
    val model = viewModel.profileDisplayState.collectAsState().value

    // Each method reference is remembered per view model, so recompositions reuse the same
    // function objects. A new reference is made only when a different view model instance is
    // passed in.
    ProfileDisplay(
        model,
        remember(viewModel) { viewModel::onFirstNameInputClick },
        remember(viewModel) { viewModel::onLastNameInputClick },
        remember(viewModel) { viewModel::onEmailInputClick },
        remember(viewModel) { viewModel::onPhoneInputClick },
        remember(viewModel) { viewModel::onSaveClick },
        remember(viewModel) { viewModel::onDeleteAccountClick },
        remember(viewModel) { viewModel::updateShowPasswordButtonState },
        remember(viewModel) { viewModel::clearPasswordErrors },
        remember(viewModel) { viewModel::onBackPressed }
    )
}
