/*
 * Renders a discount-code entry section whose content and behaviour come from a PromoCodeUI state
 * holder: its code text, error resource and loading flag decide what is drawn, and its callbacks
 * carry user actions back out. Each keystroke is forwarded through onPromoCodeUpdate, the scan
 * icon fires onScannerClick, and Apply hands the current newPromoCode to onApplyPromoCode. The
 * isLoading flag swaps the input row for a progress bar with animated transitions. Three previews
 * show the loading, default and error states.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.PromoCodeUI

@Composable
fun ApplyDiscountSection(promoCodeUI: PromoCodeUI) {

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(stringResource(R.string.promo_code_section_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Read inside the Column so the same focus manager goes to TextInputField together with
        // ImeAction.Next. The field's onDone is an empty lambda, so applying a code only runs from
        // the Apply button.
        val focusManager = LocalFocusManager.current

        Text(
            text = stringResource(R.string.title_applyDiscount),
            style = AppTheme3.typography.label_m,
        )

        AnimatedVisibility(visible = !promoCodeUI.isLoading) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 120.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {

                // Takes 70% of the row's width, and the button's fillMaxWidth then fills whatever
                // is left after the 4dp gap. On a 300dp row that gives a 210dp field, a 4dp gap
                // and an 86dp button.
                TextInputField(
                    modifier = Modifier.fillMaxWidth(0.7f),
                    value = promoCodeUI.newPromoCode,
                    onValueChange = { promoCodeUI.onPromoCodeUpdate(it)},
                    errorRes = promoCodeUI.error,
                    hintRes = R.string.hint_discountCode,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Ascii,
                        imeAction = ImeAction.Next,
                    ),
                    focusManager = focusManager,
                    trailingIcon = {
                        IconButton(onClick = promoCodeUI.onScannerClick) {
                            Icon(
                                painter = painterResource(id = R.drawable.ic_scan_camera),
                                contentDescription = stringResource(R.string.coupon_code_scan_content_descriptor, promoCodeUI.currentPromoCode.orEmpty()),
                                modifier = Modifier.size(20.dp),
                                tint = AppTheme3.colors.neutralIcon,
                            )
                        }
                    },
                    onDone = {},
                    testTag = stringResource(R.string.promo_code_field_test_tag),
                )

                // The lambda reads newPromoCode when the button is clicked, so it submits the same
                // text the field is showing.
                CustomOutlinedButton(
                    textStyle = AppTheme3.typography.label_m,
                    textRes = R.string.action_apply,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 27.dp),
                    onClick = { promoCodeUI.onApplyPromoCode(promoCodeUI.newPromoCode) },
                )
            }
        }

        AnimatedVisibility(visible = promoCodeUI.isLoading) {
            // No progress value is given, so the bar is indeterminate.
            LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}

/**
 * With isLoading true, only the title and the progress bar are visible.
 */
@Preview(showBackground = true)
@Composable
private fun ApplyDiscountSectionIsLoadingPreview() {
    AppTheme3 {
        ApplyDiscountSection(
            promoCodeUI = PromoCodeUI(isLoading = true)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun ApplyDiscountSectionPreview() {
    AppTheme3 {
        ApplyDiscountSection(
            promoCodeUI = PromoCodeUI()
        )
    }
}

/**
 * Shows the field with an error message from a resource ID, which is passed through as errorRes.
 */
@Preview(showBackground = true)
@Composable
private fun ApplyDiscountSectionWithErrorPreview() {
    // The error is given as a string resource ID.
    AppTheme3 {
        ApplyDiscountSection(
            promoCodeUI = PromoCodeUI(
                error = R.string.custom_invalid_coupon
            )
        )
    }
}
