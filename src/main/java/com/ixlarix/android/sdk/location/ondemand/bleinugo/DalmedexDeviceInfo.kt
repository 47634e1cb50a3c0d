/*
 * Holds a device's name, operational flag, site id and node list, mapped to snake_case JSON keys
 * through the @g annotations and flattened into an Android Parcel. writeToParcel writes the
 * scalars and then each node in place, and Creator reads them back in exactly that order, handing
 * each node to DalmedexNode's own parcel code, so any field change must be made on both sides.
 */
package com.ixlarix.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
data class DalmedexDeviceInfo(
    @g(name = "name") val name: String,
    @g(name = "is_operational") val isOperational: Boolean,
    @g(name = "site_id") val siteId: String,
    @g(name = "nodes") val nodes: List<DalmedexNode>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        parcel.writeInt(if (isOperational) 1 else 0)
        parcel.writeString(siteId)
        // The count is written before the nodes so the reader knows how many DalmedexNode records
        // follow.
        parcel.writeInt(nodes.size)

        nodes.forEach {

            // Each node writes its own strings and beacons inline, so nodes sit back to back in
            // the parcel with no separators.
            it.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<DalmedexDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DalmedexDeviceInfo {

            val name = parcel.readString()
            val isOperational = parcel.readInt() != 0
            val siteId = parcel.readString()
            val nodesSize: Int = parcel.readInt()
            val nodes : MutableList<DalmedexNode> = ArrayList<DalmedexNode>(nodesSize)
            // The range runs nodesSize times: a count of 2 reads two nodes, and a count of 0 gives
            // the empty range 0..-1 and an empty list.
            for (i in 0..nodesSize-1) {
                val node = DalmedexNode.CREATOR.createFromParcel(parcel)
                nodes.add(node)
            }
            // readString can return null, so a null name or siteId throws NullPointerException
            // here instead of building an object with null fields.
            return DalmedexDeviceInfo(name!!, isOperational, siteId!!, nodes)
        }

        override fun newArray(size: Int): Array<DalmedexDeviceInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DalmedexDeviceInfo> = Creator()
    }
}
