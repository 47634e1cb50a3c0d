/*
 * Wraps one optional long text and parcels it as a single string, which writeToParcel writes and
 * Creator reads back from the same position.
 */
package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
data class SummaryArtifacts(
    @Json(name = "long")
    val long: String? = null,
) : Parcelable {

    /**
     * Builds an instance whose long is null.
     */
    constructor() : this(
        long = null,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(long)
    }

    class Creator : Parcelable.Creator<SummaryArtifacts> {
        override fun createFromParcel(source: Parcel): SummaryArtifacts {
            return SummaryArtifacts(
                long = source.readString(),
            )
        }

        override fun newArray(size: Int): Array<SummaryArtifacts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SummaryArtifacts> = Creator()
    }
}
