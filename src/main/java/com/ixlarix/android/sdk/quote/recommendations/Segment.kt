/*
 * Holds one segment's optional capacity, distance and geometry, two string identifiers and a list
 * of partitions, readable from JSON and passable through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must follow the same field order. That order is the three optional
 * objects, each preceded by a presence flag, then the two strings, then a counted list of
 * partitions. CREATOR is the static field Android looks up to rebuild instances.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.quote.Distance
import com.ixlarix.android.sdk.quote.street.Partition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Segment(
        @Json(name = "capacity") val capacity: Capacity?,
        @Json(name = "distance") val distance: Distance?,
        @Json(name = "geometry") val geometry: Geometry?,
        @Json(name = "id") val id: String = "",
        @Json(name = "osm_id") val osmId: String = "",
        @Json(name = "partitions") val partitions: List<Partition> = emptyList()
): Parcelable {
    /**
     * 0 declares that the flattened form contains no file descriptors or other special objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Writing 1 before the object, or a lone 0, tells the reader whether an object
            // follows.
            capacity?.let {
                writeInt(1)
                capacity.writeToParcel(this, flags)
            } ?: writeInt(0)

            distance?.let {
                writeInt(1)
                distance.writeToParcel(this, flags)
            } ?: writeInt(0)

            geometry?.let {
                writeInt(1)
                geometry.writeToParcel(this, flags)
            } ?: writeInt(0)

            writeString(id)
            writeString(osmId)

            // The count goes first so the reader knows how many partitions to read, and each
            // partition is written without type information, so it is read back through
            // Partition.CREATOR.
            writeInt(partitions.size)
            partitions.forEach { it.writeToParcel(this, flags) }
        }
    }

    class Creator : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            val capacityExists = parcel.readInt()
            // Only 0 maps to null; any other flag value means an object follows.
            val capacity = when (capacityExists) {
                0 -> null
                else -> Capacity.CREATOR.createFromParcel(parcel)
            }
            val distanceExists = parcel.readInt()
            val distance = when (distanceExists) {
                0 -> null
                else -> Distance.CREATOR.createFromParcel(parcel)
            }
            val geometryExists = parcel.readInt()
            val geometry = when (geometryExists) {
                0 -> null
                else -> Geometry.CREATOR.createFromParcel(parcel)
            }
            // writeToParcel always writes a non-null string here, so a null read means the parcel
            // does not match this layout, and the read throws.
            val id = parcel.readString()!!
            val osmId = parcel.readString()!!
            val partitionsSize = parcel.readInt()
            val partitions = mutableListOf<Partition>()
            for (i in 0 until partitionsSize) {
                partitions.add(Partition.CREATOR.createFromParcel(parcel))
            }
            return Segment(capacity, distance, geometry, id, osmId, partitions)
        }

        override fun newArray(size: Int): Array<Segment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Segment> = Creator()
    }
}
