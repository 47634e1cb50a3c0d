/*
 * Receives scanner callbacks in one shared object and passes gate interactions, priority devices
 * and scan failures to optional listeners that callers set. Switching to scanning status schedules
 * a stop and restart of the scan six seconds later. Repeated multi-group device updates, or any
 * other status, cancel that pending restart. The first device of the latest priority batch is
 * cached, so a listener set later still receives it at once.
 */
package com.eldezo.ondemand.ble.dalmedex

import android.os.Handler
import com.dalmedex.sdk.callbacks.DalmedexManagerCallback
import com.dalmedex.sdk.managers.DalmedexManager
import com.dalmedex.sdk.models.DeviceGroup
import com.dalmedex.sdk.models.DeviceInteraction
import com.dalmedex.sdk.models.Interaction
import com.dalmedex.sdk.types.DeviceInteractionIntent
import com.dalmedex.sdk.types.DalmedexManagerStatus

object DalmedexBleListener : DalmedexManagerCallback {

    /**
     * These are the exact exception messages that onError treats as Bluetooth failures; any other
     * message is ignored.
     */
    private const val SCAN_INTERNAL_ERROR = "SCAN_FAILED_INTERNAL_ERROR"
    private const val SCAN_REGISTRATION_FAILED = "SCAN_FAILED_APPLICATION_REGISTRATION_FAILED"
    /**
     * The handler is created on first access of this object, so it posts to that thread's looper.
     */
    private val restartBleHandler = Handler()

    private var bluetoothErrorListener: (() -> Unit)? = null
    private var openGateListener: ((Interaction) -> Unit)? = null
    private var priorityDeviceFoundListener: ((DeviceInteraction) -> Unit)? = null
    /**
     * Holds the first entry of the latest priority batch; an empty batch resets it to null, which
     * also stops the replay.
     */
    private var mostRecentPriorityDevice: DeviceInteraction? = null

    fun setBluetoothErrorListener(listener: (() -> Unit)?) {
        bluetoothErrorListener = listener
    }

    fun setOpenGateListener(listener: ((Interaction) -> Unit)?) {
        openGateListener = listener
    }

    fun setPriorityDeviceFoundListener(listener: ((DeviceInteraction) -> Unit)?) {
        priorityDeviceFoundListener = listener
        //Replay the last priority device to the newly set listener
        mostRecentPriorityDevice?.let { device ->
            listener?.invoke(device)
        }
    }

    /**
     * Counts multi-group updates since the last switch to scanning; onStatusChange resets it to
     * zero.
     */
    private var devicesUpdatedCount = 0
    override fun onDevicesUpdated(deviceGroups: MutableList<DeviceGroup>) {
            // The postfix increment compares the old value and only runs for lists with more than
            // one group. Starting from zero, the first two such updates leave the restart pending
            // and the third cancels it.
            if (deviceGroups.size > 1 && devicesUpdatedCount++ > 1) {
                //devices keep updating, so the pending scan restart is cancelled
                restartBleHandler.removeCallbacksAndMessages(null)
            }
    }

    override fun onDevicesDiscovered(deviceDiscovered: MutableList<String>) {
            //No implementation needed
    }

    override fun onNoValidPreAuthCommandAvailable(siteId: String, barrierId: String) {
        //No implementation needed
    }

    override fun onNotified(value: String?, intent: DeviceInteractionIntent?, extra: String?) {
        //No implementation needed
    }

    override fun onAccessCodeRequested(accessCodeRequested: Int) {
        //No implementation needed.
    }

    override fun onPriorityInteractionReceived(deviceInteractions: MutableList<DeviceInteraction>) {
        mostRecentPriorityDevice = deviceInteractions.firstOrNull()
        mostRecentPriorityDevice?.let { device ->
            priorityDeviceFoundListener?.invoke(device)
        }
    }

    override fun onInteractionReceived(interaction: Interaction) {
        openGateListener?.invoke(interaction)
    }

    override fun onStatusChange(status: DalmedexManagerStatus) {
        if (status == DalmedexManagerStatus.SCANNING) {
            //restart the scan after 6 seconds unless devices keep updating
            devicesUpdatedCount = 0
            // Each scanning status posts another runnable; removeCallbacksAndMessages(null) clears
            // all pending ones together.
            restartBleHandler.postDelayed({
                DalmedexManager.getInstance().stopScan()
                DalmedexManager.getInstance().startScan()
            }, 6000)
        } else {
            //stop restart ble process
            restartBleHandler.removeCallbacksAndMessages(null)
        }
    }

    override fun onError(exception: Exception) {
        // This compares a nullable message for equality, so an exception without a message never
        // matches.
        if (exception.message == SCAN_REGISTRATION_FAILED || exception.message == SCAN_INTERNAL_ERROR) {
            bluetoothErrorListener?.invoke()
        }
    }

}
