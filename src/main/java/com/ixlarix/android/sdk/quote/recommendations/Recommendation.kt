/*
 * Pairs a quote, carried in JSON under the key data, with the reasons for recommending it and an
 * optional summary. All three go into an Android Parcel in a fixed order that the creator reads
 * back.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.quote.Quote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recommendation(
    val reasons: List<Reason>,
    @Json(name = "data")
    val quote: Quote,
    @Json(name = "summary")
    val summary: Summary? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so createFromParcel knows how many Reason records to read before
        // the quote.
        parcel.writeInt(reasons.size)
        reasons.forEach { it.writeToParcel(parcel, flags) }
        quote.writeToParcel(parcel, flags)
        if (summary == null) {
            // The 0 or 1 flag tells the reader whether a Summary follows, since a null cannot be
            // written as a parcelable body.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            summary.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Recommendation> {
        override fun createFromParcel(parcel: Parcel): Recommendation {
            return Recommendation(
                mutableListOf<Reason>().apply {
                    repeat(parcel.readInt()) {
                        add(Reason.CREATOR.createFromParcel(parcel))
                    }
                },
                Quote.CREATOR.createFromParcel(parcel),
                parcel.readInt().let {
                    if (it == 0) null else Summary.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<Recommendation?> {
            return arrayOfNulls(size)
        }
    }
}
