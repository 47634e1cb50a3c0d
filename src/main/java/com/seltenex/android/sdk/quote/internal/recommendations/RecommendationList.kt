/*
 * Holds a list of Recommendation items and an optional Meta, each with a default for when it is
 * absent. The parcel layout is an item count, then each item in order, then a 0 or 1 flag, with
 * the Meta written after the flag only when the flag is 1.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.seltenex.android.sdk.quote.recommendations.Recommendation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
@DefaultIfNull
data class RecommendationList(
    val data: List<Recommendation> = emptyList(),
    @Json(name = "meta") val meta: Meta? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationList> = Creator()
    }

    class Creator : Parcelable.Creator<RecommendationList> {
        override fun createFromParcel(parcel: Parcel): RecommendationList = RecommendationList(
            data = mutableListOf<Recommendation>()
                .apply {
                    // The count that was written first bounds the loop, and each item is read with
                    // the Parcelable creator that parcelize resolves for Recommendation.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Recommendation>().createFromParcel(parcel))
                    }
                },
            meta =
            if (parcel.readInt() == 0) {
                null
            } else {
                Meta.CREATOR.createFromParcel(parcel)
            }
        )

        override fun newArray(size: Int): Array<RecommendationList?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(data.size)
            data.forEach { it.writeToParcel(this, flags) }
            // also returns the non-null Meta, so writeInt(0) runs only when meta is null; the
            // reader depends on this flag.
            meta?.also {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}
