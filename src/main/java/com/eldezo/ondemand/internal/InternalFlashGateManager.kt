/*
 * Turns a callback-based gate manager into suspending calls that open an entrance or exit gate
 * with a token. openOnDemandGate first connects and waits for in-range beacons, then sends a
 * transient check-in or check-out and waits for the matching callback. Each wait is bounded by
 * TIMEOUT. The single listener registered in init forwards callbacks to nullable lambda fields,
 * which each waiting step sets and then clears once it resumes or is cancelled. Failures come back
 * as OnDemandGateResponse values rather than being thrown.
 */
package com.eldezo.ondemand.internal

import android.os.Parcelable

import com.seltenex.flashaccess.CheckInTransientResponse
import com.seltenex.flashaccess.CheckOutTransientResponse
import com.seltenex.flashaccess.FlashGateManager
import com.eldezo.ondemand.FlashOnDemand
import com.eldezo.ondemand.OnDemandGateResponse
import com.eldezo.ondemand.utils.BleStartScanException
import com.eldezo.ondemand.utils.GateType

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

internal class InternalFlashGateManager(
    private val flashGateManager: FlashGateManager,
) {
    /**
     * Each field holds the resume action of the step now waiting, one at a time; while it is null,
     * the matching callback is dropped.
     */
    private var beaconsDiscoveredListener: (() -> Unit)? = null
    private var checkInListener: ((CheckInTransientResponse) -> Unit)? = null
    private var checkOutOutListener: ((CheckOutTransientResponse) -> Unit)? = null
    private var ratePresentedListener: (() -> Unit)? = null

    /**
     * Only four callbacks are forwarded to the lambda fields; every other override is empty and
     * its event is ignored.
     */
    private val listener = object : FlashGateManager.FlashGateManagerListener {
        override fun onCheckInTransientResponse(response: CheckInTransientResponse) {
            checkInListener?.invoke(response)
        }

        override fun onCheckOutTransientResponse(response: CheckOutTransientResponse) {
            checkOutOutListener?.invoke(response)
        }

        override fun onDiscoveredInRangeBeacons(beacons: ArrayList<Parcelable>) {
            // An empty in-range list does not count as discovery, so the wait goes on until a
            // non-empty list arrives or the timeout fires.
            if (beacons.isNotEmpty()) {
                beaconsDiscoveredListener?.invoke()
            }
        }

        override fun onPricePresented(rate: Double) {
            ratePresentedListener?.invoke()
        }

        override fun onRateAccepted() { }

        override fun onServiceDisconnected() { }

        override fun onDiscoveredBeacons(beacons: ArrayList<Parcelable>?) { }

        override fun onServiceInitialized() { }

        override fun onStatusError(errorStatus: String?) { }

        override fun onStatusSuccess() { }

        override fun onTicket(ticket: String?) { }

        override fun onTransientTicket(ticket: String) { }
    }

    init {
        flashGateManager.setFlashManagerListener(listener)
    }

    /**
     * Suspends until a non-empty in-range report arrives, the helper reports a scan failure, or
     * TIMEOUT elapses; clearListeners runs on each of these paths, so no stale lambda stays set.
     */
    private suspend fun findInRangeBeacons() {
        val application = FlashOnDemand.getInstance().application

        val altBeaconScanFailedHelper = AltBeaconScanFailedHelper(application)

        fun clearListeners() {
            beaconsDiscoveredListener = null
            altBeaconScanFailedHelper.unregisterListener()
        }

        flashGateManager.connect()
        withTimeout(TIMEOUT) {
            suspendCancellableCoroutine<Unit> { continuation ->
                altBeaconScanFailedHelper.registerListener { throwable ->
                    clearListeners()
                    // The throwable propagates out of withTimeout to openOnDemandGate, where a
                    // BleStartScanException becomes FailedToStartBleScan and any other exception
                    // becomes UnknownError.
                    continuation.resumeWithException(throwable)
                }

                beaconsDiscoveredListener = {
                    clearListeners()
                    continuation.resume(Unit) { }
                }

                // On timeout or outer cancellation the listeners are cleared, so a later beacon
                // report cannot resume an already finished continuation.
                continuation.invokeOnCancellation {
                    clearListeners()
                }
            }
        }
    }

    /**
     * The check-in waiter is set before checkInTransient is called, so a response delivered during
     * that call still finds it; the callback's status is mapped into the result.
     */
    private suspend fun openOnDemandEntranceGate(
        token: String,
        tokenExpiration: String,
    ): OnDemandGateResponse {
        return withTimeout(TIMEOUT) {
            suspendCancellableCoroutine { continuation ->
                checkInListener = {
                    checkInListener = null
                    continuation.resume(it.status.toOnDemandGateResponse(token, tokenExpiration)) { }
                }

                continuation.invokeOnCancellation {
                    checkInListener = null
                }

                flashGateManager.checkInTransient(FLASH_APP_ID, FLASH_AUTH_KEY, token)
            }
        }
    }

    /**
     * Races two callbacks. A check-out response resumes with a mapped result, while a rate
     * presentation resumes with null. Whichever fires first clears both fields, so the other is
     * then ignored.
     */
    private suspend fun openOnDemandExitGate(
        token: String,
        tokenExpiration: String,
    ): OnDemandGateResponse {
        val ratePresentedGateResponse =
            withTimeout(TIMEOUT) {
                suspendCancellableCoroutine<OnDemandGateResponse?> { continuation ->
                    ratePresentedListener = {
                        ratePresentedListener = null
                        checkOutOutListener = null
                        continuation.resume(null) { }
                    }

                    checkOutOutListener = {
                        checkOutOutListener = null
                        ratePresentedListener = null
                        continuation.resume(it.status.toOnDemandGateResponse(token, tokenExpiration)) { }
                    }

                    continuation.invokeOnCancellation {
                        ratePresentedListener = null
                        checkOutOutListener = null
                    }

                    flashGateManager.checkOutTransient(FLASH_APP_ID, FLASH_AUTH_KEY, token)
                }
            }
        // A non-null result means the check-out finished without a rate being presented.
        ratePresentedGateResponse?.let {
            return it
        }
        // Only the rate was presented, so finish the checkout through an external payment.
        return processExternalPayment(token, tokenExpiration)
    }

    /**
     * Requests external payment, then repeats checkOutTransient and waits for the check-out
     * callback under a fresh TIMEOUT, so an exit can take up to two timeouts after beacon
     * discovery.
     */
    private suspend fun processExternalPayment(token: String, tokenExpiration: String): OnDemandGateResponse {
        return withTimeout(TIMEOUT) {
            suspendCancellableCoroutine { continuation ->
                flashGateManager.processExternalPayment()

                checkOutOutListener = {
                    checkOutOutListener = null
                    continuation.resume(it.status.toOnDemandGateResponse(token, tokenExpiration)) { }
                }

                continuation.invokeOnCancellation {
                    checkOutOutListener = null
                }

                flashGateManager.checkOutTransient(FLASH_APP_ID, FLASH_AUTH_KEY, token)
            }
        }
    }

    /**
     * Status 1 yields Success tagged "ble_flash" with the given token and expiration; any other
     * value, such as 0 or 2, yields UnknownError.
     */
    internal fun Int.toOnDemandGateResponse(token: String, tokenExpiration: String): OnDemandGateResponse {
        return when (this) {
            // Status 1 means the gate operation succeeded
            1 -> {
                OnDemandGateResponse.Success("ble_flash", token, tokenExpiration)
            }

            else -> {
                OnDemandGateResponse.UnknownError
            }
        }
    }

    /**
     * If the service and its beacon manager exist, ranging and monitoring for the service's region
     * are stopped and the manager is unbound. After that the gate manager is cancelled,
     * disconnected and unbound, and these last three run even if the first block threw.
     */
    fun cancelAndDisconnect() {
        // Stopping the beacon manager can fail when its service is down; such failures are ignored.
        try {
            flashGateManager.bleService?.let { bleService ->
                bleService.beaconManager?.apply {
                    stopRangingBeaconsInRegion(bleService.region)
                    stopMonitoringBeaconsInRegion(bleService.region)
                    unbind(bleService)
                }
            }
        } catch (exception: Exception) {
        }
        flashGateManager.cancel()
        flashGateManager.disconnect()
        flashGateManager.unbind()
    }

    /**
     * Beacon discovery always comes before the gate step, and any type other than ENTER takes the
     * exit path. TimeoutCancellationException is itself an Exception, so its catch must stay above
     * the general branch for Timeout to be returned.
     */
    suspend fun openOnDemandGate(
        type: GateType,
        token: String,
        expiration: String,
    ): OnDemandGateResponse {
        return try {
            findInRangeBeacons()

            if (type == GateType.ENTER) {
                openOnDemandEntranceGate(token, expiration)
            } else {
                openOnDemandExitGate(token, expiration)
            }
        } catch (exception: BleStartScanException) {
            OnDemandGateResponse.FailedToStartBleScan
        } catch (exception: TimeoutCancellationException) {
            OnDemandGateResponse.Timeout
        } catch (exception: Exception) {
            OnDemandGateResponse.UnknownError
        }
    }

    companion object {
        private const val FLASH_APP_ID = "YOUR_FLASH_APP_ID"

        private const val FLASH_AUTH_KEY = "YOUR_FLASH_AUTH_KEY"

        /**
         * The value is in milliseconds, as withTimeout expects, so 10000 gives each waiting step
         * ten seconds.
         */
        private const val TIMEOUT = 10000L
    }
}
