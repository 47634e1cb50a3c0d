/*
 * Closed set of gate outcomes where both error cases carry a nullable booking id and an integer
 * code, and the API error also carries a message.
 */
package com.eldezo.driverApp.parkingpass.model

sealed class BluetoothGateEvent {
    object BluetoothSuccess: BluetoothGateEvent()
    data class BluetoothError(val bookingId: Long?, val error: Int): BluetoothGateEvent()
    data class BluetoothApiError(val bookingId: Long?, val error: Int, val errorMsg: String): BluetoothGateEvent()
    object EmptyEvent: BluetoothGateEvent()
}
