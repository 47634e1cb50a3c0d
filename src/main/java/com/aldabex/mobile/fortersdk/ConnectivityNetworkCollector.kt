/*
 * Adapts a flow of connectivity statuses into a flow of networks, passing each status's getNetwork
 * result, null included, downstream.
 */
package com.aldabex.mobile.fortersdk

import android.net.Network
import com.aldabex.mobile.common.ConnectivityStatus
import kotlinx.coroutines.flow.FlowCollector

internal class ConnectivityNetworkCollector(
    private val downstream: FlowCollector<Network?>
) : FlowCollector<ConnectivityStatus> {
    override suspend fun emit(value: ConnectivityStatus) = downstream.emit(value.getNetwork())
}
