/*
 * Marketing opt-in state: two flags plus a Boolean callback, all defaulted for argument-free
 * construction.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable

@Stable
data class MarketingOptInUI(
    val isMarketingOptIn: Boolean = true,
    val isChecked: Boolean = false,
    val onMarketingOptIn: (Boolean) -> Unit = {},
)
