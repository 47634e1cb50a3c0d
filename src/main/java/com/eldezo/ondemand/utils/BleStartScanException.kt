/*
 * Unchecked exception that AltBeaconScanFailedHelper hands to its callback when a scan fails to
 * start.
 */
package com.eldezo.ondemand.utils

internal class BleStartScanException(message: String) : RuntimeException(message)
