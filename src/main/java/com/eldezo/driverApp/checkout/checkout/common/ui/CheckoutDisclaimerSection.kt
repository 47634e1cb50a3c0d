/*
 * Compose UI for the lower part of checkout: a disclaimer block that picks its cancellation line
 * and pass wording from a CheckoutWarnings value, and a secure-checkout row with a lock icon and a
 * label. CheckoutDisclaimerSection and SecureCheckout take a caller's modifier, while
 * PaymentBottomSection only wraps SecureCheckout in a full-width column. Colors and text styles
 * come from AppTheme3, and each preview wraps its content in AppTheme3.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.checkout.common.model.CheckoutWarnings

@Composable
fun CheckoutDisclaimerSection(
    modifier: Modifier = Modifier,
    checkoutWarnings: CheckoutWarnings
) {
    // When isCancellableNow is false, the supplied message is ignored and a fixed no-cancellation
    // string is shown instead.
    val cancellableMessage = if (checkoutWarnings.isCancellableNow) {
        checkoutWarnings.message
    } else {
        stringResource(R.string.msg_noCancelationThisBookingStartsNow)
    }

    // The caller's modifier is applied only here, on the outer column. The inner row and texts
    // start from a fresh Modifier.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The icon has no content description, so accessibility services skip it. Tests find
            // it through a test tag whose text comes from the checkout module's string resources,
            // not from the base app R imported above.
            Icon(
                painter = painterResource(com.eldezo.driverApp.checkout.R.drawable.empty_checkmark_ic),
                contentDescription = null,
                modifier = Modifier.testTag(
                    stringResource(com.eldezo.driverApp.checkout.R.string.cancellable_icon_content_tag)
                ),
                tint = AppTheme3.colors.neutralIconSuble
            )
            Text(
                text = cancellableMessage,
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_m
            )
        }
        // If isOneTypeEntry is true, the one-time pass wording is shown; if it is false, the
        // parking pass wording is shown.
        Text(
            text = if (checkoutWarnings.isOneTypeEntry) {
                stringResource(R.string.msg_afterPurchasingYoullReceiveAOneTimePass)
            } else {
                stringResource(R.string.msg_afterPurchasingYoullRecieveAParkingPass)
            },
            color = AppTheme3.colors.textSecondary,
            style = AppTheme3.typography.body_s
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun CheckoutDisclaimerSectionPreview() {
    AppTheme3 {
        // The preview sets isCancellableNow to true, so the
        // supplied message is shown rather than the fixed notice.
        CheckoutDisclaimerSection(
            checkoutWarnings = CheckoutWarnings(
                message = "Cancelation allowed until ' expr  '.",
                isCancellableNow = true,
                isOneTypeEntry = false
            )
        )
    }
}

/**
 * It takes no modifier, so it always fills the width of its parent and cannot be padded or resized
 * from outside.
 */
@Composable
fun PaymentBottomSection() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SecureCheckout()
    }
}

@Composable
@Preview(showBackground = true)
private fun PaymentBottomSectionPreview() {
    AppTheme3 {
        PaymentBottomSection()
    }
}


@Composable
fun SecureCheckout(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is fixed at 20 dp and tinted with textPrimary. The Text beside it sets no
        // color, so it falls back to its default.
        Icon(
            painter = painterResource(com.eldezo.driverApp.checkout.R.drawable.lock_ic_v2),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppTheme3.colors.textPrimary
        )
        Text(
            text = stringResource(R.string.msg_secureCheckout),
            style = AppTheme3.typography.body_m
        )
    }
}

/**
 * Unlike the other two previews, this one is not private.
 */
@Composable
@Preview(showBackground = true)
fun SecureCheckoutPreview() {
    AppTheme3 {
        SecureCheckout()
    }
}
