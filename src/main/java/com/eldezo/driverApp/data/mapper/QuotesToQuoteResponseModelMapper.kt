/*
 * Maps search results to a QuoteResponseModel carrying the 75th and 25th price percentiles and a
 * percentile rank for each quote. Each quote is priced by its first purchase option, which is its
 * cheapest because the options arrive sorted by base price. Quotes without options are left out of
 * the price list and stay unranked.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.Quote
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.QuoteResponseModel

import javax.inject.Inject

import okhttp3.Headers

class QuotesToQuoteResponseModelMapper @Inject constructor(
    private val quotesMapper: QuoteToQuoteModelMapper,
    private val requestIdMapper: HeadersToRequestIdMapper,
) {
    fun map(
        from: List<Quote>,
        headers: Headers?
    ): QuoteResponseModel {
        val requestId = requestIdMapper.map(headers)
        val quotes = quotesMapper.mapList(from, headers)

        val usdPrices = ArrayList<Double>()
        quotes.forEach { quote ->
            quote.purchaseOptions.firstOrNull()?.let {
                usdPrices.add(it.basePrice.value.toDouble())
            }
        }

        // The ranks below are read from list positions, so the prices must be sorted first.
        usdPrices.sort()

        var percentile75 = 0.0
        var percentile25 = 0.0
        try {
            val array = usdPrices.toDoubleArray()
            percentile75 = array.percentileInclusiveQuickselect(75.0)
            percentile25 = array.percentileInclusiveQuickselect(25.0)
            if (percentile75.isNaN()) percentile75 = 0.0
            if (percentile25.isNaN()) percentile25 = 0.0
        } catch (ex: Exception) {
            // Percentiles that cannot be computed are reported as 0.0
        }

        return QuoteResponseModel(requestId, addPercentileRanks(quotes, usdPrices), percentile75, percentile25)
    }

    private fun addPercentileRanks(models: List<QuoteModel>, prices: List<Double>): List<QuoteModel> {
        models.forEach { model ->
            val price = model.purchaseOptions.firstOrNull()?.basePrice?.value?.toDouble() ?: return@forEach
            // Rank is (index + 1) / size, and ties take the last matching index: with prices [5,
            // 10, 10, 20], a quote at 10 gets 3 / 4 = 0.75. The models are updated in place.
            prices.forEachIndexed { index, usd ->
                if (usd == price) {
                    model.pricePercentile = (index + 1).toDouble() / prices.size
                }
            }
        }

        return models
    }
}
