/*
 * Closed set of merchandising button states; only the on-demand variant carries data, while the
 * other three are singleton objects.
 */
package com.eldezo.driverApp.home.map.models

sealed class LocationMerchandisingButtonState {
    data class OnDemandButtonState(
        val onDemandOption: OnDemandOptionState
    ) : LocationMerchandisingButtonState()

    object STPButtonState: LocationMerchandisingButtonState()

    object ReservationButtonState: LocationMerchandisingButtonState()

    object NonBookableButtonState: LocationMerchandisingButtonState()
}
