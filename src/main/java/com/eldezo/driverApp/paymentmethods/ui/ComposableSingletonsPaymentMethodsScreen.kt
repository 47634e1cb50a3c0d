/*
 * Provides the static pieces of the payment methods list and its previews: two section headers, an
 * empty-state item, and three PaymentDisplay previews built from sample data. The headers and the
 * empty item are LazyItemScope lambdas, so they can only be placed as items of a lazy list. Every
 * preview passes no-op callbacks, and the last of these takes two arguments.
 */
package com.eldezo.driverApp.paymentmethods.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.PaymentType
import com.eldezo.driverApp.paymentmethods.R

/**
 * Both header lambdas take an Int they never read. They apply background before padding, so the
 * background color fills the whole padded area. Only the add header carries a test tag, taken from
 * the localized title_paymentMethods string, so tests must resolve that same resource to find it.
 */
internal object `ComposableSingletons$PaymentMethodsScreenKt` {

    // Sticky header above the saved payment methods
    internal val `lambda$_1741299532`: @Composable LazyItemScope.(Int) -> Unit = {
        Text(
            text = stringResource(R.string.action_savedPaymentMethod),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme3.colors.background)
                .padding(horizontal = 16.dp)
                .padding(vertical = 24.dp),
            style = AppTheme3.typography.title_l,
            color = AppTheme3.colors.textPrimary
        )
    }

    // Shown when there are no saved payment methods
    internal val `lambda$_88059599`: @Composable LazyItemScope.() -> Unit = {
        EmptyPaymentMethodsContainer()
    }

    // Sticky header above the payment method options that can be added
    internal val `lambda$1644742809`: @Composable LazyItemScope.(Int) -> Unit = {
        Text(
            text = stringResource(R.string.action_addAPaymentMethod),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme3.colors.background)
                .padding(horizontal = 16.dp)
                .padding(vertical = 24.dp)
                .testTag(stringResource(R.string.title_paymentMethods)),
            style = AppTheme3.typography.title_l,
            color = AppTheme3.colors.textPrimary
        )
    }

    /**
     * Preview with Google Pay unavailable that lists samplePayments and offers mockPaymentOptions
     * as providers. The second constructor argument is left at its default here; the Google Pay
     * preview fills it with a selected payment.
     */
    internal val `lambda$1645492197`: @Composable () -> Unit = {
        PaymentDisplay(
            PaymentMethodsStateUi(
                samplePayments,
                isGooglePayAvailable = false,
                paymentProvidersOptions = mockPaymentOptions
            ),
            {},
            {},
            { _, _ -> }
        )
    }

    // Preview with Google Pay selected and available
    internal val `lambda$1873209348`: @Composable () -> Unit = {
        PaymentDisplay(
            PaymentMethodsStateUi(
                samplePayments,
                samplePayment.copy(paymentType = PaymentType.GOOGLE_PAY),
                isGooglePayAvailable = true
            ),
            {},
            {},
            { _, _ -> }
        )
    }

    /**
     * Builds exactly the same state and no-op callbacks as the first preview with Google Pay
     * unavailable, so both render the same content.
     */
    internal val `lambda$_1578872820`: @Composable () -> Unit = {
        PaymentDisplay(
            PaymentMethodsStateUi(
                samplePayments,
                isGooglePayAvailable = false,
                paymentProvidersOptions = mockPaymentOptions
            ),
            {},
            {},
            { _, _ -> }
        )
    }
}
