/*
 * Defines the closed set of outcomes an on-demand gate request can produce: a success carrying
 * integration type, token and expiry strings, or one of six failures.
 */
package com.eldezo.ondemand

sealed class OnDemandGateResponse {
    data class Success(val integrationType: String, val token: String, val tokenExpiration: String): OnDemandGateResponse()
    object LocationPermissionNotGranted: OnDemandGateResponse()
    object BluetoothNotEnabled: OnDemandGateResponse()
    object FailedToStartBleScan: OnDemandGateResponse()
    object Timeout: OnDemandGateResponse()
    object GateNotFound: OnDemandGateResponse()
    object UnknownError: OnDemandGateResponse()
}
