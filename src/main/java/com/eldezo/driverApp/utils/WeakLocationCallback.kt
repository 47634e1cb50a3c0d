/*
 * Forwards location events to a callback held only weakly, so this registered wrapper does not
 * keep that callback reachable. Once the callback is collected, events are dropped silently, so
 * the caller must keep its own strong reference.
 */
package com.eldezo.driverApp.utils

import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.lang.ref.WeakReference

class WeakLocationCallback(locationCallback: LocationCallback) : LocationCallback() {

    private val weakReference: WeakReference<LocationCallback> = WeakReference(locationCallback)

    override fun onLocationAvailability(availability: LocationAvailability) {
        weakReference.get()?.onLocationAvailability(availability)
    }

    override fun onLocationResult(result: LocationResult) {
        weakReference.get()?.onLocationResult(result)
    }
}
