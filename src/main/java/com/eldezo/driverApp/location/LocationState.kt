/*
 * Lifecycle states of a location request, with Success carrying the coordinates.
 */
package com.eldezo.driverApp.location

sealed class LocationState {
    object Init : LocationState()
    object Loading : LocationState()
    object Fail : LocationState()
    data class Success(val location: UserLocationModel) : LocationState()
}
