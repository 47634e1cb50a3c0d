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
        TextInputField(
            Modifier.fillMaxWidth(), cvv, { if (it.length <= 4) updateCvv(it) }, error?.errorMessage, R.string.hint_cvv,
            options = options,
            focusManager = focusManager, nextFocus = nextFocus, enabled = enabled,
            trailing = {},
            onInteractionClick = onInteraction, updateError = updateError, test_tag = testTag
        )
    }
}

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
        // The outer modifier is reused here, so padding or other decoration passed by the caller
        // applies both to the Column and again to the text field.
        TextInputField(
            modifier = modifier.fillMaxWidth(),
            value = creditCardNumber,
            onValueChange = { if (it.length <= 16) updateCardNumber(it) },
            errorMessage = error?.errorMessage,
            hint = R.string.hint_cardNumber,
            options = options,
            mask = CardNumberMask(" "),
            focusManager = focusManager,
            nextFocus = nextFocus,
            enabled = enabled,
            onInteractionClick = onInteraction,
            trailing =
                {
                    IconButton(onClick = onTrailingClick) {
                    }
                },
            updateError = updateError,
            test_tag = testTag,
            supportingText = supportingText
        )
    }
}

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
        TextInputField(
            Modifier.fillMaxWidth(), expirationDate, { if (it.length <= 6) updateExpirationDate(it) }, error?.errorMessage,
            R.string.hint_expirationDate, options = options, mask = ExpirationDateMask(),
            focusManager = focusManager, nextFocus = nextFocus, enabled = enabled,
            accessibilityLabel = R.string.hint_accessibility_expirationDate,
            onInteractionClick = onInteraction, updateError = updateError, test_tag = testTag
        )
    }
}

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
        TextInputField(
            modifier.fillMaxWidth(), guestEmail, updateGuestEmail, error?.errorMessage, hint,
            options = options, focusManager = focusManager,
            nextFocus = nextFocus, onInteractionClick = onInteractionClick,
            updateError = updateError, test_tag = testTag, enabled = enabled,
            readOnly = readOnly
        )
    }
}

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
    // No modifier is passed, so the text field uses its own default and the caller's modifier
    // affects only the enclosing Column.
    TextInputField(
        value = text,
        onValueChange = updateText,
        errorMessage = error?.errorMessage,
        hint = R.string.hint_enterAddressOrPlace,
        options = options,
        focusManager = focusManager,
        nextFocus = nextFocus,
        readOnly = readOnly,
        trailing = trailingIcon,
        leading = {},
        updateError = updateError,
        onInteractionClick = onInteractionClick,
        enabled = enabled,
        onPrimaryClick = onPrimaryClick,
        onSecondaryClick = onSecondaryClick,
        test_tag = testTag
    )}
}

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
        TextInputField(
            modifier.fillMaxWidth(), nickName, updateNickName, error?.errorMessage, R.string.hint_nickName,
            options = options, focusManager = focusManager, nextFocus = nextFocus,
            onInteractionClick = onInteraction, test_tag = testTag,
            readOnly = readOnly, enabled = enabled
        )
    }
}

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
        TextInputField(
            Modifier.fillMaxWidth(), phoneNumber, { updatePhoneNumber(it) }, error?.errorMessage, R.string.hint_phoneNumber,
            options = options, mask = USPhoneNumberMask(),
            focusManager = focusManager, nextFocus = nextFocus, readOnly = readOnly,
            onInteractionClick = onInteraction, updateError = updateError,
            test_tag = testTag, enabled = enabled
        )
    }
}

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
        TextInputField(
            modifier.fillMaxWidth(), postalCode, { if (it.length <= 7) updatePostalCode(it) }, error?.errorMessage, R.string.hint_zip,
            options = options, focusManager = focusManager, nextFocus = nextFocus,
            readOnly = readOnly, onInteractionClick = onInteractionClick,
            updateError = updateError, test_tag = testTag, enabled = enabled
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCreditCardForm() {
    val focusManager = LocalFocusManager.current
    AppTheme3(
        isDarkMode = true
    ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                GuestEmailTextField(
                    guestEmail = "",
                    error = null,
                    updateGuestEmail = {},
                    focusManager = focusManager,
                    updateError = {},
                    onInteractionClick = {}
                )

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

                NicknameTextField(
                    nickName = "Sample Nickname",
                    error = TextFieldError(R.string.error_emptyFirstName) {},
                    updateNickName = {},
                    focusManager = null,
                    enabled = false,
                    onInteraction = {},
                )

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
