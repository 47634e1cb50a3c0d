/*
 * Opens a Flash gate for a monthly customer over BLE by wrapping the callback-driven
 * FlashGateManager in one suspending call. openMonthly registers a listener, initializes the
 * manager and waits; once the service reports it is initialized, the listener connects and sends
 * the monthly check-in/out. A success or error callback ends the wait, and every ending path,
 * including timeout, goes through clearManager. Beacon discoveries reach the caller as text along
 * the way.
 */
package com.eldezo.ondemand.ble.flash

import android.content.Context
import android.os.Parcelable
import android.util.Log
import com.seltenex.flashaccess.CheckInTransientResponse
import com.seltenex.flashaccess.CheckOutTransientResponse
import com.seltenex.flashaccess.FlashGateManager
import java.util.UUID
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.altbeacon.beacon.Beacon

/**
 * Manages BLE operations for opening a Flash gate for a monthly customer.
 */
object FlashMonthlyBleManager {

    /**
     * Upper bound in milliseconds (42 seconds) for the whole sequence from initialize to a status
     * callback.
     */
    private const val OPEN_GATE_TIMEOUT: Long = 42_000

    /**
     * Detaches the listener before cancelling, disconnecting and unbinding, so teardown runs in
     * the same order on success, error and cancellation.
     */
    private fun clearManager(manager: FlashGateManager) {
        manager.setFlashManagerListener(null)
        manager.cancel()
        manager.disconnect()
        manager.unbind()
    }

    /**
     * Returns true when the gate reports success. An error status throws a Throwable carrying the
     * status text, and no status within the timeout throws a TimeoutCancellationException.
     * customerId must be a UUID string.
     */
    suspend fun openMonthly(context: Context, customerId: String, updateBeacon: (msg: String) -> Unit = { }): Boolean {
        return withTimeout(OPEN_GATE_TIMEOUT) {
            // Suspends until a status callback resumes the continuation; the manager and its
            // listener exist only for this one call.
            suspendCancellableCoroutine { continuation ->
                val manager = FlashGateManager()

                val listener = object : FlashGateManager.FlashGateManagerListener {
                    override fun onCheckInTransientResponse(checkInTransientResponse: CheckInTransientResponse?) {
                        Log.d(
                            "FlashMonthly",
                            "onCheckInTransientResponse: Transient Response: " + when (checkInTransientResponse?.status) {
                                1 -> "Success - Ticket Number: " + checkInTransientResponse.ticketNumber + " -  " + checkInTransientResponse.barcode
                                2 -> "Transaction ID has a current session in this facility"
                                4 -> "Full"
                                5 -> "Transaction ID is corrupt"
                                else -> "Unknown Error"
                            }
                        )
                    }

                    override fun onCheckOutTransientResponse(checkOutTransientResponse: CheckOutTransientResponse?) {
                    }

                    override fun onDiscoveredBeacons(list: java.util.ArrayList<Parcelable?>?) {
                        // Only the first entry is reported. A null or empty list gives a null
                        // beacon, so the message then shows null for the address and distance.
                        val beacon = list?.firstOrNull() as Beacon?
                        Log.d("FlashMonthly", "onDiscoveredInRangeBeacons:  beacon ble address " + beacon)
                        updateBeacon("Beacon: " + beacon + ", Beacon BLE Address: " + beacon?.bluetoothAddress + ", Beacon Distance: " + beacon?.distance)
                    }

                    override fun onDiscoveredInRangeBeacons(list: java.util.ArrayList<Parcelable?>?) {
                        Log.d("FlashMonthly", "onDiscoveredInRangeBeacons:  In range beacon count: " + list?.size)
                    }

                    override fun onPricePresented(v: Double) {
                    }

                    override fun onRateAccepted() {
                    }

                    override fun onServiceDisconnected() {
                    }

                    // Connecting and checking in must wait for this callback, which is why the
                    // listener is set before initialize is called below.
                    override fun onServiceInitialized() {
                        manager.connect()
                        manager.checkInOutMonthly(UUID.fromString(customerId))
                    }

                    override fun onStatusError(s: String?) {
                        Log.d("FlashMonthly", "onStatusError: status error " + s)
                        clearManager(manager)
                        continuation.resumeWithException(Throwable(s))
                    }

                    override fun onStatusSuccess() {
                        Log.d("FlashMonthly", "onStatusSuccess: Flash gate manager success")
                        clearManager(manager)
                        continuation.resume(true, null)
                    }

                    override fun onTicket(s: String?) {
                        Log.d("FlashMonthly", "onTicket: Ticket: " + s)
                    }

                    override fun onTransientTicket(s: String?) {
                        Log.d("FlashMonthly", "onTransientTicket: " + s)
                    }
                }

                manager.setFlashManagerListener(listener)
                manager.initialize(
                    context,
                    1,
                    1,
                    true,
                    true,
                    true
                )

                // Reaching the timeout cancels this coroutine, so this handler releases the
                // manager when no status callback arrived in time.
                continuation.invokeOnCancellation {
                    clearManager(manager)
                }
            }
        }
    }
}
