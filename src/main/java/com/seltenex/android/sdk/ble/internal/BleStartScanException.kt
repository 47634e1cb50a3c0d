package com.seltenex.android.sdk.ble.internal

/**
 * Unchecked exception handed to the scan error callback when a scan fails to start.
 */
internal class BleStartScanException(message: String): RuntimeException(message)
