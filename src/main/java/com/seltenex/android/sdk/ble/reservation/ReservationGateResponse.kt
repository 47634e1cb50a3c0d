/*
 * Lists the outcomes of a gate request as singleton objects, apart from OperationNotPermitted,
 * which carries a message.
 */
package com.seltenex.android.sdk.ble.reservation

public sealed class ReservationGateResponse {
    public object Success : ReservationGateResponse()

    public object GateNotFound : ReservationGateResponse()

    public object AlreadyUsed : ReservationGateResponse()

    public object FacilityFull : ReservationGateResponse()

    public object Timeout : ReservationGateResponse()

    public object LocationPermissionNotGranted : ReservationGateResponse()

    public object BluetoothNotEnabled : ReservationGateResponse()

    /**
     * Returned when the flash integration is off or the booking has no token; errorMsg may be
     * null.
     */
    public data class OperationNotPermitted(public val errorMsg: String?) : ReservationGateResponse()

    public object UnknownError : ReservationGateResponse()

    public object FailedToStartBleScan : ReservationGateResponse()
}
