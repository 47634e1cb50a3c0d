/*
 * Location helpers. One picks direction coordinates from an SDK Location, preferring the first
 * alternate address over the first entrance. It reads the coordinate list as longitude at index 0
 * and latitude at index 1. The other reports whether device location services are on, and keeps
 * the last reported state in a captured variable so the callback fires only on real changes.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.core.model.CoordinatesModel

fun Location.getGPSDirectionCoordinates(): CoordinatesModel? {
    val coordinates = if (this.alternateAddresses.isNotEmpty()) {
        this.alternateAddresses[0].coordinates
    } else {
        this.entrances[0].coordinates
    }
    // A null coordinate list, or a null entry in it, makes the function return null instead of a
    // model.
    val lon = coordinates?.get(0)?.toDouble()
    val lat = coordinates?.get(1)?.toDouble()

    return if (lon != null && lat != null) {
        CoordinatesModel(lon, lat)
    } else {
        null
    }
}

/**
 * Reports whether location services are on through [onChange] right away, then registers a receiver
 * for provider changes that reports each new state. The caller unregisters the returned receiver.
 */
fun getLocationServicesIsEnabledAndRegisterToBroadcast(
    onChange: (Boolean) -> Unit,
    locationManager: LocationManager,
    context: Context?,
): BroadcastReceiver {
    // The receiver captures and updates this variable, so a broadcast that repeats the current
    // state does not call onChange again.
    var isEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
    onChange(isEnabled)
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any other action delivered to this receiver is ignored.
            if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
            val current = LocationManagerCompat.isLocationEnabled(locationManager)
            if (current != isEnabled) {
                isEnabled = current
                onChange(current)
            }
        }
    }
    // With a null context nothing is registered, but the receiver is still returned.
    context?.registerReceiver(receiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
    return receiver
}
