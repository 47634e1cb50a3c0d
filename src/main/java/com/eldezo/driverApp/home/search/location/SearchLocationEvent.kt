/*
 * Each action is a subtype, so a when over it can be exhaustive. The objects carry nothing, and
 * the data classes carry the next screen's inputs. Data classes compare by value, so a StateFlow
 * holding one treats a new but equal event as no change.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueModel

/**
 * One-shot actions of the location search that SearchLocationFragment carries out; EmptyEvent
 * means nothing is pending.
 */
sealed class SearchLocationEvent {
    object EmptyEvent : SearchLocationEvent()
    object CloseKeyboardEvent : SearchLocationEvent()
    object RequestLocationPermissionEvent : SearchLocationEvent()

    data class NavigateToSearchEventsFragmentEvent(
        val selectedLocation: PlaceModel,
        val targetInput: String,
    ) : SearchLocationEvent()

    /**
     * selectedLocation may be null on this route.
     */
    data class NavigateToSearchTimeFragmentEvent(
        val selectedLocation: PlaceModel?,
        val targetInput: String,
        val navigateToMap: Boolean,
    ) : SearchLocationEvent()

    data class NavigateToMapFragmentEvent(
        val venue: VenueModel,
        val event: EventModel,
        val targetInput: String?,
    ) : SearchLocationEvent()
}
