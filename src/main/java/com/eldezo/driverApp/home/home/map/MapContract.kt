/*
 * Declares the MVP contract for the map screen as two nested interfaces: View holds the operations
 * the presenter calls on the map UI, such as markers, camera moves, the location details card,
 * dialogs, location permission and date and time pickers, and Presenter holds the events the view
 * forwards back. Presenter extends BasePresenter typed with this View, so one presenter drives one
 * map view. The outer class has no members of its own and only groups the two interfaces.
 */
package com.eldezo.driverApp.home.home.map

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.model.BoundsModel
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import java.util.Calendar

class MapContract {

    interface View : BaseView {

        fun getLocations(): List<QuoteModel>

        fun getMapBounds(): BoundsModel?

        fun containsMarker(locationId: String): Boolean

        fun clearMarkers()

        /**
         * A marker can be added hidden and shown later through updateMarkerVisibility, which, like
         * containsMarker and updateSelectedMarker, looks markers up by location id.
         */
        fun addMarker(quote: QuoteModel, animate: Boolean, isVisible: Boolean)

        fun updateSelectedMarker(locationId: String)

        fun clearSelectedMarker()

        fun updateMarkerVisibility(locationId: String, isVisible : Boolean)

        /**
         * Takes the same five camera values that onSaveMapState receives, so a saved position can
         * be passed back unchanged.
         */
        fun restoreMapPosition(latitude: Double, longitude: Double, zoom: Float, tilt: Float, bearing: Float)

        fun showFiltersDialog()

        fun navigateToSearchLocation()

        fun showLocationDetailsCardView(animate: Boolean)

        fun hideLocationDetailsCardView(animate: Boolean)

        fun isLocationDetailCardVisible(): Boolean

        fun updateSelectedLocationDetails(quote: QuoteModel)

        fun launchLocationDetailsActivity(quote: QuoteModel, coordinates: CoordinatesModel?)

        fun launchParkingPassActivity(booking: BookingModel)

        fun launchDirectionsApp(location: String, lat: Double, lng: Double)

        fun updateFilterCount(count: Int)

        fun updateSearchInputText(text: String)

        /**
         * The listener is optional and defaults to null; any caller that needs to act after the
         * camera move passes one in.
         */
        fun animateToCoordinates(coordinates: List<CoordinatesModel>, finishListener: ((Boolean) -> Unit)? = null)

        fun moveToLocation(latitude: Double, longitude: Double, zoom: Float)

        fun animateToLocation(latitude: Double, longitude: Double, zoom: Float, finishCallback: ((Boolean) -> Unit)? = null)

        fun showPin(latitude: Double, longitude: Double)

        fun updateWalkingTime(minutes: Int)

        fun showLocationPermissionSnackbar()

        fun requestLocationPermission()

        fun hasLocationPermission(): Boolean

        fun launchSystemPermissionsActivity()

        fun showBookingCanceledMessage()

        fun updateStartDateAndTime(date: String, time: String)

        fun updateEndDateAndTime(date: String, time: String)

        /**
         * isStartTime tells which of the two fields the picked date belongs to, and minDate limits
         * the earliest date offered; the result comes back through onStartDateSelected or
         * onEndDateSelected.
         */
        fun showDateSelectDialog(isStartTime: Boolean, minDate: Calendar, year: Int, month: Int, dayOfMonth: Int)

        fun showTimeSelectDialog(isStartTime: Boolean, hourOfDay: Int, minute: Int)

        fun showZoomedOutToFarForSearchError()

        fun showNoLocationsForSelectedDateError()

        fun hideZoomedOutToFarForSearchError()

        fun showFiltersNoFacilitiesDialog()

        fun hideSearchBarLoading()

        fun showSearchBarLoading()

        fun showEventBar(eventName: String, time: String, date: String)

        fun hideEventBar()
    }

    interface Presenter : BasePresenter<View> {

        /**
         * All six arguments are nullable, so an implementation has to accept any mix of place,
         * event, venue, coordinates and times being absent.
         */
        fun init(place: PlaceModel?, event: EventModel?, venue: VenueModel?, coordinates: CoordinatesModel?, startTime: String?, endTime: String?)

        fun onMapReady()

        fun onUserMovedMap(bounds: BoundsModel, zoom: Float)

        fun onEditFilters()

        fun onClearFilters()

        fun onBookingCanceled()

        fun onBookingPurchased(booking: BookingModel)

        /**
         * The flag tells whether the filters dialog is still open when the filters change.
         */
        fun onFiltersUpdated(isFiltersDialogOpen: Boolean)

        fun onSearchBarClick()

        fun onLocationButtonClick()

        fun onPermissionDeniedNeverAskAgain()

        fun onLocationPermissionGranted()

        fun start()

        /**
         * Unlike the other events, this one returns a value to the view that forwarded the back
         * press.
         */
        fun onBackClick() : Boolean

        fun onLocationDetailsCardClick()

        fun onMapClick()

        fun onFilterButtonClick()

        fun onEnableLocationActionClick()

        fun onMarkerClick(quote: QuoteModel)

        fun onSaveMapState(latitude: Double, longitude: Double, zoom: Float, tilt: Float, bearing: Float)

        fun onNonbookableGetGPSDirectionsClick()

        fun onStartDateAndTimeClick()

        fun onEndDateAndTimeClick()

        /**
         * Paired with showDateSelectDialog; the year, month and day follow the same convention as
         * the values that dialog was opened with.
         */
        fun onStartDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)

        fun onEndDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)

        fun onStartTimeSelected(hourOfDay: Int, minute: Int)

        fun onEndTimeSelected(hourOfDay: Int, minute: Int)
    }
}
