/*
 * Turns local broadcasts about failed scans into a callback. registerListener stores the callback
 * and subscribes the receiver to ACTION_SCAN_FAILED. The receiver forwards only
 * ERROR_SCAN_FAILED_TO_START as a BleStartScanException, and unregisterListener stops delivery.
 */
package com.seltenex.android.sdk.ble.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class AltBeaconScanFailedHelper(context: Context) {

    companion object {
        const val ACTION_SCAN_FAILED = "onScanFailed"
        const val EXTRA_ERROR_CODE = "errorCode"
        const val ERROR_SCAN_FAILED_TO_START = 2
    }

    private val localBroadcastManager = LocalBroadcastManager.getInstance(context)

    private var scanError: ((Throwable) -> Unit)? = null

    private val scannerFailedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // The action match ignores case; a null intent or a null action falls through to the
            // else branch.
            when (intent?.action?.equals(ACTION_SCAN_FAILED, ignoreCase = true)) {
                true -> {
                    // A missing extra reads as -1, so intents without an error code are dropped,
                    // as are all other codes.
                    if (intent.getIntExtra(EXTRA_ERROR_CODE, -1) == ERROR_SCAN_FAILED_TO_START) {
                        scanError?.invoke(BleStartScanException("Failed to scan"))
                    }
                }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    fun registerListener(scanError: (Throwable) -> Unit) {
        // Each call replaces the previously stored callback.
        this.scanError = scanError
        localBroadcastManager.registerReceiver(
            scannerFailedReceiver,
            IntentFilter(ACTION_SCAN_FAILED)
        )
    }

    fun unregisterListener() {
        localBroadcastManager.unregisterReceiver(scannerFailedReceiver)
    }
}
