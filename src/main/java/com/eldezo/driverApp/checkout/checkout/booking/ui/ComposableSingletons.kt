/*
 * Holds one stored composable lambda that renders BookingCheckoutScreen with
 * bookingCheckoutUIPreview, so the same lambda instance is reused.
 */
package com.eldezo.driverApp.checkout.checkout.booking.ui

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.checkout.checkout.common.ui.bookingCheckoutUIPreview

object `ComposableSingletons$BookingCheckoutScreenKt` {
    internal val `lambda-694704913`: @Composable () -> Unit = {
        BookingCheckoutScreen(bookingCheckoutUIPreview)
    }
}
