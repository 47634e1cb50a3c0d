/*
 * Holds a list of recommendations plus optional meta and flattens both into a Parcel: first a
 * count followed by each item, then a 0/1 presence flag followed by the meta when it is present.
 * The nested Creator reads the fields back in exactly that order, so the writer and reader must
 * always change together.
 */
package com.ixlarix.android.sdk.quote.internal.recommendations

import android.os.Parcel
import android.os.Parcelable

import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.ixlarix.android.sdk.quote.recommendations.Recommendation
import com.squareup.moshi.g
import com.squareup.moshi.i

@i(generateAdapter = true)
@DefaultIfNull
data class RecommendationList(
    val data: List<Recommendation> = listOf(),
    @g(name = "meta") val meta: Meta? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The count goes first so the reader knows how many items to rebuild; an empty list writes
     * just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.let { data ->
            dest.writeInt(data.size)
            data.forEach { it.writeToParcel(dest, flags) }
        }
        // Meta is optional, so a flag comes before it: null writes 0 alone, while non-null writes
        // 1 and then its own contents.
        meta.let {
            if (it == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<RecommendationList> {
        /**
         * Reads in the same order writeToParcel wrote; reading meta before the items would
         * misalign every later value.
         */
        override fun createFromParcel(parcel: Parcel): RecommendationList {
            val data = arrayListOf<Recommendation>().also { data ->
                (0 until parcel.readInt()).forEach { _ ->
                    data.add(Recommendation.CREATOR.createFromParcel(parcel))
                }
            }

            val meta = parcel.readInt().let { if (it == 0) null else Meta.CREATOR.createFromParcel(parcel) }

            return RecommendationList(data = data, meta = meta)
        }

        override fun newArray(size: Int): Array<RecommendationList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<RecommendationList> = Creator()
    }
}
