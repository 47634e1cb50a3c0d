/*
 * Wraps a required map of price strings and flattens it into a Parcel as an entry count followed
 * by alternating key and value strings, which the nested Creator reads back in the same order.
 */
package com.ixlarix.android.sdk.quote.nonbookable

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
data class NonBookableOption(
    @g(name = "price") val price: Map<String, String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        price.let { map ->
            dest.writeInt(map.size)
            // For example, {"USD":"10"} is written as 1, "USD", "10".
            map.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    class Creator : Parcelable.Creator<NonBookableOption> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): NonBookableOption {
            // Entries are rebuilt into an insertion-ordered map, so the written order is kept.
            val price = mutableMapOf<String?, String?>().also { map ->
                (0 until parcel.readInt()).forEach { _ ->
                    map[parcel.readString()] = parcel.readString()
                }
            }

            return NonBookableOption(price = price as Map<String, String>)
        }

        override fun newArray(size: Int): Array<NonBookableOption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NonBookableOption> = Creator()
    }
}
