package com.seltenex.android.sdk.quote.recommendations

import android.os.Parcelable
import com.seltenex.android.sdk.quote.Quote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The parking recommendation with corresponding parking quote.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Recommendation(
        /**
         * The structured list of reasons why this parking space was recommended. The [Reason]
         * objects include the following fields: code and text the reason.
         */
        val reasons: List<@JvmSuppressWildcards Reason>,
        /**
         * The parking quote details.
         */
        @Json(name = "data") val quote: Quote,
        /**
         * The metadata of the recommendation.
         */
        @Json(name = "summary") val summary: Summary? = null
) : Parcelable
