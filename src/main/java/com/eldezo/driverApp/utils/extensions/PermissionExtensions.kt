/*
 * Reports whether fine location permission is granted, checking it on a context that may be null.
 */
package com.eldezo.driverApp.utils.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun Context?.isLocationPermissionGranted(): Boolean {
    val fineLocationStatus = getPermissionState(Manifest.permission.ACCESS_FINE_LOCATION)
    return fineLocationStatus == PackageManager.PERMISSION_GRANTED
}

private fun Context?.getPermissionState(permission: String): Int {
    // A null context yields -1, which is the value of PERMISSION_DENIED, so it reads as not
    // granted.
    return this?.let { ContextCompat.checkSelfPermission(it, permission) } ?: -1
}
