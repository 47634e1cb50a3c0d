/*
 * Defines the runtime permission groups the app requests for Bluetooth, location and camera
 * access.
 */
package com.eldezo.driverApp.baseapp.utils

import android.Manifest
import android.os.Build

/**
 * From Android 12 (API 31) on, Bluetooth access is split into connect and scan permissions; older
 * releases use the legacy pair.
 */
val BLUETOOTH_PERMISSIONS =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN
        )
    } else {
        arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
    }

val LOCATION_PERMISSIONS = arrayOf(
    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
)

val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
