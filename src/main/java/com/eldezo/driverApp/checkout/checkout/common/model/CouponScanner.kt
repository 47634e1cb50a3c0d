/*
 * Immutable coupon scanner state that carries its own scan and back callbacks.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.components.ScannerError

/**
 * Defaults hide the scanner and make both callbacks do nothing.
 */
@Stable
data class CouponScanner(
    val showScanner: Boolean = false,
    val isLoading: Boolean = false,
    val onCodeScanned: (codeScanned: String) -> Unit = { _ ->},
    val onBackButton: () -> Unit = {},
    val scannerError : ScannerError? = null
)
