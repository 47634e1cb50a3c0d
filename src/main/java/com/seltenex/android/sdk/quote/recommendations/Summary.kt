/*
 * Holds a short text, a long text and an optional list of Structured entries. It carries them
 * through a Parcel by writing the two strings, a presence flag, a count and then each entry;
 * Creator reads them back in the same order.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.ArrayList

@Suppress("unused")
@DefaultIfNull
@JsonClass(generateAdapter = true)
data class Summary(
    @Json(name = "short")
    val short: String? = null,

    @Json(name = "long")
    val long: String? = null,

    @Json(name = "structured")
    val structured: List<Structured>? = null,
) : Parcelable {

    /**
     * Builds an instance with every field null.
     */
    constructor() : this(null, null, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(short)
        dest.writeString(long)
        // The 0/1 flag keeps a null list apart from an empty one: an empty list is written as 1
        // then size 0, and it comes back as an empty list, not null.
        if (structured == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(structured.size)
            for (structured in structured) {
                structured.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<Summary> {
        override fun createFromParcel(source: Parcel): Summary {
            val short = source.readString()
            val long = source.readString()
            val structured: List<Structured>?
            if (source.readInt() == 0) {
                structured = null
            } else {
                // Each entry is rebuilt by Structured.CREATOR from the next position in the
                // parcel, so this count must match the number of entries writeToParcel wrote.
                val structuredSize = source.readInt()
                val structuredList = ArrayList<Structured>(structuredSize)
                repeat(structuredSize) {
                    structuredList.add(Structured.CREATOR.createFromParcel(source))
                }
                structured = structuredList
            }
            return Summary(short, long, structured)
        }

        override fun newArray(size: Int): Array<Summary?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Summary> = Creator()
    }
}
