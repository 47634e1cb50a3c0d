/*
 * Contract for opening entrance and exit gates from a raw token, each returning a
 * ReservationGateResponse.
 */
package com.seltenex.android.sdk.ble.reservation.internal

import com.seltenex.android.sdk.ble.reservation.ReservationGateResponse

internal interface ReservationManager {
    suspend fun openEntranceGate(token: String): ReservationGateResponse
    suspend fun openExitGate(token: String): ReservationGateResponse
}
