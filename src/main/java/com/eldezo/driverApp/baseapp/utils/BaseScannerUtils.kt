/*
 * Maps scanner symbology codes to display names and pulls the ticket value out of scanned text.
 */
package com.eldezo.driverApp.baseapp.utils

fun Int.getBarcodeType(): String? = when (this) {
    1 -> "Code-128"
    2 -> "Code-39"
    128 -> "I2/5"
    256 -> "QR-Code"
    2048 -> "PDF417"
    else -> null
}

/**
 * For code 2048, keeps the text from index 5 up to the first colon, so "ABCDE123:x" gives "123";
 * if substring throws, as it does with no colon, the raw text is returned.
 */
fun Int.parseBarcode(ticketScanned: String): String = when (this) {
    2048 -> {
        try {
            ticketScanned.substring(5, ticketScanned.indexOf(":", 0))
        } catch (e: Exception) {
            ticketScanned
        }
    }
    else -> ticketScanned
}
