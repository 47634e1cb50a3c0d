/*
 * Models the home screen's top area as exactly one of two fixed banners or a list of recommended
 * locations.
 */
package com.eldezo.driverApp.home.ui.state

import com.eldezo.driverApp.core.model.RecommendedLocationModel

sealed class HomeScreenTopUiState {
    object BookAheadAndOnDemandBanner : HomeScreenTopUiState()
    object BookAheadBanner : HomeScreenTopUiState()
    data class ParkAgainLocations(val data: List<RecommendedLocationModel>): HomeScreenTopUiState()
}
