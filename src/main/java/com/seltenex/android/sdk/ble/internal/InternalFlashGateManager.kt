/*
 * Turns the callback-based FlashGateManager into suspending calls that open a reservation entrance
 * or exit gate. The constructor registers one listener object, which forwards a few callbacks into
 * the nullable lambda fields. Each suspending step puts a one-shot lambda into a field, starts the
 * action, and clears the field when it resumes or is cancelled. openReservationGate first connects
 * and waits for in-range beacons, then sends a check-in or check-out for the token, and maps the
 * outcome or failure to a ReservationGateResponse.
 */
package com.seltenex.android.sdk.ble.internal

import android.os.Parcelable
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.ble.reservation.ReservationGateResponse
import com.seltenex.flashaccess.CheckInTransientResponse
import com.seltenex.flashaccess.CheckOutTransientResponse
import com.seltenex.flashaccess.FlashGateManager
import java.util.ArrayList
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal class InternalFlashGateManager(private val flashGateManager: FlashGateManager) {

    internal var beaconsDiscoveredListener: (() -> Unit)? = null

    internal var checkInListener: ((CheckInTransientResponse) -> Unit)? = null

    internal var checkOutOutListener: ((CheckOutTransientResponse) -> Unit)? = null

    private var ratePresentedListener: (() -> Unit)? = null

    private val listener = object : FlashGateManager.FlashGateManagerListener {

        override fun onDiscoveredInRangeBeacons(beacons: ArrayList<Parcelable>) {
            // Only a non-empty list counts as a discovery, so an empty scan result leaves
            // findInRangeBeacons suspended until its timeout.
            if (beacons.isNotEmpty()) {
                beaconsDiscoveredListener?.invoke()
            }
        }

        override fun onPricePresented(price: Double) {
            ratePresentedListener?.invoke()
        }

        override fun onCheckInTransientResponse(response: CheckInTransientResponse) {
            checkInListener?.invoke(response)
        }

        override fun onCheckOutTransientResponse(response: CheckOutTransientResponse) {
            checkOutOutListener?.invoke(response)
        }

        override fun onDiscoveredBeacons(beacons: ArrayList<Parcelable>?) {}

        override fun onRateAccepted() {}

        override fun onServiceDisconnected() {}

        override fun onServiceInitialized() {}

        override fun onStatusError(error: String?) {}

        override fun onStatusSuccess() {}

        override fun onTicket(ticket: String?) {}

        override fun onTransientTicket(ticket: String) {}
    }

    init {
        // Every suspending wait depends on this listener forwarding into the lambda fields, so it
        // is set once when the instance is built.
        flashGateManager.setFlashManagerListener(listener)
    }

    private suspend fun findInRangeBeacons() {
        val context = Flash.configuration.context
        val altBeaconScanFailedHelper = AltBeaconScanFailedHelper(context)
        // The success, failure and cancellation paths all share this, so whichever ends the wait
        // first removes both hooks and no later callback can resume a finished continuation.
        val clearListeners = {
            beaconsDiscoveredListener = null
            altBeaconScanFailedHelper.unregisterListener()
        }
        flashGateManager.connect()
        // Limits beacon discovery to TIMEOUT (10 s); on expiry withTimeout throws
        // TimeoutCancellationException, which openReservationGate turns into Timeout.
        withTimeout(TIMEOUT) {
            suspendCancellableCoroutine<Unit> { continuation ->
                altBeaconScanFailedHelper.registerListener { e ->
                    clearListeners()
                    // The error from the scan-failure helper leaves findInRangeBeacons and reaches
                    // the catch clauses in openReservationGate.
                    continuation.resumeWithException(e)
                }
                beaconsDiscoveredListener = {
                    clearListeners()
                    continuation.resume(Unit) {}
                }
                continuation.invokeOnCancellation {
                    clearListeners()
                }
            }
        }
    }

    fun cancelAndDisconnect() {
        // Beacon teardown runs only when both the service and its beacon manager exist; any
        // exception is swallowed so the manager-level cancel, disconnect and unbind below still
        // run.
        try {
            val flashBleService = flashGateManager.bleService
            if (flashBleService != null) {
                val beaconManager = flashBleService.beaconManager
                if (beaconManager != null) {
                    beaconManager.stopRangingBeaconsInRegion(flashBleService.region)
                    beaconManager.stopMonitoringBeaconsInRegion(flashBleService.region)
                    beaconManager.unbind(flashBleService)
                }
            }
        } catch (e: Exception) {
            // NOOP
        }
        flashGateManager.cancel()
        flashGateManager.disconnect()
        flashGateManager.unbind()
    }

    /**
     * There are two timeouts in a row, up to 10 s for beacons and up to 10 s for the gate reply,
     * so a call can last about 20 s. TimeoutCancellationException is caught before the general
     * Exception, or timeouts would come back as UnknownError.
     */
    suspend fun openReservationGate(type: GateType, token: String) = try {
        findInRangeBeacons()
        if (type == GateType.ENTER) {
            openReservationEntranceGate(token)
        } else {
            openReservationExitGate(token)
        }
    } catch (e: BleStartScanException) {
        ReservationGateResponse.FailedToStartBleScan
    } catch (e: TimeoutCancellationException) {
        ReservationGateResponse.Timeout
    } catch (e: Exception) {
        ReservationGateResponse.UnknownError
    }

    private suspend fun openReservationEntranceGate(token: String): ReservationGateResponse = withTimeout(TIMEOUT) {
        // The listener is set before checkInTransient is called, so a reply that arrives right
        // away still finds it.
        suspendCancellableCoroutine { continuation ->
            checkInListener = { response ->
                checkInListener = null
                continuation.resume(response.status.toReservationGateResponse()) {}
            }
            continuation.invokeOnCancellation {
                checkInListener = null
            }
            flashGateManager.checkInTransient(flashAppID(), flashAuthKey(), token)
        }
    }

    private suspend fun openReservationExitGate(token: String): ReservationGateResponse = withTimeout(TIMEOUT) {
        suspendCancellableCoroutine { continuation ->
            checkOutOutListener = { response ->
                checkOutOutListener = null
                continuation.resume(response.status.toReservationGateResponse()) {}
            }
            continuation.invokeOnCancellation {
                checkOutOutListener = null
            }
            flashGateManager.checkOutTransient(flashAppID(), flashAuthKey(), token)
        }
    }

    internal fun Int.toReservationGateResponse(): ReservationGateResponse {
        // For example, status 1 gives Success, 4 gives FacilityFull, and 3 or any unlisted value
        // gives UnknownError.
        return when (this) {
            1 -> ReservationGateResponse.Success
            2 -> ReservationGateResponse.AlreadyUsed
            4 -> ReservationGateResponse.FacilityFull
            5 -> ReservationGateResponse.UnknownError
            else -> ReservationGateResponse.UnknownError
        }
    }

    /**
     * Implemented in the native library that the companion init loads.
     */
    private external fun flashAppID(): String

    private external fun flashAuthKey(): String

    companion object {
        /**
         * Runs once when the class is initialized, so the native library is loaded before any
         * instance can call the external functions.
         */
        init {
            System.loadLibrary("secrets")
        }

        /**
         * Milliseconds, as withTimeout expects.
         */
        private const val TIMEOUT = 10000L
    }
}
