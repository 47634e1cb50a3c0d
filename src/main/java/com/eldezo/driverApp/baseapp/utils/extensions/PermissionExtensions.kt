package com.eldezo.driverApp.baseapp.utils.extensions

import android.Manifest
import androidx.fragment.app.Fragment

/**
 * Shorthand to request for permission-requests to Access Fine and Coarse Location
 */
fun Fragment.requestLocationPermissions(requestCode: Int) {
    // Both fine and coarse are requested together, and the results arrive in the fragment's
    // permission callback under the same requestCode.
    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), requestCode)
}
