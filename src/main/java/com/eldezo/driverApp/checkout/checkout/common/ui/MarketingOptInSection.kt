/*
 * Shows a checkbox for marketing email offers that is bound to a MarketingOptInUI. Its checked
 * state is read from isChecked, and each toggle passes the new boolean on to onMarketingOptIn.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CheckboxField
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.checkout.common.model.MarketingOptInUI

@Preview(showBackground = true)
@Composable
fun MarketingOptInPreview() {
    AppTheme3 { }
}

@Composable
fun MarketingOptInSection(
    modifier: Modifier = Modifier,
    marketingOptIn: MarketingOptInUI
) {
    // The test tag is read from a string resource so that tests can find the checkbox by that same
    // resource, and it is added to the caller's modifier.
    CheckboxField(
        labelRes = R.string.action_sendMeEmailsWithOffers,
        modifier = modifier.testTag(stringResource(R.string.marketing_optin_checkbox_test_tag)),
        checked = marketingOptIn.isChecked,
        onCheckedChange = { marketingOptIn.onMarketingOptIn(it) },
    )
}
