/*
 * Holds two reusable icon slot lambdas and a preview that stacks five TextInputField variants in a
 * padded, full-width column. Both icon lambdas are defined before the preview and passed into its
 * leadingIcon and trailingIcon slots, so it shows how each slot lays out its content. Each field
 * has fixed values and an empty change callback, so the preview stays static.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.baseapp.R

internal object ComposableSingletonsTextFieldKt {
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    internal val addCreditCardIcon: @Composable (() -> Unit) = { Icon(painter = painterResource(id = R.drawable.ic_add_credit_card), contentDescription = null) }

    /**
     * The Row holds one card image fixed at 35 by 24 dp, so the trailing slot gets the same size
     * whatever the drawable's own dimensions are.
     */
    internal val amexCardImage: @Composable (() -> Unit) = { Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) { Image(painter = painterResource(id = R.drawable.ic_card_amex), contentDescription = null, modifier = Modifier.size(35.dp, 24.dp)) } }

    /**
     * The first field is empty and disabled, with the card icon in its leading slot.
     */
    internal val textInputFieldsPreview: @Composable (() -> Unit) = { Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { TextInputField(value = "", onValueChange = { }, errorRes = null, hintRes = R.string.licence_plate_label,
        leadingIcon = addCreditCardIcon, enabled = false)
 // Disabled with text filled in, to show how a value looks when the field can't be used.
 TextInputField(value = "test", onValueChange = { }, errorRes = null, hintRes = R.string.licence_plate_label,
        enabled = false)
 // Only this field sets errorRes, so it alone shows the error state.
 TextInputField(value = "", onValueChange = { }, errorRes = R.string.error_emptyFirstName, hintRes = R.string.licence_plate_label)
 // The placeholder is a string already resolved through stringResource, while the hint stays a
 // resource id.
 TextInputField(value = "", onValueChange = { }, errorRes = null, hintRes = R.string.licence_plate_label, placeholder = stringResource(R.string.hint_businessEmail), enabled = false, editable = true)
 // Disabled yet editable, with the fixed-size card image in the trailing slot.
 TextInputField(value = "", onValueChange = { }, errorRes = null, hintRes = R.string.licence_plate_label, enabled = false, editable = true, trailingIcon = amexCardImage)}
 }

}
