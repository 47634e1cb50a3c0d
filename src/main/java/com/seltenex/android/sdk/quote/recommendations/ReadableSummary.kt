/*
 * Holds an optional short and long text summary. Either one may be absent in JSON or null in a
 * Parcel, and a missing value defaults to null.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadableSummary(
    @Json(name = "short") val short: String? = null,
    @Json(name = "long") val long: String? = null
) : Parcelable {
    /**
     * readString returns null when null was written, so unlike the other Parcel constructors this
     * one needs no !! check.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Writes short, then long, which is the order the constructor reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(short)
        dest.writeString(long)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReadableSummary> {
        override fun createFromParcel(parcel: Parcel): ReadableSummary {
            return ReadableSummary(parcel)
        }

        override fun newArray(size: Int): Array<ReadableSummary?> {
            return arrayOfNulls(size)
        }
    }

}
