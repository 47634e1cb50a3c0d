/*
 * A snapshot of the active network, where null means no network was active.
 */
package com.aldabex.mobile.common

import android.net.Network

/**
 * The device's connectivity at one moment: the active network, or null when there is none.
 */
class ConnectivityStatus(private val network: Network?) {
    fun getNetwork(): Network? = network
}
