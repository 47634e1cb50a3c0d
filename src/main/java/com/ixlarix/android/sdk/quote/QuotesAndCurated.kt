/*
 * Holds an optional curated-data payload that can be read from JSON through the generated Moshi
 * adapter and passed between Android components as a Parcelable. The parcel layout is a presence
 * flag int, followed by the CuratedData's own parcel fields only when that flag is 1, so reading
 * and writing must keep this order.
 */
package com.ixlarix.android.sdk.quote

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuotesAndCurated(
    @Json(name = "curated_data") val curatedData: CuratedData?
) : Parcelable
{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuotesAndCurated> = object : Parcelable.Creator<QuotesAndCurated> {
            override fun createFromParcel(parcel: Parcel): QuotesAndCurated {
                return QuotesAndCurated(
                    curatedData = if (parcel.readInt() == 0) null else CuratedData.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<QuotesAndCurated?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (curatedData != null) {
            writeInt(1)
            curatedData.writeToParcel(parcel, flags)
        } else {
            writeInt(0)
        }
    }
}
