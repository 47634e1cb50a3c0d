package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.seltenex.android.sdk.quote.Quote
import com.seltenex.android.sdk.quote.internal.recommendations.RecommendationList
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The parking recommendations together with the parking quotes matched for the query.
 */
@DefaultIfNull
@JsonClass(generateAdapter = true)
@Parcelize
data class RecommendationsAndQuotes(
        /**
         * The list with only reasoned recommended quotes.
         */
        @Json(name = "recommendations")
        internal val recommendationList: RecommendationList?,
        /**
         * The list of matching parking quotes.
         */
        @Json(name = "data")
        val quotes: @JvmSuppressWildcards List<Quote> = emptyList()
) : Parcelable {

    /**
     * The recommendation details.
     */
    val recommendations: @JvmSuppressWildcards List<Recommendation>?
        get() = recommendationList?.data

    /**
     * The probability of finding any on-street parking space.
     */
    val onStreetProbability: Int?
        get() = recommendationList?.meta?.probabilities?.onStreet?.probability
}
