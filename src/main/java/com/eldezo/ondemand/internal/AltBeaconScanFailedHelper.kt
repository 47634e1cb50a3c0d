/*
 * Turns a local broadcast about a failed BLE scan into a callback. registerListener stores the
 * callback and subscribes the receiver to ACTION_SCAN_FAILED on the process-local
 * LocalBroadcastManager. When a matching intent carries error code 2, the receiver passes a
 * BleStartScanException to that callback. unregisterListener detaches the receiver but keeps the
 * stored callback.
 */
package com.eldezo.ondemand.internal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.eldezo.ondemand.utils.BleStartScanException

internal class AltBeaconScanFailedHelper(
    context: Context,
) {
    private val localBroadcastManager = LocalBroadcastManager.getInstance(context)
    private var scanError: ((Throwable) -> Unit)? = null

    private val scannerFailedReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            // The action match ignores case. A null intent or action falls through silently.
            if (action?.equals(ACTION_SCAN_FAILED, true) == true) {
                // Any other error code is ignored, and so is a missing extra, which is read as -1.
                if (intent?.getIntExtra(EXTRA_ERROR_CODE, -1) == ERROR_SCAN_FAILED_TO_START) {
                    scanError?.invoke(BleStartScanException("Failed to scan"))
                }
            }
        }
    }

    fun registerListener(scanError: (Throwable) -> Unit) {
        // This replaces any earlier callback, so only the latest one is invoked.
        this.scanError = scanError
        val intentFilter = IntentFilter(ACTION_SCAN_FAILED)
        localBroadcastManager.registerReceiver(
            scannerFailedReceiver,
            intentFilter
        )
    }

    fun unregisterListener() {
        localBroadcastManager.unregisterReceiver(scannerFailedReceiver)
    }

    companion object {
        const val ACTION_SCAN_FAILED = "onScanFailed"
        const val EXTRA_ERROR_CODE = "errorCode"
        const val ERROR_SCAN_FAILED_TO_START = 2
    }
}
