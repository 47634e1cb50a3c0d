/*
 * Common face of the gate managers. Callers ask for an entrance token where one exists, then open
 * the entrance gate, or the exit gate for a ticket; each call suspends until a gate response comes
 * back.
 */
package com.eldezo.ondemand.ble.ondemand

import com.eldezo.ondemand.OnDemandGateResponse

/**
 * Opens the gates of one on-demand location over Bluetooth LE; each gate integration (Dalmedex,
 * Flash) has its own manager.
 */
abstract class OnDemandBleManager {
    /**
     * The token shown at the entrance gate, for integrations that have one.
     */
    open suspend fun getEntranceGateToken(): String? = null

    abstract suspend fun openEntranceGate(): OnDemandGateResponse

    abstract suspend fun openExitGate(ticketId: Long): OnDemandGateResponse
}
