/*
 * Groups one recommendation result: its request id, the recommended items, the 75th and 25th
 * percentile prices, quotes, and a street-parking probability that stays null unless supplied.
 */
package com.eldezo.driverApp.core.model

data class RecommendationResponseModel(
    val requestId: String,
    val recommendations: List<RecommendationModel>,
    val pricePercentile75: Double,
    val pricePercentile25: Double,
    val quotes: QuoteResponseModel,
    val streetParkingProbability: Int? = null,
)
