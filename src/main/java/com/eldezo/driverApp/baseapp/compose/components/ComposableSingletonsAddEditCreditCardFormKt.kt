/*
 * Holds two composable lambdas kept as values in one object, so each is a single instance that is
 * reused wherever it is passed. The first draws a row of four card brand logos. The second shows
 * AddEditCreditCardForm inside a Column with safe drawing padding, filled from a sample
 * PaymentForm.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R

object `ComposableSingletons$AddEditCreditCardFormKt` {
  // Row of accepted card brand logos
  internal val `lambda$1508165652`: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(bottom = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
      // All four logos are 35 by 24 dp, spaced 4 dp apart. Their content descriptions are null, so
      // accessibility services treat them as decoration and skip them.
      Image(painter = painterResource(id = R.drawable.ic_card_visa), contentDescription = null,
          modifier = Modifier.size(35.dp, 24.dp))
      Image(painter = painterResource(id = R.drawable.ic_card_mastercard), contentDescription = null,
          modifier = Modifier.size(35.dp, 24.dp))
      Image(painter = painterResource(id = R.drawable.ic_card_amex), contentDescription = null,
          modifier = Modifier.size(35.dp, 24.dp))
      Image(painter = painterResource(id = R.drawable.ic_card_discover), contentDescription = null,
          modifier = Modifier.size(35.dp, 24.dp))
    }
  }

  // Preview of the form filled with sample data and no-op callbacks
  internal val `lambda$1266734234`: @Composable () -> Unit = {
    Column(modifier = Modifier.safeDrawingPadding()) {
      // The sample fills the card number, expiry, CVV, postal code and phone number. The address
      // and company fields are null, and isCompany is false. The form's 16 dp horizontal padding
      // sits inside the insets that the enclosing Column applies.
      AddEditCreditCardForm(modifier = Modifier.padding(horizontal = 16.dp),
          initialForm = PaymentForm(cardNumber = "1234567890123", cardExpiryDate = "11/25", cvv = "002",
              postalCode = "02584", phoneNumber = "(555) 010-0199", street1 = null, street2 = null,
              city = null, state = null, country = null, companyName = null, isCompany = false,
              onCardNumberChanged = { }, onCardExpirationDateChanged = { }, onCVVChanged = { },
              onPostalCodeChanged = { }, onPhoneNumberChanged = { }, onIsCompanyChanged = { },
              onCompanyNameChanged = { }, onSubmit = { }))
    }
  }
}
