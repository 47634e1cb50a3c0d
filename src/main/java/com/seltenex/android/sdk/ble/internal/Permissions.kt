package com.seltenex.android.sdk.ble.internal

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** False when the device has no Bluetooth adapter or it is switched off. */
@SuppressLint("MissingPermission")
internal fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false

/** Gate beacons are ranged with fine location, so only that permission counts. */
internal fun isLocationPermissionGranted(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED
