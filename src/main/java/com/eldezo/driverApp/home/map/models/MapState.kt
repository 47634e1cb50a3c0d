/*
 * Holds the start coordinates, pending camera update, markers, street lines and walking route,
 * each defaulting to 0.0/0.0, null or empty.
 */
package com.eldezo.driverApp.home.map.models

import androidx.compose.runtime.Stable
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.LatLng
import com.google.common.collect.ImmutableList
import com.eldezo.driverApp.core.model.CoordinatesModel

/**
 * The Guava ImmutableList fields cannot be changed in place, so updates need copy() with a new
 * list.
 */
@Stable
data class MapState(
    val initialCoordinates: CoordinatesModel = CoordinatesModel(0.0, 0.0),
    val navigateToPosition: CameraUpdate? = null,
    val markersList: ImmutableList<MarkerModel> = ImmutableList.of(),
    val streetLines: ImmutableList<StreetLine> = ImmutableList.of(),
    val walkingRoute: List<LatLng>? = null,
)
