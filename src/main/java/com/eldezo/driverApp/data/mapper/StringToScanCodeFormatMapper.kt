/*
 * Parses a scan code format string without regard to case. "qr" or "QR" gives QR, "1d-128b" gives
 * CODE_128, and anything else, including an empty string, gives UNSUPPORTED.
 */
package com.eldezo.driverApp.data.mapper

import com.eldezo.driverApp.core.util.ScanCodeFormat

import javax.inject.Inject

class StringToScanCodeFormatMapper @Inject constructor() : ModelMapper<String, ScanCodeFormat> {
    override fun map(model: String): ScanCodeFormat = when {
        isQrFormat(model) -> ScanCodeFormat.QR
        is128Format(model) -> ScanCodeFormat.CODE_128
        else -> ScanCodeFormat.UNSUPPORTED
    }

    private fun isQrFormat(format: String) = format.equals(QR, ignoreCase = true)

    private fun is128Format(format: String) = format.equals(CODE_128, ignoreCase = true)

    /**
     * These are the same strings the reverse mapping writes.
     */
    companion object {
        const val QR = "QR"
        const val CODE_128 = "1D-128B"
    }
}
