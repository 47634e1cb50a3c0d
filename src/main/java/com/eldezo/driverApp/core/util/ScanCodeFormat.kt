/*
 * Barcode formats a scan can report, with a fallback for any other.
 */
package com.eldezo.driverApp.core.util

enum class ScanCodeFormat {
    QR, CODE_128, UNSUPPORTED
}
