/*
 * Pairs an id with a list of Partition values, builds them from JSON through a generated adapter,
 * and parcels them as the id, then a count, then each partition in turn.
 */
package com.seltenex.android.sdk.quote.street

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class Streets(
	val id: String = "",
	val partitions: List<Partition> = emptyList()
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		// The count comes before the entries so that createFromParcel knows how many partitions to
		// read.
		dest.writeInt(partitions.size)
		for (partition in partitions) {
			partition.writeToParcel(dest, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Streets> {
		override fun createFromParcel(parcel: Parcel): Streets {
			val id = parcel.readString()!!
			// A count of zero gives an empty list, and a negative count makes the ArrayList
			// constructor throw.
			val partitionCount = parcel.readInt()
			val partitions = ArrayList<Partition>(partitionCount)
			repeat(partitionCount) {
				partitions.add(parcelableCreator<Partition>().createFromParcel(parcel))
			}
			return Streets(id, partitions)
		}

		override fun newArray(size: Int): Array<Streets?> {
			return arrayOfNulls(size)
		}
	}
}
