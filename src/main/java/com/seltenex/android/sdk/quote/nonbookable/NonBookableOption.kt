/*
 * Holds a map of price strings and makes it Parcelable by hand. writeToParcel writes the entry
 * count and then each key and value in iteration order. Creator.createFromParcel reads them back
 * in the same order into a LinkedHashMap, so the entry order survives the round trip.
 */
package com.seltenex.android.sdk.quote.nonbookable

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NonBookableOption(
    @Json(name = "price")
    val price: Map<String, String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NonBookableOption> = Creator()
    }

    class Creator : Parcelable.Creator<NonBookableOption> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NonBookableOption {
            val size = parcel.readInt()
            val values = LinkedHashMap<String?, String?>(size)
            repeat(size) {
                values[parcel.readString()] = parcel.readString()
            }
            return NonBookableOption(price = values as Map<String, String>)
        }

        override fun newArray(size: Int): Array<NonBookableOption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The count must come first, because createFromParcel reads it to know how many
            // key/value pairs follow.
            writeInt(price.size)
            price.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        }
    }
}
