/*
 * Describes one device by name, operational flag, site id and a list of nodes, and writes them to
 * a parcel in a fixed field order that createFromParcel reads back in the same order. Nodes are
 * written as a count followed by each node's own parcel form, so any change to the node layout
 * must stay symmetric inside DalmedexNode.
 */
package com.seltenex.android.sdk.location.ondemand.bleinugo

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DalmedexDeviceInfo(
    @Json(name = "name") val name: String,
    @Json(name = "is_operational") val isOperational: Boolean,
    @Json(name = "site_id") val siteId: String,
    @Json(name = "nodes") val nodes: List<DalmedexNode>,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            // The boolean is stored as an int, 1 for true and 0 for false; reading treats any
            // nonzero value as true.
            writeInt((if (isOperational) 1 else 0))
            writeString(siteId)
            writeInt(nodes.size)
            nodes.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DalmedexDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DalmedexDeviceInfo {
            // A null string in the parcel throws here, because the property is non-null.
            val name = parcel.readString()!!
            val isOperational = parcel.readInt() != 0

            val siteId = parcel.readString()!!
            val nodesCount = parcel.readInt()
            val nodes = ArrayList<DalmedexNode>(nodesCount)
            repeat(nodesCount) {
                nodes.add(DalmedexNode.CREATOR.createFromParcel(parcel))
            }

            return DalmedexDeviceInfo(
                name = name,
                isOperational = isOperational,
                siteId = siteId,
                nodes = nodes
            )
        }

        override fun newArray(size: Int): Array<DalmedexDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
