/*
 * Emits whether location is enabled on the device, with GPS or network counting as on, as a flow.
 * The first value is the state read when getFlow is called. After that, provider-change broadcasts
 * emit only when the overall on/off state flips. The stored state lives in getFlow, so all
 * collections of one returned flow share it.
 */
package com.eldezo.driverApp.core.data.usecase

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.location.LocationManager.PROVIDERS_CHANGED_ACTION
import androidx.core.location.LocationManagerCompat
import com.eldezo.driverApp.data.usecase.interfaces.FlowUseCaseWithoutParams
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

class LocationServiceStateUseCase @Inject constructor(private val context: Context, private val locationManager: LocationManager) : FlowUseCaseWithoutParams<Boolean>() {

    override fun getFlow(): Flow<Boolean> {
        val filter = IntentFilter(PROVIDERS_CHANGED_ACTION)
        // Initial state
        var isGPSOrNetworkProviderEnabled = LocationManagerCompat.isLocationEnabled(locationManager)

        return channelFlow {
            val locationReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    val currentEvent = intent.action
                    // Toggling one provider while another stays on leaves the overall state the
                    // same, so nothing is emitted.
                    val hasChanged = isGPSOrNetworkProviderEnabled != LocationManagerCompat.isLocationEnabled(locationManager)
                    if (currentEvent == PROVIDERS_CHANGED_ACTION && hasChanged) {
                        isGPSOrNetworkProviderEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
                        // onReceive cannot suspend, so trySend is used; a send into a full or
                        // closed channel fails without throwing.
                        trySend(isGPSOrNetworkProviderEnabled)
                    }
                }
            }

            // Emit initial state
            trySend(isGPSOrNetworkProviderEnabled)

            context.registerReceiver(locationReceiver, filter)
            // Keeps the flow open until the collector cancels, then unregisters the receiver.
            awaitClose { context.unregisterReceiver(locationReceiver) }
        }
    }
}
