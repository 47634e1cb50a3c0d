/*
 * Turns one fused-location request into a short flow of LocationState values and keeps the last
 * known position in a StateFlow. updateLocation emits Loading and asks the shared listener for a
 * single update. Its observer stores the fix via setLocation, emits Success and closes. If no fix
 * closes the flow within LOCATION_DELAY, a fallback reports the stored location or Fail. Closing
 * the flow removes the listener's updates.
 */
package com.eldezo.driverApp.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.app.Application
import android.location.Location
import android.os.Looper
import androidx.annotation.RequiresPermission
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

@Suppress("PropertyName")
open class UserLocationProvider(private val application: Application) {

    /**
     * Starts with both coordinates null, so isValid() is false until setLocation first runs.
     */
    private val _location = MutableStateFlow(UserLocationModel(null, null))
    val location: StateFlow<UserLocationModel> = _location.asStateFlow()

    private val locationProviderClient by lazy { LocationServices.getFusedLocationProviderClient(application) }
    private val locationListener by lazy { LocationListener() }

    /**
     * setLocation sets this to true, and nothing in this class sets it back to false, so once any
     * location is stored the fallback reports it.
     */
    open var hasLocation = false
    open var locationLocked = false

    @RequiresPermission(anyOf = [ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION])
    private fun requestLocationUpdates(locationObserver: LocationObserver) {
        // The lazy listener is one shared instance, so each call replaces the observer and only
        // the latest updateLocation caller receives callbacks.
        locationListener.locationObserver = locationObserver
        locationProviderClient.requestLocationUpdates(
            LocationRequest().apply {
                // Two minutes, 2 * 60 * 1000 = 120000 ms; with numUpdates = 1 the request delivers
                // a single fix and then stops.
                interval = 2 * 60 * 1000L
                fastestInterval = 2 * 60 * 1000L
                numUpdates = 1
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            },
            locationListener,
            Looper.getMainLooper()
        )
    }

    @SuppressLint("MissingPermission")
    fun updateLocation() = callbackFlow<LocationState> {
        trySend(LocationState.Loading)
        requestLocationUpdates(
            object : LocationObserver {
                override fun onLocationResult(location: Location) {
                    val userLocation = UserLocationModel(location.latitude, location.longitude)
                    setLocation(userLocation)
                    if (isClosedForSend.not()) trySendBlocking(LocationState.Success(userLocation))
                    close()
                }
                override fun onLocationFailed() {
                    if (isClosedForSend.not()) trySendBlocking(LocationState.Fail)
                    close()
                }
            }
        )
        // Waits 7000 ms, then reports whatever was stored; hasLocation may be true from an earlier
        // call, so this can emit a previous location.
        delay(LOCATION_DELAY)
        when {
            hasLocation -> { if (isClosedForSend.not()) trySend(LocationState.Success(location.value)) }
            else -> { if (isClosedForSend.not()) trySend(LocationState.Fail) }
        }
        close()
        // Keeps the producer suspended until the channel closes or the collector cancels, then
        // stops updates for the shared listener.
        awaitClose {
            locationProviderClient.removeLocationUpdates(locationListener)
        }
    }

    open fun setLocation(userLocation: UserLocationModel, locked: Boolean = false) {
        hasLocation = true
        _location.value = userLocation

    }

    private class LocationListener : LocationCallback() {
        var locationObserver: LocationObserver? = null
        override fun onLocationResult(result: LocationResult) {
            // A result without a last location is reported as a failure.
            result.lastLocation?.let { locationObserver?.onLocationResult(it) } ?: locationObserver?.onLocationFailed()
        }
    }

    companion object {
        const val LOCATION_DELAY = 7_000L
    }

}
