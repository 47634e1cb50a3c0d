/*
 * Turns on the default Bluetooth adapter when it is off.
 */
package com.eldezo.driverApp.baseapp.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter

@SuppressLint("MissingPermission")
fun enableBluetooth() {
    val adapter = BluetoothAdapter.getDefaultAdapter()
    if (!adapter.isEnabled) {
        adapter.enable()
    }
}
