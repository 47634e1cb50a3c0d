/*
 * Describes one add-on option with an id, a display name, a list of items, an availability and a
 * string-to-string price map, which can be read from JSON and passed through a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because a Parcel
 * carries no field names and is read by position.
 */
package com.seltenex.android.sdk.quote.addon

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "items")
    val items: List<String> = emptyList(),
    @Json(name = "availability")
    val availability: Availability,
    @Json(name = "price")
    val price: Map<String, String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeStringList(items)
        availability.writeToParcel(dest, flags)
        // The map is written as its size followed by key and value pairs, so the reader knows how
        // many pairs to read.
        dest.writeInt(price.size)

        for (entry in price.entries) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            val id = parcel.readString()!!
            val name = parcel.readString()!!
            val items = parcel.createStringArrayList()!!
            val availability = Availability.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            // LinkedHashMap keeps the pairs in the order they were written, which is the order the
            // source map iterated them.
            val price = LinkedHashMap<String, String>(size)
            for (i in 0 until size) {
                price[parcel.readString()!!] = parcel.readString()!!
            }
            return Option(
                    id = id,
                    name = name,
                    items = items,
                    availability = availability,
                    price = price
            )
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Option> = Creator()
    }
}
