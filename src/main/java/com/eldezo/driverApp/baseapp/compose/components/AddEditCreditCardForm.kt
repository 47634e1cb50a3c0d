/*
 * Card payment form built purely from a PaymentForm: every value and error is read from it, and
 * every edit, error clear and field focus goes back through its callbacks, so the form keeps no
 * state of its own. Fields are laid out in one column: brand logos, card number, expiration date
 * and CVV side by side, postal code, then email, phone number and the save-card checkbox as their
 * flags allow. The last shown text field is worked out first, so that only it gets the caller's
 * IME action.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The card entry form shared by guest checkout and the add/edit payment method screen: accepted
 * card brands, card number, expiration date and CVV, postal code, then the optional email, phone
 * number and save-card inputs. Every input reports to the callbacks of [form]; focusing a field
 * reports its key through [PaymentForm.onInteractionClicked].
 *
 * @param isCardNumberEnabled false when an existing card is edited, whose number can not change.
 * @param isLastInput true when no input follows the form on the screen; its last field then uses
 * [imeAction], otherwise Next.
 */
@Composable
fun AddEditCreditCardForm(
    modifier: Modifier = Modifier,
    form: PaymentForm,
    isCardNumberEnabled: Boolean = true,
    showEmail: Boolean = true,
    showPhoneNumber: Boolean = true,
    showSaveCard: Boolean = true,
    isLastInput: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
) {
    // One focus manager, taken from the composition, is handed to each text field.
    val focusManager = LocalFocusManager.current
    // The last field is the lowest one shown: phone number if shown, else email, else postal code;
    // the card, date and CVV fields are never counted as last.
    val lastField = when {
        showPhoneNumber -> "phone_number_field"
        showEmail -> "email_field"
        else -> "postal_code_field"
    }
    // Example: showPhoneNumber false, showEmail true, isLastInput true and Done give Done on email
    // and Next on postal code; with isLastInput false every field gets Next.
    fun actionOf(field: String) = if (field == lastField && isLastInput) imeAction else ImeAction.Next

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(
            modifier = Modifier.padding(bottom = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Decorative logos: screen readers skip them.
            listOf(R.drawable.ic_card_visa, R.drawable.ic_card_mastercard, R.drawable.ic_card_amex, R.drawable.ic_card_discover)
                .forEach { Image(painter = painterResource(id = it), contentDescription = null, modifier = Modifier.size(35.dp, 24.dp)) }
        }
        CreditCardTextField(
            creditCardNumber = form.creditCardNumber,
            error = form.creditCardError,
            updateCardNumber = form.onCreditCardInput,
            updateError = { form.creditCardError?.onClearError?.invoke() },
            focusManager = focusManager,
            enabled = isCardNumberEnabled,
            onInteraction = { form.onInteractionClicked("credit_card") },
            onTrailingClick = form.onOpenCardScannerClick
        )
        // Expiration date and CVV each take weight 1f, so they split the row's width evenly.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            ExpirationDateTextField(
                modifier = Modifier.weight(1f),
                expirationDate = form.expirationDate,
                error = form.expirationDateError,
                updateExpirationDate = form.onExpirationDateInput,
                updateError = { form.expirationDateError?.onClearError?.invoke() },
                focusManager = focusManager,
                onInteraction = { form.onInteractionClicked("expiration_date_field") }
            )
            CVVField(
                modifier = Modifier.weight(1f),
                cvv = form.cvv,
                updateCvv = form.onCVVInput,
                error = form.cvvError,
                onInteraction = { form.onInteractionClicked("cvv_field") },
                focusManager = focusManager,
                updateError = { form.cvvError?.onClearError?.invoke() }
            )
        }
        PostalCodeField(
            postalCode = form.postalCode,
            updatePostalCode = form.onPostalCodeInput,
            error = form.postalError,
            updateError = { form.postalError?.onClearError?.invoke() },
            options = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = actionOf("postal_code_field")),
            focusManager = focusManager,
            onInteractionClick = { form.onInteractionClicked("postal_code_field") }
        )
        // Hidden fields are not composed at all, so their callbacks never fire.
        if (showEmail) {
            GuestEmailTextField(
                guestEmail = form.email,
                error = form.emailError,
                updateGuestEmail = form.onEmailInput,
                updateError = { form.emailError?.onClearError?.invoke() },
                focusManager = focusManager,
                options = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = actionOf("email_field")),
                onInteractionClick = { form.onInteractionClicked("email_field") }
            )
        }
        if (showPhoneNumber) {
            PhoneNumberTextField(
                phoneNumber = form.phoneNumber,
                error = form.phoneNumberError,
                updatePhoneNumber = form.onPhoneNumberInput,
                updateError = { form.phoneNumberError?.onClearError?.invoke() },
                options = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = actionOf("phone_number_field")),
                focusManager = focusManager,
                onInteraction = { form.onInteractionClicked("phone_number_field") }
            )
        }
        // The checkbox reports its change through onSaveCardSelected and sends no interaction key.
        if (showSaveCard) {
            CheckboxField(
                checked = form.saveCard,
                onCheckedChange = form.onSaveCardSelected,
                labelRes = R.string.label_saveCardForLater
            )
        }
    }
}

/**
 * Preview with every optional part shown, so the phone number field is last and gets Done.
 */
@Preview(showBackground = true)
@Composable
private fun AddEditCreditCardFormPreview() {
    AppTheme3 {
        Column(modifier = Modifier.safeDrawingPadding()) {
            AddEditCreditCardForm(
                modifier = Modifier.padding(horizontal = 16.dp),
                form = PaymentForm(
                    creditCardNumber = "1234567890123", expirationDate = "1125", cvv = "002",
                    postalCode = "02584", phoneNumber = "5550100199"
                )
            )
        }
    }
}
