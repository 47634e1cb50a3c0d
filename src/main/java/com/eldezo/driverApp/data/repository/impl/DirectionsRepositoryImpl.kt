/*
 * Computes driving distance, walking duration and walking routes between two coordinates through
 * the Google Routes API, and keeps each result in memory. Each public loader builds a string key
 * from both points and returns a one-value flow holding the cached result when one exists.
 * Otherwise it returns a cold flow that calls computeRoutes with a field mask limited to the
 * fields it reads. Walking duration checks both its own cache and the walking route cache, so a
 * loaded route also answers later duration requests for the same points. The caches are plain hash
 * maps held for the life of the instance, with nothing removing entries.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.WalkingRouteModel
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.addLegacyNetworkHelpers
import com.eldezo.driverApp.data.repository.handleValue
import com.eldezo.driverApp.internalapi.api.GoogleRoutesApiService
import com.eldezo.driverApp.internalapi.model.google.routes.GoogleRouteRequest
import com.eldezo.driverApp.internalapi.model.google.routes.LatLng
import com.eldezo.driverApp.internalapi.model.google.routes.RouteLocation
import com.eldezo.driverApp.internalapi.model.google.routes.RouteWaypoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class DirectionsRepositoryImpl @Inject constructor(
    private val googleRoutesApiService: GoogleRoutesApiService,
    @Named("map_api_key")
    private val googleMapsApiKey: String,
    private val crashReporter: CrashReporter
) : DirectionsRepository {

    /**
     * All three caches use the key built by path, start before end, so A to B and B to A are
     * separate entries.
     */
    private val walkingDurationCache = hashMapOf<String, Int>()
    private val walkingRouteCache = hashMapOf<String, WalkingRouteModel>()
    private val drivingDistanceCache = hashMapOf<String, Double>()

    override fun loadDrivingDistanceInMeters(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel
    ): Flow<RequestState<Double>> {
        // Key example: start longitude 13.4, latitude 52.5 and end 13.5, 52.6 give
        // "13.4,52.5;13.5,52.6", so only exactly equal coordinates hit the cache.
        val path = path(startCoordinates) + ";" + path(endCoordinates)

        val cachedDistance = drivingDistanceCache[path]
        return if (cachedDistance == null) {
            loadDrivingDistanceRemote(startCoordinates, endCoordinates, path)
        } else {
            // A hit skips the network and emits a single success.
            flowOf(RequestState.success(cachedDistance))
        }
    }

    private fun loadDrivingDistanceRemote(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel,
        path: String,
    ): Flow<RequestState<Double>> = flow {
        // Driving uses traffic-aware routing, unlike the walking requests, which set no routing
        // preference.
        val request = GoogleRouteRequest(
            origin = toRouteWaypoint(startCoordinates),
            destination = toRouteWaypoint(endCoordinates),
            travelMode = "DRIVE",
            routingPreference = "TRAFFIC_AWARE"
        )

        // The request runs only when the flow is collected, and again on every new collection.
        emit(
            googleRoutesApiService.computeRoutes(
                apiKey = googleMapsApiKey,
                fieldMask = "routes.distanceMeters",
                request = request
            )
        )
    }.map {
        // A null response, no routes or no distance all map to 0.0.
        it?.routes?.firstOrNull()?.distanceMeters?.toDouble() ?: 0.0
    }.handleValue {
        // The block stores whatever value it is given under path, a 0.0 fallback included.
        drivingDistanceCache[path] = it
    }.addLegacyNetworkHelpers(crashReporter)

    override fun loadWalkingDuration(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel
    ): Flow<RequestState<Int>> {
        val path = path(startCoordinates) + ";" + path(endCoordinates)

        // The walking duration cache is checked first, then the duration inside a cached walking
        // route.
        val cachedDuration = walkingDurationCache[path] ?: walkingRouteCache[path]?.durationInMinutes
        return if (cachedDuration == null) {
            loadWalkingDurationRemote(startCoordinates, endCoordinates, path)
        } else {
            flowOf(RequestState.success(cachedDuration))
        }
    }

    private fun loadWalkingDurationRemote(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel,
        path: String,
    ): Flow<RequestState<Int>> = flow {
        // Failures while building the request or calling the service are logged through
        // crashReporter and emitted as an error state instead of being thrown to the collector.
        emit(try {
            val request = GoogleRouteRequest(
                origin = toRouteWaypoint(startCoordinates),
                destination = toRouteWaypoint(endCoordinates),
                travelMode = "WALK",
            )

            val route = googleRoutesApiService.computeRoutes(
                apiKey = googleMapsApiKey,
                fieldMask = "routes.duration",
                request = request,
            )?.routes?.firstOrNull()

            // The duration arrives as seconds with a trailing "s": "754s" becomes 754, and
            // anything that doesn't parse as an Int, such as "12.5s", becomes 0.
            val durationInSeconds = route?.duration?.trimEnd('s')?.toIntOrNull() ?: 0
            // Integer division rounds down: 754 seconds gives 12 minutes, and anything under 60
            // seconds gives 0.
            val durationInMinutes = durationInSeconds / 60

            // The result is cached only on the success path, so errors are retried on the next
            // call.
            walkingDurationCache[path] = durationInMinutes
            RequestState.Success(durationInMinutes)
        } catch (exception: Throwable) {
            crashReporter.logException(exception, false)
            RequestState.error(exception)
        })
    }

    override fun loadWalkingRoute(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel
    ): Flow<RequestState<WalkingRouteModel>> {
        val path = path(startCoordinates) + ";" + path(endCoordinates)

        val cachedWalkingRoute = walkingRouteCache[path]
        return if (cachedWalkingRoute == null) {
            loadWalkingRouteRemote(startCoordinates, endCoordinates, path)
        } else {
            flowOf(RequestState.success(cachedWalkingRoute))
        }
    }

    private fun loadWalkingRouteRemote(
        startCoordinates: CoordinatesModel,
        endCoordinates: CoordinatesModel,
        path: String,
    ): Flow<RequestState<WalkingRouteModel>> = flow {
        emit(try {
            val request = GoogleRouteRequest(
                origin = toRouteWaypoint(startCoordinates),
                destination = toRouteWaypoint(endCoordinates),
                travelMode = "WALK",
            )

            // Both duration and polyline are requested, so one call fills a WalkingRouteModel.
            val route = googleRoutesApiService.computeRoutes(
                apiKey = googleMapsApiKey,
                fieldMask = "routes.duration,routes.polyline.encodedPolyline",
                request = request,
            )?.routes?.firstOrNull()

            val durationInSeconds = route?.duration?.trimEnd('s')?.toIntOrNull() ?: 0
            val durationInMinutes = durationInSeconds / 60
            // A route without a polyline gets an empty string.
            val encodedPolyline = route?.polyline?.encodedPolyline ?: ""

            val walkingRoute = WalkingRouteModel(
                durationInMinutes = durationInMinutes,
                encodedPolyline = encodedPolyline,
            )
            // This entry also answers loadWalkingDuration for the same key.
            walkingRouteCache[path] = walkingRoute
            RequestState.Success(walkingRoute)
        } catch (exception: Throwable) {
            crashReporter.logException(exception, false)
            RequestState.error(exception)
        })
    }

    /**
     * The request nests coordinates as waypoint, then location, then latLng, and these three
     * helpers build that nesting.
     */
    private fun toRouteWaypoint(coordinates: CoordinatesModel) = RouteWaypoint(
        location = toRouteLocation(coordinates)
    )

    private fun toRouteLocation(coordinates: CoordinatesModel) = RouteLocation(
        latLng = toRouteLatLng(coordinates)
    )

    private fun toRouteLatLng(coordinates: CoordinatesModel) = LatLng(
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
    )

    // Cache key part: "longitude,latitude"
    private fun path(coordinates: CoordinatesModel) = "${coordinates.longitude},${coordinates.latitude}"
}
