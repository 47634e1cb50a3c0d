/*
 * Immutable node record with access type, Bluetooth and beacon identifiers, parcelable between
 * Android components.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NodeModel(val id: String, val name: String, val accessType: String, val bluetoothId: String, val beaconIds: List<String>) : Parcelable
