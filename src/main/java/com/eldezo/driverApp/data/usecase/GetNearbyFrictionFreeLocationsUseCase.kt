/*
 * Builds a flow of up to four nearby on-demand locations, each paired with a formatted distance
 * from the given coordinates and a lock state. execute fetches the locations once per collection,
 * then re-maps that same list every time the phone-verification flow emits, so lock states follow
 * verification changes without reloading. convert reads the login state from AuthenticationManager
 * on each mapping, and all the work runs on the injected dispatcher.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.BleDalmedexIntegrationModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBle
import com.eldezo.driverApp.data.formatter.DistanceFormatter
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.LocationsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class GetNearbyFrictionFreeLocationsUseCase @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val userRepository: UserRepository,
    private val authenticationManager: AuthenticationManager,
    private val dispatcher: CoroutineDispatcher,
) {

    data class Params(val latitude: Double, val longitude: Double)

    fun execute(params: Params): Flow<List<FrictionFreeLocationsModel>> = flow {
        val userLocation = CoordinatesModel(params.latitude, params.longitude)
        val response = locationsRepository.loadNearbyOnDemandLocations(params.latitude, params.longitude)
        val nearbyLocations = when (response) {
            is RequestState.Success<List<LocationModel>> -> {
                // Any non-success state, loading or error, counts as no locations; the first
                // MAX_LOCATIONS entries are kept in repository order.
                response.data.take(MAX_LOCATIONS)
            }

            else -> {
                emptyList()
            }
        }

        /**
         * With nothing to show, one empty list is emitted and the flow completes without
         * subscribing to the phone-verification flow.
         */
        if (nearbyLocations.isEmpty()) {
            emit(emptyList())
            return@flow
        }

        /**
         * The flow stays active for as long as this collection does, emitting one converted list
         * per verification value.
         */
        userRepository.isPhoneVerifiedFlow().collect { isPhoneVerified ->
            emit(nearbyLocations.convert(userLocation, isPhoneVerified))
        }
    }.flowOn(dispatcher)

    private fun List<LocationModel>.convert(
        userLocation: CoordinatesModel,
        isPhoneVerified: Boolean,
    ): List<FrictionFreeLocationsModel> = map { location ->

        val distanceMeters = userLocation.distanceTo(location.coordinates)
        val distanceString = DistanceFormatter.format(distanceMeters)

        val onDemandIntegrations = location.onDemandIntegrations
        val isBleLocation = location.isBle()
        // Only BLE locations with neither SPG nor OSL enabled can be locked; every other location
        // stays UNLOCKED whatever the login or phone state.
        val isFrictionFree = onDemandIntegrations.spg.enabled || onDemandIntegrations.osl.enabled
        // UNLOCKED: enabled, LOCKED_SIGN_IN_OR_UP: user not logged in, LOCKED_VERIFY_PHONE: phone
        // not verified
        var disableReason: Int = FrictionFreeLocationsModel.UNLOCKED

        // Being logged out takes precedence over an unverified phone, so the reason is
        // LOCKED_SIGN_IN_OR_UP even when both apply.
        if (!authenticationManager.isLoggedIn() && isBleLocation && !isFrictionFree) {
            disableReason = FrictionFreeLocationsModel.LOCKED_SIGN_IN_OR_UP
        } else if (!isPhoneVerified && isBleLocation && !isFrictionFree) {
            disableReason = FrictionFreeLocationsModel.LOCKED_VERIFY_PHONE
        }

        // Enabled locations still lose frictionless bleDalmedex when the user is logged out or
        // unverified; disabled ones keep their data unchanged.
        val updatedLocation = if (disableReason == FrictionFreeLocationsModel.UNLOCKED && (!authenticationManager.isLoggedIn() || !isPhoneVerified)) {
            // Example: a non-BLE location viewed while logged out stays UNLOCKED, so it is copied
            // with bleDalmedex replaced by a disabled model. A BLE location with neither
            // integration, viewed by a user who is logged in but unverified, gets
            // LOCKED_VERIFY_PHONE and is returned unchanged.
            location.copy(
                onDemandIntegrations = location.onDemandIntegrations.copy(
                    bleDalmedex = BleDalmedexIntegrationModel(enabled = false)
                )
            )
        } else {
            location
        }

        FrictionFreeLocationsModel(
            location = updatedLocation,
            distance = distanceString,
            state = disableReason,
        )
    }

    private companion object {
        const val MAX_LOCATIONS = 4
    }
}
