/*
 * Queries the connectivity service once per collect and records whether there is an active
 * network, which transports it uses, and whether it is validated and metered.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The active network: its transports and whether it is metered or validated.
 */
internal class NetworkInfoEvent : AldabexEvent(EventType.NETWORK_INFO) {

    override suspend fun collect(context: Context) {
        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val network = connectivity?.activeNetwork
        // This is null when there is no active network or no connectivity service; both cases end
        // up as connected false.
        val capabilities = network?.let { connectivity.getNetworkCapabilities(it) }
        properties.put("connected", capabilities != null)
        // Transport and validation keys are written only when connected, so an offline event holds
        // just connected and metered.
        if (capabilities != null) {
            properties.put("wifi", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
            properties.put("cellular", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            properties.put("vpn", capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
            properties.put("validated", capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
        }
        // Read from the manager rather than the capabilities, so it is written even when offline;
        // it falls back to false when the service is missing.
        properties.put("metered", connectivity?.isActiveNetworkMetered ?: false)
    }
}
