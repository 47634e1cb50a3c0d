/*
 * Builds the app's recommendation response from an SDK RecommendationsAndQuotes result and the
 * HTTP headers. Each recommendation becomes a Street model when its quote type is onstreet and an
 * OffStreet model otherwise, and the base price of its first purchase option is collected. The
 * collected prices are sorted to give 25th and 75th percentile bounds and a percentile rank for
 * each model. The model list is reordered so that both kinds appear in the first two places when
 * possible. The request id and the quote list come from injected mappers using the same headers.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.recommendations.RecommendationsAndQuotes
import com.seltenex.android.sdk.quote.recommendations.Segment
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.model.RecommendationResponseModel

import javax.inject.Inject

import okhttp3.Headers

class RecommendationResponseModelMapper @Inject constructor(
    private val coordinatesToCoordinatesModelMapper: CoordinatesToCoordinatesModelMapper,
    private val requestIdMapper: HeadersToRequestIdMapper,
    private val purchaseOptionModelsMapper: QuoteToPurchaseOptionModelsMapper,
    private val quotesToQuoteResponseModelMapper: QuotesToQuoteResponseModelMapper,
    private val quoteToQuoteModelMapper: QuoteToQuoteModelMapper
) {
    fun map(response: RecommendationsAndQuotes, headers: Headers?): RecommendationResponseModel {
        val modelList = mutableListOf<RecommendationModel>()
        val requestId = requestIdMapper.map(headers)
        val prices = mutableListOf<Double>()
        // Distance prefers the routed value and falls back to the straight-line one; it stays null
        // when the quote carries no distance.
        response.recommendations?.forEach { recommendation ->
            val distance = recommendation.quote.distance?.let { it.routed ?: it.straightLine }
            // With no purchase options the model gets an empty list, so no price is collected for
            // it and it later gets no percentile rank.
            val options = if (
                recommendation.quote.purchaseOptions != null &&
                recommendation.quote.purchaseOptions!!.isNotEmpty()
            ) {
                purchaseOptionModelsMapper.map(recommendation)
            } else {
                emptyList()
            }
            options.firstOrNull()?.let { prices.add(it.basePrice.value.toDouble()) }
            val model = if (recommendation.quote.type == "onstreet") {
                // An on-street quote without an origin section is left out of the results
                // altogether.
                val originSection = recommendation.quote.streetParking!!.origin ?: return@forEach
                val origin = CoordinatesModel(
                    originSection.coordinates[0],
                    originSection.coordinates[1]
                )
                // The end point comes from the stoploss coordinates, read as index 0 then index 1,
                // like the origin.
                val slot = recommendation.quote.streetParking?.stoploss!!.coordinates.let {
                    CoordinatesModel(it[0], it[1])
                }
                val reasons = recommendation.reasons
                val streetName = originSection.street

                RecommendationModel.Street(
                    purchaseOptions = options,
                    coordinates = origin,
                    reasons = reasons,
                    distance = distance,
                    caption = recommendation.summary?.short,
                    streetName = streetName,
                    location = recommendation.quote.location!!,
                    amenities = recommendation.quote.purchaseOptions!!.flatMap { it.amenities },
                    quoteModel = quoteToQuoteModelMapper.map(recommendation.quote),
                    directions = recommendation.quote.streetParking?.itinerary?.joinToString("."),
                    segments = mapCoordinates(recommendation.quote.streetParking?.segments),
                    endCoordinates = slot
                )
            } else {
                // Off-street models are placed at the first entrance of the quote's location.
                val coordinates =
                    recommendation.quote.location!!.entrances.first().coordinates.let {
                        coordinatesToCoordinatesModelMapper.map(it)
                    }
                RecommendationModel.OffStreet(
                    purchaseOptions = options,
                    coordinates = coordinates,
                    reasons = recommendation.reasons,
                    distance = distance,
                    caption = recommendation.summary?.short,
                    location = recommendation.quote.location!!,
                    amenities = recommendation.quote.purchaseOptions!!.flatMap { it.amenities },
                    quoteModel = quoteToQuoteModelMapper.map(recommendation.quote),
                    directions = recommendation.quote.location!!.directions
                        ?: recommendation.quote.streetParking?.itinerary?.joinToString(".")
                )
            }
            modelList.add(model)
        }
        // Both bounds start at 0.0, and a NaN result from the percentile call is reset to 0.0.
        var upperBoundPrice = 0.0
        var lowerBoundPrice = 0.0
        try {
            // Sorting matters beyond the percentiles, because addPercentileRanks reads a price's
            // position in this same list as its rank.
            prices.sort()
            val numPrices = prices.toDoubleArray()
            upperBoundPrice = numPrices.percentileInclusiveQuickselect(75.0)
            lowerBoundPrice = numPrices.percentileInclusiveQuickselect(25.0)
            if (upperBoundPrice.isNaN()) {
                upperBoundPrice = 0.0
            }
            if (lowerBoundPrice.isNaN()) {
                lowerBoundPrice = 0.0
            }
        } catch (e: Exception) {
            // bounds keep the values computed so far
        }
        return RecommendationResponseModel(
            requestId = requestId,
            recommendations = addPercentileRanks(sort(modelList), prices),
            pricePercentile75 = upperBoundPrice,
            pricePercentile25 = lowerBoundPrice,
            quotes = quotesToQuoteResponseModelMapper.map(response.quotes, headers),
            streetParkingProbability = response.onStreetProbability
        )
    }

    private fun addPercentileRanks(
        models: MutableList<RecommendationModel>,
        prices: List<Double>
    ): MutableList<RecommendationModel> {
        // A model's rank is the 1-based position of its price in the sorted list, divided by the
        // list size. With duplicate prices the last match wins: for prices [10, 12, 12, 20], a
        // model priced 12 gets a rank of 3/4 = 0.75.
        models.forEach { model ->
            model.purchaseOptions.firstOrNull()?.basePrice?.value?.toDouble()?.let { priceToCheck ->
                prices.forEachIndexed { index, price ->
                    if (price == priceToCheck) {
                        model.pricePercentile = (index + 1).toDouble() / prices.size
                    }
                }
            }
        }
        return models
    }

    /**
     * Flattens all segment geometries into one point list in segment order, reading each point as
     * index 0 then index 1; a null list gives an empty result.
     */
    private fun mapCoordinates(segment: List<Segment>?): List<CoordinatesModel> {
        val coordinatesList =
            mutableListOf<CoordinatesModel>()
        segment?.forEach { segmentItem ->
            segmentItem.geometry?.coordinates?.forEach { coordinate ->
                coordinatesList.add(
                    CoordinatesModel(
                        coordinate[0], coordinate[1]
                    )
                )
            }
        }
        return coordinatesList
    }

    // When the first two models are of the same kind, moves the first model of the other kind into second place
    private fun sort(models: MutableList<RecommendationModel>): MutableList<RecommendationModel> {
        // With two or fewer models there is nothing after second place to bring forward, so the
        // list is returned unchanged.
        if (models.size <= 2) {
            return models
        }
        val firstModel = models[0]
        val secondModel = models[1]
        if (firstModel is RecommendationModel.Street && secondModel is RecommendationModel.Street) swapFor<RecommendationModel.OffStreet>(
            models,
            1
        )
        else if (firstModel is RecommendationModel.OffStreet && secondModel is RecommendationModel.OffStreet) swapFor<RecommendationModel.Street>(
            models,
            1
        )

        return models
    }

    /**
     * Finds the first model of type T after position and moves it to position, shifting the models
     * in between one step back. For example, [S, S, S, O, S] with position 1 becomes [S, O, S, S,
     * S]. Nothing changes when no T follows.
     */
    private inline fun <reified T> swapFor(models: MutableList<RecommendationModel>, position: Int) {
        val n = models.size
        for (i in position + 1 until n) {
            if (models[i] is T) {
                val tmp = models[i]
                models.removeAt(i)
                models.add(position, tmp)
                break
            }
        }
    }
}
