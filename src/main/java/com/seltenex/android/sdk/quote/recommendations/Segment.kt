/*
 * Holds one segment record with optional capacity, distance and geometry, two string ids that
 * default to empty, and a partition list that defaults to empty. It moves both as JSON through
 * Moshi's generated adapter and across Android parcels. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must change together.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.quote.Distance
import com.seltenex.android.sdk.quote.street.Partition
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Segment(

    @Json(name = "capacity") val capacity: Capacity?,
    @Json(name = "distance") val distance: Distance?,
    @Json(name = "geometry") val geometry: Geometry?,
    @Json(name = "id") val id: String = "",
    @Json(name = "osm_id") val osmId: String = "",
    @Json(name = "partitions") val partitions: List<Partition> = listOf()

) : Parcelable{
    // Nullable fields are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            capacity = if (parcel.readInt() == 0) null else parcelableCreator<Capacity>().createFromParcel(parcel),
            distance = if (parcel.readInt() == 0) null else parcelableCreator<Distance>().createFromParcel(parcel),
            geometry = if (parcel.readInt() == 0) null else Geometry.CREATOR.createFromParcel(parcel),
            id = parcel.readString()!!,
            osmId = parcel.readString()!!,
            partitions = List(parcel.readInt()) { parcelableCreator<Partition>().createFromParcel(parcel) })

    /**
     * Writes capacity, distance, geometry, id, osmId, then the partition count followed by each
     * partition. For example, a segment with no capacity and two partitions starts with 0 and
     * later writes 2 before the two partition payloads. Reordering any step breaks reading by the
     * Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (capacity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            capacity.writeToParcel(parcel, flags)
        }
        if (distance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            distance.writeToParcel(parcel, flags)
        }
        if (geometry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geometry.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(osmId)
        parcel.writeInt(partitions.size)
        for (partition in partitions) {
            partition.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel readers find the creator by the name CREATOR. newArray returns an array of the given
     * size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<Segment> {
        override fun createFromParcel(parcel: Parcel): Segment {
            return Segment(parcel)
        }

        override fun newArray(size: Int): Array<Segment?> {
            return arrayOfNulls(size)
        }
    }

}
