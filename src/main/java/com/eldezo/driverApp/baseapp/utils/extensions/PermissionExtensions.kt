package com.eldezo.driverApp.baseapp.utils.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * Shorthand to request for permission-requests to Access Fine and Coarse Location
 */
fun Fragment.requestLocationPermissions(requestCode: Int) {
    // Both fine and coarse are requested together, and the results arrive in the fragment's
    // permission callback under the same requestCode.
    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), requestCode)
}

/**
 * Only fine location is checked; coarse-only access reads as not granted.
 */
fun Context.isLocationPermissionGranted(): Boolean =
    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED

/**
 * Property form of [isLocationPermissionGranted], as some callers read it.
 */
val Context.isLocationPermissionGranted: Boolean
    @JvmName("locationPermissionGranted") get() = isLocationPermissionGranted()
