/*
 * Holds a street id and its partitions, parsed from JSON and carried between Android components as
 * a Parcelable. Absent fields default to an empty id and an empty list.
 */
package com.ixlarix.android.sdk.quote.street

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Streets(
    val id: String = "",
    val partitions: List<Partition> = emptyList(),
) : Parcelable {
    class Creator : Parcelable.Creator<Streets> {
        override fun createFromParcel(source: Parcel): Streets {
            // Mirrors writeToParcel: the id first, then the partition count, then each Partition
            // in order.
            val id = source.readString()!!
            val partitions: MutableList<Partition> = run {
                val list = mutableListOf<Partition>()
                // The count is read once, when the range is built, before any Partition is read.
                for (i in 0 until source.readInt()) {
                    list.add(Partition.CREATOR.createFromParcel(source))
                }
                list
            }
            return Streets(id, partitions)
        }

        override fun newArray(size: Int): Array<Streets?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Streets> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeInt(this.partitions.size)
        this.partitions.forEach { it.writeToParcel(dest, flags) }
    }
}
