/*
 * Holds one node's identifiers, access type, Bluetooth id and beacon list, and writes them to a
 * parcel as four strings followed by a beacon count and each beacon's own parcel form.
 * createFromParcel must read in exactly the order of writing, because a parcel carries no field
 * names.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexNode(
    @Json(name = "node_id") val nodeId: String,
    @Json(name = "name") val name: String,
    @Json(name = "access_type") val accessType: String,
    @Json(name = "bluetooth_id") val bluetoothId: String,
    @Json(name = "beacons") val beacons: List<DalmedexBeacon>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(nodeId)
            writeString(name)
            writeString(accessType)
            writeString(bluetoothId)
            // The count tells the reader how many beacon records follow; with zero beacons nothing
            // follows and the list comes back empty.
            writeInt(beacons.size)
            beacons.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DalmedexNode> {
        override fun createFromParcel(parcel: Parcel): DalmedexNode {
            // Throws if the parcel holds a null string, because every property is non-null.
            val nodeId = parcel.readString()!!
            val name = parcel.readString()!!
            val accessType = parcel.readString()!!
            val bluetoothId = parcel.readString()!!
            val beaconCount = parcel.readInt()
            // The list is sized to the count up front, so a negative count read from the parcel
            // makes the ArrayList constructor throw.
            val beacons = ArrayList<DalmedexBeacon>(beaconCount)
            repeat(beaconCount) {
                beacons.add(DalmedexBeacon.CREATOR.createFromParcel(parcel))
            }

            return DalmedexNode(
                nodeId = nodeId,
                name = name,
                accessType = accessType,
                bluetoothId = bluetoothId,
                beacons = beacons
            )
        }

        override fun newArray(size: Int): Array<DalmedexNode?> {
            return arrayOfNulls(size)
        }
    }
}
