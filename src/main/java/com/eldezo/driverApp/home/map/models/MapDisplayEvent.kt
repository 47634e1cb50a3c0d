/*
 * Defines a closed set of events, each either a singleton object with no data or a class carrying
 * the values its handler needs, such as quotes, locations, calendar fields or coordinates. Because
 * the class is sealed, an exhaustive `when` over it must handle every subtype, so adding a subtype
 * forces those branches to be updated.
 */
package com.eldezo.driverApp.home.map.models

import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import java.util.Calendar

sealed class MapDisplayEvent {
    object RequestLocationPermission : MapDisplayEvent()

    /**
     * Coordinates are nullable, so any handler must cope with their absence.
     */
    class LaunchLocationDetailsActivityEvent(
        val quoteModel: QuoteModel,
        val coordinates: CoordinatesModel?
    ) :
        MapDisplayEvent()

    class LaunchFrictionFreeActivityEvent(val locationModel: LocationModel) : MapDisplayEvent()

    class OslStartNotNearParkingDialog(val location: LocationModel) : MapDisplayEvent()
    class OslStartLocationNotAvailableDialog(val location: LocationModel) : MapDisplayEvent()

    /**
     * A plain class rather than a data class, so two instances with identical fields are still
     * unequal and compare by identity.
     */
    class ShowSelectDateDialog(
        val isStartTime: Boolean,
        val minDate: Calendar,
        val year: Int,
        val month: Int,
        val dayOfMonth: Int
    ) : MapDisplayEvent()

    class TimeSelectDialog(
        val isStartTime: Boolean,
        val hourOfDay: Int,
        val minute: Int
    ) : MapDisplayEvent()

    /**
     * As a data class, two instances with the same size and flag are equal.
     */
    data class UpdateFilterDialogEvent(val visibleFilterSize: Int, val hasFrictionFree: Boolean) :
        MapDisplayEvent()

    data class ShowFilterDialogEvent(val visibleFilterSize: Int, val hasFrictionFree: Boolean) :
        MapDisplayEvent()

    /**
     * Carries raw latitude and longitude doubles instead of a CoordinatesModel.
     */
    class LaunchDirectionsAppEvent(
        val locationName: String,
        val lat: Double,
        val lon: Double,
    ) : MapDisplayEvent()

    data class ContinueToBookClickUIEvent(val quote: QuoteModel) : MapDisplayEvent()

    data class LaunchParkingPassActivityEvent(val booking: Booking) : MapDisplayEvent()

    object NavigateToSearchLocationEvent : MapDisplayEvent()
    /**
     * Objects hold no state, so one shared instance serves every emission of these events.
     */
    object EmptyState : MapDisplayEvent()
    object FilterNoFacilitiesDialog : MapDisplayEvent()

    data class LaunchRecommendationsNonBookableDialog(
        val location: LocationUiModel,
        val walkingTime: String,
    ) : MapDisplayEvent()

    object LaunchSPGActivity : MapDisplayEvent()
    object LaunchSTPActivity : MapDisplayEvent()
}
