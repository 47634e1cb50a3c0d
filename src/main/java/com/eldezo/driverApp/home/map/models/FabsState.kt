/*
 * Bundles what the map's floating buttons and banners display with their click handlers; defaults
 * mean no filter count, street parking off, no location permission and no-op callbacks.
 */
package com.eldezo.driverApp.home.map.models

import androidx.compose.runtime.Stable
import com.eldezo.driverApp.home.ui.state.LocationPermissionStatus

/**
 * Data-class equality compares every field, including the lambdas by reference, so Compose sees a
 * change whenever a new instance differs in any of them.
 */
@Stable
data class FabsState(
    val filterCount: Int? = null,
    var isStreetParkingEnabled: Boolean = false,
    var isStreetParkingSelected: Boolean = false,
    var isStreetParkingLegendVisible: Boolean = false,
    val locationPermission: LocationPermissionStatus = LocationPermissionStatus.NoPermission,
    val showMoreParkingBanner: Boolean = false,
    var onUserLocationClick: () -> Unit = {},
    var onStreetParkingClick: () -> Unit = {},
    var onFilterButtonClick: () -> Unit = {},
    var onCloseStreetParkingLegend: () -> Unit = {},
    val onLocationPermissionBannerClick: () -> Unit = {},
    val onMoreParkingClick: () -> Unit = {},
)
