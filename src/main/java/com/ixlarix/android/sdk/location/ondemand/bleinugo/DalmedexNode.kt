/*
 * Describes one node with its id, name, access type, Bluetooth id and list of DalmedexBeacon
 * records, mapped to snake_case JSON keys and nested inside a DalmedexDeviceInfo parcel.
 * writeToParcel emits the four strings, the beacon count and each beacon in turn, and Creator
 * reads the same sequence back. Both must stay in step with each other and with DalmedexBeacon's
 * own parcel code.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
data class DalmedexNode(
    @g(name = "node_id") val nodeId: String,
    @g(name = "name") val name: String,
    @g(name = "access_type") val accessType: String,
    @g(name = "bluetooth_id") val bluetoothId: String,
    @g(name = "beacons") val beacons: List<DalmedexBeacon>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nodeId)
        parcel.writeString(name)
        parcel.writeString(accessType)
        parcel.writeString(bluetoothId)
        // The beacon count comes first so Creator knows how many beacon records to read. A
        // mismatch would misalign every later read, including the fields of the next node in the
        // enclosing device parcel.
        parcel.writeInt(beacons.size)
        beacons.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<DalmedexNode> {
        override fun createFromParcel(parcel: Parcel): DalmedexNode {
            val nodeId = parcel.readString()
            val name = parcel.readString()
            val accessType = parcel.readString()
            val bluetoothId = parcel.readString()
            val beaconsSize = parcel.readInt()
            val beacons : MutableList<DalmedexBeacon> = ArrayList<DalmedexBeacon>(beaconsSize)
            // Runs beaconsSize times; a count of 0 gives the empty range 0..-1 and an empty beacon
            // list.
            for (i in 0..beaconsSize-1) {
                val beacon = DalmedexBeacon.CREATOR.createFromParcel(parcel)
                beacons.add(beacon)
            }
            // Any of the four strings read back as null throws NullPointerException here.
            return DalmedexNode(nodeId!!, name!!, accessType!!, bluetoothId!!, beacons)
        }

        override fun newArray(size: Int): Array<DalmedexNode?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalmedexNode> = Creator()
    }
}
