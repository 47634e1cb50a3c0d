/*
 * Turns the callback-based BLE manager into two suspending steps: finding a device suited to a
 * gate direction, then sending that device's access code and mapping the answer. `init` registers
 * the shared `DalmedexBleListener` as the manager's callback, so the listeners that each step
 * installs only hear events after `init` has run. Each step installs its listeners before starting
 * work and detaches them on completion or cancellation. Both steps are bounded by ten-second
 * timeouts.
 */
package com.eldezo.ondemand.ble.dalmedex

import android.content.Context

import com.dalmedex.sdk.configuration.DalmedexManagerConfiguration
import com.dalmedex.sdk.managers.DalmedexManager
import com.dalmedex.sdk.models.DeviceInteraction
import com.dalmedex.sdk.models.Interaction
import com.dalmedex.sdk.types.AccessType
import com.dalmedex.sdk.types.NotificationStatus
import com.eldezo.ondemand.FlashOnDemand
import com.eldezo.ondemand.OnDemandGateResponse
import com.eldezo.ondemand.utils.BleStartScanException
import com.eldezo.ondemand.utils.GateType

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * Suspends until a device passing `isValidDeviceInteraction(gateType)` arrives after this call's
 * own scan starts. It throws `BleStartScanException` on a Bluetooth error. It throws
 * `TimeoutCancellationException` after ten seconds, which this function does not catch.
 */
@ExperimentalCoroutinesApi
internal suspend fun DalmedexManager.findPriorityDevice(gateType: GateType): DeviceInteraction = withTimeout(FIND_PRIORITY_DEVICE_TIMEOUT) {
    suspendCancellableCoroutine<DeviceInteraction> { continuation ->
        fun clearListeners() {
            // Stopping the scan and detaching both listeners keeps later events from reaching a
            // continuation that has already finished.
            this@findPriorityDevice.stopScan()
            DalmedexBleListener.setPriorityDeviceFoundListener(null)
            DalmedexBleListener.setBluetoothErrorListener(null)
        }

        // Devices delivered before this search starts its own scan belong to an earlier search.
        val scanStarted = AtomicBoolean(false)

        DalmedexBleListener.setPriorityDeviceFoundListener { device ->
            if (scanStarted.get() && device.isValidDeviceInteraction(gateType) && continuation.isActive) {
                clearListeners()
                continuation.resume(value = device, onCancellation = {})
            }
        }

        DalmedexBleListener.setBluetoothErrorListener {
            clearListeners()
            continuation.resumeWithException(BleStartScanException("Error Starting BLE Scanner"))
        }

        continuation.invokeOnCancellation {
            clearListeners()
        }

        // Config and context are set before the flag and the scan. The listeners are installed
        // first, so a device reported as soon as scanning starts is not missed.
        this@findPriorityDevice.initConfig(gateType)
        this@findPriorityDevice.setContext(FlashOnDemand.getInstance().application)
        scanStarted.set(true)
        this@findPriorityDevice.startScan()
    }
}

private const val CLIENT_ID = "AR"

/**
 *  Minimal "acceptable" RSSI for a device to attempt to open it
 */
const val RSSI_THRESHOLD = -85

fun DalmedexManager.init(context: Context) {
    this.setCallback(DalmedexBleListener)
    this.setContext(context)
}

/**
 * Replaces the whole configuration on each call; for example, a null `gateType` leaves
 * `accessType` null, so no direction is set.
 */
internal fun DalmedexManager.initConfig(gateType: GateType? = null) {
    this.config = DalmedexManagerConfiguration().apply {
        clientId = CLIENT_ID
        rssiThreshold = RSSI_THRESHOLD
        accessType = when (gateType) {
            GateType.ENTER -> AccessType.ENTRY
            GateType.EXIT -> AccessType.EXIT
            else -> null
        }
    }
}

/**
 * Both values are milliseconds, as `withTimeout` takes them.
 */
private const val OPEN_GATE_TIMEOUT = 10_000L
private const val FIND_PRIORITY_DEVICE_TIMEOUT = 10_000L

/**
 * Converts the ten-second timeout into `OnDemandGateResponse.Timeout` rather than throwing, while
 * exceptions other than `TimeoutCancellationException` still propagate.
 */
@ExperimentalCoroutinesApi
suspend fun DalmedexManager.openGateWithBluetooth(device: DeviceInteraction): OnDemandGateResponse {
    return try {
        withTimeout(OPEN_GATE_TIMEOUT) {
            // The SDK hands on every queued interaction each time one is answered: the listener
            // takes the answer to this code and intent, settles it (off the queue) and clears
            // itself, so each send yields at most one response.
            suspendCancellableCoroutine<OnDemandGateResponse> { continuation ->
                DalmedexBleListener.setOpenGateListener { interaction: Interaction ->
                    if (interaction.input?.code != device.accessCode.code || interaction.intent != device.intent ||
                        interaction.outcome?.result == null) return@setOpenGateListener
                    DalmedexBleListener.setOpenGateListener(null)
                    // The matched answer is acknowledged as `DELIVERED` before its result is
                    // mapped, whether it succeeded or not.
                    this@openGateWithBluetooth.notify(device.accessCode.code, device.intent, NotificationStatus.DELIVERED)
                    // Only the exact result string in `DEVICE_RESPONSE_SUCCESS` counts as success;
                    // any other non-null result maps to `UnknownError`.
                    val response = if (DEVICE_RESPONSE_SUCCESS == interaction.outcome.result) {
                        OnDemandGateResponse.Success(
                            integrationType = "ble_dalmedex",
                            token = device.accessCode.code,
                            tokenExpiration = device.accessCode.expiry
                        )
                    } else {
                        OnDemandGateResponse.UnknownError
                    }
                    if (continuation.isActive) {
                        continuation.resume(value = response, onCancellation = {})
                    }
                }

                continuation.invokeOnCancellation {
                    DalmedexBleListener.setOpenGateListener(null)
                }

                // Sending happens after the listener is in place, so an answer that arrives
                // immediately is still caught.
                this@openGateWithBluetooth.send(device)
            }
        }
    } catch (e: TimeoutCancellationException) {
        OnDemandGateResponse.Timeout
    }
}

private const val DEVICE_RESPONSE_SUCCESS = "OK"
