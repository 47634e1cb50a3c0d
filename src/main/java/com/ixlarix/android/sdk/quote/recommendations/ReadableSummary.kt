/*
 * Holds optional short and long text summaries, both null by default, read from JSON through Moshi
 * and passed as a Parcelable.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReadableSummary(
    @Json(name = "short")
    val short: String? = null,
    @Json(name = "long")
    val long: String? = null
) : Parcelable {
    /**
     * writeString accepts null, so absent summaries survive the parcel round trip and readString
     * returns them as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(short)
        out.writeString(long)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadableSummary> = Creator()
    }

    class Creator : Parcelable.Creator<ReadableSummary> {
        override fun createFromParcel(parcel: Parcel): ReadableSummary {
            return ReadableSummary(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ReadableSummary?> {
            return arrayOfNulls(size)
        }
    }
}
