/*
 * Holds an optional recommendation list, read from the JSON key recommendations, and a list of
 * quotes from the key data, exposing the list's entries and on-street probability through
 * null-tolerant getters. Parceling writes a presence flag for the list, then the quote count and
 * each quote, and the creator reads them back in that order.
 */
package com.ixlarix.android.sdk.quote.recommendations

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.ixlarix.android.sdk.quote.Quote
import com.ixlarix.android.sdk.quote.internal.recommendations.RecommendationList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@DefaultIfNull
@JsonClass(generateAdapter = true)
data class RecommendationsAndQuotes(
    @Json(name = "recommendations")
    internal val recommendationList: RecommendationList?,
    @Json(name = "data")
    val quotes: List<Quote> = emptyList()
) : Parcelable {

    val recommendations: List<Recommendation>? get() = recommendationList?.data
    /**
     * A null at any link in the chain, from the list down to the on-street entry, yields null
     * rather than throwing.
     */
    val onStreetProbability: Int? get() = recommendationList?.meta?.probabilities?.onStreet?.probability

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if (recommendationList == null) {
            writeInt(0)
        } else {
            writeInt(1)
            recommendationList.writeToParcel(this, flags)
        }
        // The count precedes the items so createFromParcel repeats the Quote reads exactly that
        // many times.
        writeInt(quotes.size)
        quotes.forEach { it.writeToParcel(this, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RecommendationsAndQuotes> {
        override fun createFromParcel(parcel: Parcel): RecommendationsAndQuotes {
            return RecommendationsAndQuotes(
                parcel.readInt().let { if (it == 0) null else RecommendationList.CREATOR.createFromParcel(parcel) },
                mutableListOf<Quote>().apply {
                    repeat(parcel.readInt()) { add(Quote.CREATOR.createFromParcel(parcel)) }
                }
            )
        }

        override fun newArray(size: Int): Array<RecommendationsAndQuotes?> {
            return arrayOfNulls(size)
        }
    }
}
