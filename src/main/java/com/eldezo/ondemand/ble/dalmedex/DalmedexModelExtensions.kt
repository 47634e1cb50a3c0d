/*
 * Converts a location's gate device info into the SDK's Site and Barrier models and filters the
 * SDK's device interactions for one gate. toSite maps each node to a single barrier with its
 * beacons, and fields the device info lacks get fixed values. isValidDeviceInteraction keeps an
 * interaction only when its device is a barrier that faces the right way and can be reached by a
 * listed method.
 */
package com.eldezo.ondemand.ble.dalmedex

import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexDeviceInfo
import com.dalmedex.sdk.models.Barrier
import com.dalmedex.sdk.models.Beacon
import com.dalmedex.sdk.models.DeviceInteraction
import com.dalmedex.sdk.models.Site
import com.dalmedex.sdk.types.AccessType
import com.dalmedex.sdk.types.DeviceInteractionMethod
import com.eldezo.ondemand.utils.GateType

/**
 * The location's Dalmedex site as the SDK caches it: each node is a barrier (its id and its lane the
 * node id) with its beacons. The access type is given in the SDK's form (ENTRY, EXIT, ENTRY_AND_EXIT).
 */
fun DalmedexDeviceInfo.toSite(): Site = Site(
    siteId.toInt(),
    isOperational,
    0,
    name,
    nodes.map { node ->
        Barrier(
            node.nodeId.toInt(),
            node.nodeId.toInt(),
            node.bluetoothId,
            node.name,
            node.accessType.toSdkAccessType(),
            null,
            false,
            false,
            false,
            false,
            false,
            null,
            null,
            node.beacons.map { Beacon(it.bluetoothId, null) }
        )
    }
)

/**
 * Known access types become the SDK enum's name. Any other string passes through unchanged and
 * reaches the Barrier as given.
 */
private fun String.toSdkAccessType(): String = when (this) {
    DalmedexAccessType.ENTRY -> AccessType.ENTRY.name
    DalmedexAccessType.EXIT -> AccessType.EXIT.name
    DalmedexAccessType.ENTRY_AND_EXIT -> AccessType.ENTRY_AND_EXIT.name
    else -> this
}

/**
 * A priority device can be opened for this gate when it is a barrier that serves the gate's
 * direction and can be reached over Bluetooth or the internet.
 */
internal fun DeviceInteraction.isValidDeviceInteraction(gateType: GateType): Boolean {
    // Any device that is not a Barrier is rejected at once.
    val barrier = device as? Barrier ?: return false
    // Upper-cased so that a lower-case value still matches the enum names. A null access type
    // equals neither name and so passes for both directions.
    val accessType = barrier.accessType?.uppercase()
    // Only the opposite direction is refused. For GateType.ENTER, "exit" becomes "EXIT" and fails,
    // while ENTRY and ENTRY_AND_EXIT pass.
    val servesGate = when (gateType) {
        GateType.ENTER -> accessType != AccessType.EXIT.name
        GateType.EXIT -> accessType != AccessType.ENTRY.name
    }
    // Any method outside these three fails even when the direction fits.
    return servesGate && method in listOf(
        DeviceInteractionMethod.BLUETOOTH,
        DeviceInteractionMethod.INTERNET,
        DeviceInteractionMethod.BLUETOOTH_AND_INTERNET
    )
}
