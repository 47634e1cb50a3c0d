/*
 * Scanner state holding visibility, loading and an optional error, plus callbacks for a scanned
 * code and the back button.
 */
package com.eldezo.driverApp.parkingpass.model

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.baseapp.compose.components.ScannerError

/**
 * Both callbacks default to no-ops.
 */
@Stable
data class CouponScanner(
    val showScanner: Boolean = false,
    val isLoading: Boolean = false,
    val onCodeScanned: (code: String) -> Unit = {},
    val onBackButton: () -> Unit = {},
    val scannerError: ScannerError? = null,
)
