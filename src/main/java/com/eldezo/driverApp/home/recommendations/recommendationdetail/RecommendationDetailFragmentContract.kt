/*
 * Declares the one screen action the recommendation detail needs: offering navigation to a named
 * place at the given coordinates.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail

/**
 * The screen side of the recommendation detail: where a directions request leads.
 */
interface RecommendationDetailFragmentContract {
    fun showNavigationDialog(location: String, destinationLatitude: Double, destinationLongitude: Double)
}
