/*
 * Holds a scan code's format, QR by default, and its optional data.
 */
package com.eldezo.driverApp.baseapp.compose.models

import com.eldezo.driverApp.core.util.ScanCodeFormat

data class CodeInfoState(
    val format: ScanCodeFormat = ScanCodeFormat.QR,
    val data: String? = null,
)
