/*
 * Wraps a shared TextInputField composable into ready-made input fields for checkout and related
 * forms: CVV, card number, expiry date, guest email, location search, nickname, phone number and
 * postal code. Each public function places TextInputField in a full-width Column, reads a
 * per-field test tag from string resources and maps its own parameters onto TextInputField's. The
 * caller owns the state: it passes the current value in and receives edits through the update
 * callbacks. Several fields drop any edit whose full new value is over a fixed length before the
 * caller sees it, and most pass their error callback as onInput. A dark-theme preview at the end
 * renders every field.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.CardNumberMask
import com.eldezo.driverApp.baseapp.utils.ExpirationDateMask
import com.eldezo.driverApp.baseapp.utils.USPhoneNumberMask

/**
 * CVV entry field. The caller owns the text and the error, receives each accepted edit through
 * updateCvv, and receives input events through updateError.
 */
@Composable
fun CVVField(
    modifier: Modifier = Modifier,
    cvv: String,
    updateCvv: (String) -> Unit,
    error: TextFieldError?,
    onInteraction: (() -> Unit)? = {},
    options: KeyboardOptions? = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    enabled: Boolean = true,
    updateError: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val testTag = stringResource(R.string.test_tag_cvv_field)
        // The length guard checks the whole proposed value. With "1234" shown, typing a fifth
        // digit gives "12345", which has length 5, so updateCvv is not called and the caller keeps
        // "1234". A pasted six-character string is dropped whole rather than cut to four. Passing
        // null for options falls back to KeyboardOptions.Default, which loses the numeric keyboard
        // and the Next action of the default argument.
        TextInputField(
            Modifier.fillMaxWidth(), cvv, { if (it.length <= 4) updateCvv(it) }, error?.errorMessage, R.string.hint_cvv,
            keyboardOptions = options ?: KeyboardOptions.Default,
            focusManager = focusManager, focusDirection = nextFocus, enabled = enabled,
            trailingIcon = cvvIcon,
            onPress = { onInteraction?.invoke() }, onInput = updateError, testTag = testTag
        )
    }
}

/**
 * Card number field whose trailing icon is a camera button; clicking it calls onTrailingClick.
 * supportingText is forwarded as TextInputField's bottomContent, and a null onInteraction means a
 * press reports nothing.
 */
@Composable
fun CreditCardTextField(
    modifier: Modifier = Modifier,
    creditCardNumber: String,
    error: TextFieldError?,
    updateCardNumber: (String) -> Unit,
    updateError: () -> Unit,
    options: KeyboardOptions? = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    enabled: Boolean = true,
    supportingText: @Composable (() -> Unit)? = null,
    onInteraction: (() -> Unit)? = {},
    onTrailingClick: () -> Unit = {}
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val testTag = stringResource(R.string.test_tag_credit_card_field)
        // The value passed to updateCardNumber is capped at 16 characters, so "1234567812345678"
        // is accepted and a 17th digit is ignored. CardNumberMask with a space separator is given
        // as the visualTransformation. The guard therefore counts the characters the field
        // reports, not the spaces of the mask.
        TextInputField(
            modifier = modifier.fillMaxWidth(),
            value = creditCardNumber,
            onValueChange = { if (it.length <= 16) updateCardNumber(it) },
            errorRes = error?.errorMessage,
            hintRes = R.string.hint_cardNumber,
            keyboardOptions = options ?: KeyboardOptions.Default,
            visualTransformation = CardNumberMask(" "),
            focusManager = focusManager,
            focusDirection = nextFocus,
            enabled = enabled,
            onPress = { onInteraction?.invoke() },
            trailingIcon =
                {
                    IconButton(onClick = onTrailingClick, content = cameraIcon)
                },
            onInput = updateError,
            testTag = testTag,
            bottomContent = supportingText
        )
    }
}

/**
 * Expiration date field. It formats the display with ExpirationDateMask and passes labelRes as an
 * accessibility label alongside the hint.
 */
@Composable
fun ExpirationDateTextField(
    modifier: Modifier = Modifier,
    expirationDate: String,
    error: TextFieldError?,
    updateExpirationDate: (String) -> Unit,
    updateError: () -> Unit,
    options: KeyboardOptions? = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    enabled: Boolean = true,
    onInteraction: (() -> Unit)? = {}
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val testTag = stringResource(R.string.test_tag_expiration_date_field)
        // Any edit whose full value is longer than 6 characters is dropped before
        // updateExpirationDate runs, so this field never hands the caller more than six
        // characters.
        TextInputField(
            Modifier.fillMaxWidth(), expirationDate, { if (it.length <= 6) updateExpirationDate(it) }, error?.errorMessage,
            R.string.hint_expirationDate, keyboardOptions = options ?: KeyboardOptions.Default, visualTransformation = ExpirationDateMask(),
            focusManager = focusManager, focusDirection = nextFocus, enabled = enabled,
            labelRes = R.string.hint_accessibility_expirationDate,
            onPress = { onInteraction?.invoke() }, onInput = updateError, testTag = testTag
        )
    }
}

/**
 * Guest email overload driven by separate callbacks for the value, the error and a press. readOnly
 * is inverted into TextInputField's editable flag, so readOnly = true with enabled = true gives a
 * field that is enabled but not editable.
 */
@Composable
fun GuestEmailTextField(
    modifier: Modifier = Modifier,
    guestEmail: String,
    error: TextFieldError?,
    updateGuestEmail: (String) -> Unit,
    updateError: () -> Unit,
    @StringRes hint: Int = R.string.hint_email,
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    readOnly: Boolean = false,
    options: KeyboardOptions? = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    enabled: Boolean = true,
    onInteractionClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val testTag = stringResource(R.string.test_tag_email_field)
        // There is no length guard here: every edit goes straight to updateGuestEmail, and press
        // events go to onInteractionClick.
        TextInputField(
            modifier.fillMaxWidth(), guestEmail, updateGuestEmail, error?.errorMessage, hint,
            keyboardOptions = options ?: KeyboardOptions.Default, focusManager = focusManager,
            focusDirection = nextFocus, onPress = onInteractionClick,
            onInput = updateError, testTag = testTag, enabled = enabled,
            editable = !readOnly
        )
    }
}

/**
 * Guest email field of the checkout forms: typing clears a shown error, Done runs [onDone] and
 * a press reports [onEmailFocused].
 */
@Composable
fun GuestEmailTextField(
    guestEmail: String,
    emailError: TextFieldError?,
    onEmailInput: (String) -> Unit,
    onDone: () -> Unit,
    manager: FocusManager?,
    modifier: Modifier = Modifier,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
    onEmailFocused: () -> Unit = {},
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // Clearing goes through the error object itself. onInput calls emailError.onClearError, so
        // while emailError is null, typing only reaches onEmailInput. No focusDirection is passed,
        // so TextInputField's own default applies.
        TextInputField(
            Modifier.fillMaxWidth(), guestEmail, onEmailInput, emailError?.errorMessage, R.string.hint_email,
            keyboardOptions = keyboardOptions, focusManager = manager, onPress = onEmailFocused,
            onInput = { emailError?.onClearError?.invoke() }, onDone = onDone,
            testTag = stringResource(R.string.test_tag_email_field), isSingleLine = singleLine
        )
    }
}

/**
 * Address search field with a search icon in front. The Done action runs onPrimaryClick and the
 * Next action runs onSecondaryClick; either is skipped when the caller passes null for it.
 */
@Composable
fun LocationSearchTextField(
    modifier: Modifier = Modifier,
    text: String,
    updateText: (String) -> Unit,
    error: TextFieldError?,
    updateError: () -> Unit,
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    readOnly: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    options: KeyboardOptions? = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
    enabled: Boolean = true,
    onInteractionClick: () -> Unit,
    onPrimaryClick: (() -> Unit)? = {},
    onSecondaryClick: (() -> Unit)? = {}
) {
    Column(modifier = modifier.fillMaxWidth()) {
    val testTag = stringResource(R.string.test_tag_search_location_field)
    // No modifier is given to TextInputField, so the caller's modifier shapes only the surrounding
    // Column. The default options use the email keyboard type with the Next action.
    TextInputField(
        value = text,
        onValueChange = updateText,
        errorRes = error?.errorMessage,
        hintRes = R.string.hint_enterAddressOrPlace,
        keyboardOptions = options ?: KeyboardOptions.Default,
        focusManager = focusManager,
        focusDirection = nextFocus,
        editable = !readOnly,
        trailingIcon = trailingIcon,
        leadingIcon = searchIcon,
        onInput = updateError,
        onPress = onInteractionClick,
        enabled = enabled,
        onDone = { onPrimaryClick?.invoke() },
        onNext = { onSecondaryClick?.invoke() },
        testTag = testTag
    )}
}

/**
 * Nickname field. error defaults to null, and no onInput callback is wired, so typing is reported
 * only through updateNickName.
 */
@Composable
fun NicknameTextField(
    modifier: Modifier = Modifier,
    nickName: String,
    error: TextFieldError? = null,
    updateNickName: (String) -> Unit,
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    options: KeyboardOptions? = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onInteraction: (() -> Unit)? = {}
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val testTag = stringResource(R.string.test_tag_nickname_field)
        // The default options pair a text keyboard with the Done action, unlike the Next action
        // used by most sibling fields. readOnly is inverted into editable.
        TextInputField(
            modifier.fillMaxWidth(), nickName, updateNickName, error?.errorMessage, R.string.hint_nickName,
            keyboardOptions = options ?: KeyboardOptions.Default, focusManager = focusManager, focusDirection = nextFocus,
            onPress = { onInteraction?.invoke() }, testTag = testTag,
            editable = !readOnly, enabled = enabled
        )
    }
}

/**
 * Phone number field that formats its display with USPhoneNumberMask. It has no length guard, so
 * any value the field emits reaches updatePhoneNumber.
 */
@Composable
fun PhoneNumberTextField(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    error: TextFieldError?,
    updatePhoneNumber: (String) -> Unit,
    updateError: () -> Unit,
    options: KeyboardOptions? = KeyboardOptions(
        keyboardType = KeyboardType.Phone,
        imeAction = ImeAction.Next
    ),
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    onInteraction: (() -> Unit)? = {}
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val testTag = stringResource(R.string.test_tag_phone_number_field)
        // editable is the inverse of readOnly, and updateError is wired as onInput, so each input
        // event is reported to the caller alongside the new value.
        TextInputField(
            Modifier.fillMaxWidth(), phoneNumber, { updatePhoneNumber(it) }, error?.errorMessage, R.string.hint_phoneNumber,
            keyboardOptions = options ?: KeyboardOptions.Default, visualTransformation = USPhoneNumberMask(),
            focusManager = focusManager, focusDirection = nextFocus, editable = !readOnly,
            onPress = { onInteraction?.invoke() }, onInput = updateError,
            testTag = testTag, enabled = enabled
        )
    }
}

/**
 * Postal code field whose value is capped at 7 characters. Like the other guards, a pasted
 * eight-character value is dropped whole rather than truncated.
 */
@Composable
fun PostalCodeField(
    modifier: Modifier = Modifier,
    postalCode: String,
    updatePostalCode: (String) -> Unit,
    error: TextFieldError?,
    updateError: () -> Unit,
    options: KeyboardOptions? = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
    readOnly: Boolean = false,
    focusManager: FocusManager? = null,
    nextFocus: FocusDirection = FocusDirection.Next,
    enabled: Boolean = true,
    onInteractionClick: () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth()) {
        val testTag = stringResource(R.string.test_tag_postal_code_field)
        // The default is a numeric keyboard with the Next action. Passing null for options yields
        // KeyboardOptions.Default instead.
        TextInputField(
            modifier.fillMaxWidth(), postalCode, { if (it.length <= 7) updatePostalCode(it) }, error?.errorMessage, R.string.hint_zip,
            keyboardOptions = options ?: KeyboardOptions.Default, focusManager = focusManager, focusDirection = nextFocus,
            editable = !readOnly, onPress = onInteractionClick,
            onInput = updateError, testTag = testTag, enabled = enabled
        )
    }
}

/**
 * Design-time preview of all the fields inside AppTheme3 in dark mode, each with no-op callbacks.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewCreditCardForm() {
    // Only the guest email, card number and expiry fields receive this focus manager. The
    // remaining fields get null or leave it at its default.
    val focusManager = LocalFocusManager.current
    AppTheme3(
        isDark = true
    ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Named arguments select the first GuestEmailTextField overload, since
                // updateGuestEmail, updateError and onInteractionClick exist only there.
                GuestEmailTextField(
                    guestEmail = "",
                    error = null,
                    updateGuestEmail = {},
                    focusManager = focusManager,
                    updateError = {},
                    onInteractionClick = {}
                )

                // The sample number is exactly 16 characters, the most the card field's guard
                // accepts.
                CreditCardTextField(
                    creditCardNumber = "1243567812345678",
                    error = null,
                    updateCardNumber = {},
                    updateError = {},
                    focusManager = focusManager,
                    onInteraction = {},
                )

                ExpirationDateTextField(
                    expirationDate = "",
                    error = null,
                    updateExpirationDate = {},
                    updateError = {},
                    focusManager = focusManager,
                    onInteraction = {},
                )

                CVVField(
                    cvv = "moderatius",
                    updateCvv = {},
                    error = null,
                    onInteraction = {},
                    focusManager = null,
                    updateError = {}
                )

                // Rendered with enabled = false, as is the nickname field below, so the preview
                // includes disabled fields.
                PostalCodeField(
                    postalCode = "02002",
                    updatePostalCode = {},
                    error = null,
                    updateError = {},
                    focusManager = null,
                    enabled = false,
                    onInteractionClick = {}
                )

                PhoneNumberTextField(
                    phoneNumber = "(555) 010-0100",
                    error = null,
                    updatePhoneNumber = {},
                    updateError = {},
                    focusManager = null,
                    onInteraction = {},
                )

                // Shows a field with an error: the TextFieldError is built from a string resource
                // id and an empty trailing lambda.
                NicknameTextField(
                    nickName = "Sample Nickname",
                    error = TextFieldError(R.string.error_emptyFirstName) {},
                    updateNickName = {},
                    focusManager = null,
                    enabled = false,
                    onInteraction = {},
                )

                // Only required parameters are given, so the focus manager, icons, keyboard
                // options and action callbacks all take their defaults.
                LocationSearchTextField(
                    text = "Location",
                    updateText = {},
                    error = null,
                    updateError = {},
                    onInteractionClick = {}
                )
            }

    }
}
