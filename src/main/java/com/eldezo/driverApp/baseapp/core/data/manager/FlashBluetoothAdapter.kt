/*
 * Reports whether Bluetooth is on and asks for it to be turned on, picking the path by Android
 * version; a device without an adapter reports off, and enable does nothing on it.
 */
package com.eldezo.driverApp.baseapp.core.data.manager

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import javax.inject.Inject

/**
 * Wraps the device Bluetooth adapter for the gate (BLE) screens. The adapter is null on devices
 * without Bluetooth; such a device reports Bluetooth as off.
 */
class FlashBluetoothAdapter @Inject constructor(
    private val context: Context,
    private val bluetoothAdapter: BluetoothAdapter?
) {

    val isEnabled: Boolean
        @SuppressLint("MissingPermission")
        get() = bluetoothAdapter?.isEnabled == true

    /**
     * Turns Bluetooth on. From Android 13 apps may no longer switch it on themselves, so the
     * system's enable request is shown instead; before that the adapter is switched on directly
     * when the connect permission allows it.
     */
    @SuppressLint("MissingPermission")
    fun enable() {
        // Returns early without an adapter or when it is already on, so no system prompt appears
        // needlessly.
        val adapter = bluetoothAdapter ?: return
        if (adapter.isEnabled) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // FLAG_ACTIVITY_NEW_TASK lets the request start from a context that is not an
            // activity.
            val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            // Reached below Android 12, or on Android 12 with BLUETOOTH_CONNECT granted; on
            // Android 12 without that permission, enable does nothing.
            @Suppress("DEPRECATION")
            adapter.enable()
        }
    }
}
