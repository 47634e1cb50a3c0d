/*
 * Builds the curated closest-and-cheapest pair from a search response by mapping each quote
 * through QuoteToQuoteModelMapper with the same headers, so both carry the same request ID.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.QuotesAndCurated
import com.eldezo.driverApp.core.model.CuratedQuotesModel

import javax.inject.Inject

import okhttp3.Headers

class QuotesAndCuratedToCuratedQuotesModelMapper @Inject constructor(
    private val quotesMapper: QuoteToQuoteModelMapper
) {

    fun map(model: QuotesAndCurated, headers: Headers?): CuratedQuotesModel? {
        val closest = model.curatedData?.closest
        val cheapest = model.curatedData?.cheapest
        // Both quotes must be present; if either is missing, no curated model is returned.
        return if (closest != null && cheapest != null) {
            CuratedQuotesModel(
                closest = quotesMapper.map(closest, headers),
                cheapest = quotesMapper.map(cheapest, headers),
            )
        } else {
            null
        }
    }

}
