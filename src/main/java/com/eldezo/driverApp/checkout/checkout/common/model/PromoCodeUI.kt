/*
 * Holds promo code state for a Compose screen, with an optional string-resource error and
 * callbacks that default to doing nothing.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable

/**
 * Equality compares the lambda fields by reference, so copies built with new lambda instances are
 * unequal even when all the shown values match.
 */
@Stable
data class PromoCodeUI(
	val currentPromoCode: String? = null,
	val isLoading: Boolean = false,
	val newPromoCode: String = "",
	@StringRes val error: Int? = null,
	val setPromoCodeError: (Int) -> Unit = {},
	val showPromoCodeField: Boolean = true,
	val amount: String? = null,
	val onScannerClick: () -> Unit = {},
	val onApplyPromoCode: (String) -> Unit = {},
	val onPromoCodeUpdate: (String) -> Unit = {},
	val onRemovePromoCode: () -> Unit = {},
)
