/*
 * Coupon UI state with its click callbacks, whose defaults do nothing, so an instance built
 * without them ignores clicks.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable

@Stable
data class ApplyCouponUI(
    val hasCouponApplied: Boolean = false,
    val showApplyCouponSuccess: Boolean = false,
    val couponScanner: CouponScanner = CouponScanner(),
    val onShowScannerClick: (Boolean) -> Unit = {},
    val dismissApplyCouponSnackbar: (Boolean) -> Unit = {},
)
