/*
 * Declares three queries between a start and an end CoordinatesModel, each returning a Flow of
 * RequestState. Driving distance comes as a Double in meters, walking duration as an Int, and the
 * walking route as a model.
 */
package com.eldezo.driverApp.data.repository

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.WalkingRouteModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

interface DirectionsRepository {

    fun loadDrivingDistanceInMeters(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel
    ): Flow<RequestState<Double>>

    fun loadWalkingDuration(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel
    ): Flow<RequestState<Int>>

    fun loadWalkingRoute(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel
    ): Flow<RequestState<WalkingRouteModel>>
}
