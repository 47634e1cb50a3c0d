/*
 * Holds one composable lambda that draws FlashMonthlyCard with a fixed phoneNumber string and a
 * null errorViewModel.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.runtime.Composable

// Shared composable lambdas used by FlashMonthlySection.
object `ComposableSingletons$FlashMonthlySectionKt` {
    internal val `lambda$_1547849288`: @Composable () -> Unit = {
        FlashMonthlyCard(
            phoneNumber = "test_customer",
            errorViewModel = null,
        )
    }
}
