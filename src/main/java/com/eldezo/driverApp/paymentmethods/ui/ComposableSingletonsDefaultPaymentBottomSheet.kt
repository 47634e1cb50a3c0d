/*
 * Supplies fixed composable pieces for the default payment bottom sheet. One is a close icon
 * tinted with the primary text color. The others are preview content that renders
 * DefaultPaymentScreen with samplePayments, two empty callbacks and a bare Modifier.
 */
package com.eldezo.driverApp.paymentmethods.ui

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.paymentmethods.R

/**
 * No lambda here reads outside state, so each stored instance is shared by every use. The two
 * preview lambdas build identical content, so a change to the sample call has to be made in both
 * to keep them alike.
 */
internal object `ComposableSingletons$DefaultPaymentBottomSheetKt` {

    // Close icon of the bottom sheet
    internal val `lambda$894653440`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_15dp),
            contentDescription = stringResource(R.string.accessibility_close),
            tint = AppTheme3.colors.textPrimary
        )
    }

    // Preview content with sample payments and no-op callbacks
    internal val `lambda$_1341691907`: @Composable () -> Unit = {
        DefaultPaymentScreen(
            samplePayments,
            {},
            {},
            Modifier
        )
    }

    // Preview content with sample payments and no-op callbacks
    internal val `lambda$_1120164842`: @Composable () -> Unit = {
        DefaultPaymentScreen(
            samplePayments,
            {},
            {},
            Modifier
        )
    }
}
