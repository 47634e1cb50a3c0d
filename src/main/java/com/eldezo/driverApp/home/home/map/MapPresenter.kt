/*
 * Presents a map search for quotes around one target (a place, event, venue or raw coordinates)
 * within a start and end time window, and turns view callbacks into repository requests and view
 * updates. `init` must run before `start`, because `start` and most handlers read the `lateinit`
 * times. Each search result is added as markers, with visibility decided by the shared `Filters`.
 * Selecting a marker fills a detail card and loads a walking duration from the pin. `hasAnimated`
 * links the first search to the camera: user map moves only trigger searches once the first camera
 * animation has finished. Every subscription goes into `compositeDisposable`.
 */
package com.eldezo.driverApp.home.home.map

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.UserLocationManager
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.home.home.map.utils.MapStateModel
import com.eldezo.driverApp.model.BoundsModel
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.model.Filters
import com.eldezo.driverApp.model.UserLocationModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.getDefaultEndTime
import com.eldezo.driverApp.utils.getDefaultStartTime
import com.eldezo.driverApp.utils.getFormattedApiDateAndTime
import com.eldezo.driverApp.utils.getFormattedDate
import com.eldezo.driverApp.utils.getFormattedTime
import com.eldezo.driverApp.utils.getValidEndTime
import com.eldezo.driverApp.utils.extensions.models.isBookable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZonedDateTime

/**
 * All view calls go through the nullable `view` with safe calls, so a callback that arrives while
 * no view is attached updates presenter state but nothing on screen.
 */
class MapPresenter @Inject constructor(
    private val userLocationManager: UserLocationManager,
    private val quoteRepository: QuoteRepository,
    private val geocodeRepository: GeocodeRepository,
    private val directionsRepository: DirectionsRepository,
    private val filters: Filters
) : PagePresenter<MapContract.View>(), MapContract.Presenter {

    companion object {
        private const val MINIMUM_ZOOM_LEVEL_FOR_STREET_PARKING = 15F
        /**
         * Searches need a zoom strictly greater than 11; at exactly 11 `onUserMovedMap` shows the
         * too-far error instead.
         */
        private const val MINIMUM_ZOOM_LEVEL_TO_SEARCH = 11F
    }

    /**
     * Assigned only in `init`; reading these first throws UninitializedPropertyAccessException.
     */
    lateinit var startDateAndTime: ZonedDateTime
    lateinit var endDateAndTime: ZonedDateTime

    /**
     * The search target. `loadQuotes` checks place, event, venue, then coordinates, while
     * `getPinCoordinates` and `updateSearchBar` skip event, so an event-only search has no pin.
     */
    var place: PlaceModel? = null
    var event: EventModel? = null
    var venue: VenueModel? = null
    var coordinates: CoordinatesModel? = null
    /**
     * Set by `loadCurrentLocation` only for fixes with both latitude and longitude; while null,
     * the location button falls back to a permission request.
     */
    var userLocation: UserLocationModel? = null

    var selectedPin: QuoteModel? = null
    /**
     * Camera snapshot from `onSaveMapState`; when present, `onMapReady` restores it and the
     * existing markers instead of moving to the pin.
     */
    var mapState: MapStateModel? = null

    /**
     * Holds only the walking-duration request, so a new marker click can cancel the previous one
     * without touching other subscriptions.
     */
    private val walkingDirectionsDisposable = CompositeDisposable()
    /**
     * False until a camera animation callback runs; while false, the next successful search frames
     * its results and user pans do not search.
     */
    var hasAnimated = false

    override fun init(
        place: PlaceModel?,
        event: EventModel?,
        venue: VenueModel?,
        coordinates: CoordinatesModel?,
        startTime: String?,
        endTime: String?
    ) {
        this.place = place
        this.event = event
        this.venue = venue
        this.coordinates = coordinates

        // Both strings are needed to use either one; with only one given, both times fall back to
        // defaults. `ZonedDateTime.parse` throws DateTimeParseException on text that isn't an ISO
        // zoned date-time.
        if (startTime != null && endTime != null) {
            this.startDateAndTime = ZonedDateTime.parse(startTime)
            this.endDateAndTime = ZonedDateTime.parse(endTime)
        } else {
            this.startDateAndTime = getDefaultStartTime()
            this.endDateAndTime = getDefaultEndTime()
        }
    }

    /**
     * The initial `searchQuotes` passes no bounds, so the first request is made around the target
     * rather than the visible map.
     */
    override fun start() {
        loadCurrentLocation()
        updateSearchBar()
        updateSearchBarTimes()
        searchQuotes()
        view?.updateFilterCount(filters.count())
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.SEARCH_BAR)
        view?.trackButtonImpression(Analytics.CURRENT_LOCATION_BUTTON)
        view?.trackButtonImpression(Analytics.FILTER_BUTTON)
    }

    override fun onMapReady() {
        // `let` on the nullable field only names it; the null check inside picks restore versus a
        // zoom-12 move to the pin.
        mapState.let {
            if (it != null) {
                view?.restoreMapPosition(it.latitude, it.longitude, it.zoom, it.tilt, it.bearing)
                restoreMarkers()
            } else {
                getPinCoordinates()?.let {
                    view?.moveToLocation(it.latitude, it.longitude, 12F)
                }
            }
        }
        // The pin is drawn in both branches, since restoring markers does not include it.
        addPin()
    }

    override fun onSaveMapState(latitude: Double, longitude: Double, zoomLevel: Float, tilt: Float, bearing: Float) {
        mapState = MapStateModel(latitude, longitude, zoomLevel, tilt, bearing)
    }

    override fun onFilterButtonClick() {
        view?.trackButtonClick(Analytics.FILTER_BUTTON)
        view?.showFiltersDialog()
    }

    override fun onSearchBarClick() {
        view?.navigateToSearchLocation()
    }

    /**
     * The start date dialog is bounded below by now, while the end date dialog is bounded below by
     * the current start.
     */
    override fun onStartDateAndTimeClick() {
        val now = ZonedDateTime.now()

        view?.showDateSelectDialog(
            true,
            DateTimeUtils.toGregorianCalendar(now),
            startDateAndTime.year,
            startDateAndTime.monthValue,
            startDateAndTime.dayOfMonth
        )
    }

    override fun onEndDateAndTimeClick() {
        val minDate = DateTimeUtils.toGregorianCalendar(startDateAndTime)

        view?.showDateSelectDialog(
            false,
            minDate,
            endDateAndTime.year,
            endDateAndTime.monthValue,
            endDateAndTime.dayOfMonth
        )
    }

    /**
     * Zooms to the known user location at 16 and, when the completion flag is false and bounds
     * exist, searches the new area. With no fix and no permission it asks for permission; with
     * permission but no fix yet it does nothing.
     */
    override fun onLocationButtonClick() {
        if (userLocation != null) {
            view?.animateToLocation(userLocation?.latitude!!, userLocation?.longitude!!, 16F) {
                val bounds = view?.getMapBounds()

                if (!it && bounds != null) {
                    view?.hideZoomedOutToFarForSearchError()
                    searchQuotes(bounds)
                }
            }
        } else if (view?.hasLocationPermission() == false) {
            view?.requestLocationPermission()
        }
    }

    override fun onUserMovedMap(bounds: BoundsModel, zoom: Float) {
        if (zoom > MINIMUM_ZOOM_LEVEL_TO_SEARCH) {
            view?.hideZoomedOutToFarForSearchError()

            // Pans before the first animation finishes are ignored, so the camera move that
            // `animateInitial` itself triggers does not start a second search.
            if (hasAnimated) {
                searchQuotes(bounds)
            }
        } else {
            view?.showZoomedOutToFarForSearchError()
        }
    }

    override fun onBackClick(): Boolean {
        // Back is consumed only to close a visible detail card; otherwise false lets the caller
        // handle it.
        val consumed = view?.isLocationDetailCardVisible() == true
        if (consumed) {
            selectedPin = null
            view?.clearSelectedMarker()
            view?.hideLocationDetailsCardView(true)
        }

        return consumed
    }

    override fun onMapClick() {
        if (view?.isLocationDetailCardVisible() == true) {
            selectedPin = null
            view?.clearSelectedMarker()
            view?.hideLocationDetailsCardView(true)
        }
    }

    /**
     * Order: select the quote, fill the card, start the walking request, show the card only if
     * hidden, then highlight the marker.
     */
    override fun onMarkerClick(quote: QuoteModel) {
        view?.trackButtonImpression(Analytics.PIN_BUTTON, 0, hashMapOf(Analytics.LOCATION_ID_PROPERTY to quote.locationId))
        selectedPin = quote
        view?.updateSelectedLocationDetails(quote)
        loadWalkingDuration(quote)

        if (view?.isLocationDetailCardVisible() == false) {
            view?.showLocationDetailsCardView(true)
        }

        view?.updateSelectedMarker(quote.locationId)
    }

    override fun onLocationDetailsCardClick() {
        // Requires `selectedPin` to be set, or `!!` throws NullPointerException; a pin that is not
        // bookable does nothing here.
        if (selectedPin!!.isBookable()) {
            view?.launchLocationDetailsActivity(selectedPin!!, getPinCoordinates())
        }
    }

    override fun onNonbookableGetGPSDirectionsClick() {

        // Uses the first entrance's coordinates, with index 0 then index 1 in the same order as
        // `getBounds`. A location with no entrances throws IndexOutOfBoundsException.
        selectedPin?.let {
            val selectedLocation = it.embedded.location

            view?.launchDirectionsApp(
                selectedLocation.name,
                selectedLocation.entrances[0].coordinates[0].toFloat(),
                selectedLocation.entrances[0].coordinates[1].toFloat()
            )
        }


    }

    override fun onEnableLocationActionClick() {
        view?.launchSystemPermissionsActivity()
    }

    override fun onLocationPermissionGranted() {
    }

    override fun onPermissionDeniedNeverAskAgain() {
        view?.showLocationPermissionSnackbar()
    }

    /**
     * Re-evaluates every marker the view holds. The no-facilities dialog needs the dialog closed,
     * zero visible markers and at least one active filter; for example, 5 markers all hidden by 2
     * filters shows it once the dialog closes.
     */
    override fun onFiltersUpdated(isFiltersDialogOpen: Boolean) {
        var visibleMarkers = 0
        view?.getLocations()?.forEach {
            val visible = filters.isVisible(it)
            if (visible) {
                visibleMarkers += 1
            }
            view?.updateMarkerVisibility(it.locationId, visible)
        }

        view?.updateFilterCount(filters.count())

        if (!isFiltersDialogOpen && visibleMarkers == 0 && filters.count() > 0) {
            view?.showFiltersNoFacilitiesDialog()
        }
    }

    override fun onStartDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // Keeps the time of day. Year, month, then day are applied in that order, so from March 31
        // picking February 15 first clamps to February 28 and then sets 15.
        startDateAndTime = startDateAndTime
            .withYear(year)
            .withMonth(monthOfYear)
            .withDayOfMonth(dayOfMonth)

        // The end is passed through `getValidEndTime` with the new start after every edit, before
        // markers reload for the new window.
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateSearchBarTimes()
        reloadMapMarkers()

        // The date pick chains straight into the time dialog for the same boundary.
        view?.showTimeSelectDialog(true, startDateAndTime.hour, startDateAndTime.minute)
    }

    override fun onStartTimeSelected(hourOfDay: Int, minute: Int) {
        startDateAndTime = startDateAndTime
            .withHour(hourOfDay)
            .withMinute(minute)

        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateSearchBarTimes()
        reloadMapMarkers()
    }

    override fun onEndDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        endDateAndTime = endDateAndTime
            .withYear(year)
            .withMonth(monthOfYear)
            .withDayOfMonth(dayOfMonth)

        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateSearchBarTimes()
        reloadMapMarkers()

        view?.showTimeSelectDialog(false, endDateAndTime.hour, endDateAndTime.minute)
    }

    override fun onEndTimeSelected(hourOfDay: Int, minute: Int) {
        endDateAndTime = endDateAndTime
            .withHour(hourOfDay)
            .withMinute(minute)

        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        updateSearchBarTimes()
        reloadMapMarkers()
    }

    /**
     * Reuses `onFiltersUpdated` with the dialog treated as closed, to refresh marker visibility
     * and the badge count after the reset.
     */
    override fun onClearFilters() {
        filters.reset()
        onFiltersUpdated(false)
    }

    override fun onEditFilters() {
        view?.showFiltersDialog()
    }

    override fun onBookingPurchased(booking: BookingModel) {
        view?.launchParkingPassActivity(booking)
    }

    override fun onBookingCanceled() {
        view?.showBookingCanceledMessage()
    }

    /**
     * Skipped for event searches, whose quote request in `loadQuotes` sends no time window.
     */
    private fun updateSearchBarTimes() {
        if (event == null) {
            val startTime = startDateAndTime.getFormattedTime(false)
            val startDate = startDateAndTime.getFormattedDate()
            val endTime = endDateAndTime.getFormattedTime(false)
            val endDate = endDateAndTime.getFormattedDate()

            view?.updateStartDateAndTime(startDate, startTime)
            view?.updateEndDateAndTime(endDate, endTime)
        }
    }

    /**
     * Search text precedence is place short name, then venue name, then a reverse-geocoded name
     * for coordinates, shown only on a Success state.
     */
    private fun updateSearchBar() {
        if (place != null) {
            view?.updateSearchInputText(place!!.shortName)
        } else if (venue != null) {
            view?.updateSearchInputText(venue!!.name)
        } else if (coordinates != null) {
            geocodeRepository
                .getLocationName(coordinates!!.latitude, coordinates!!.longitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is RequestState.Success) {
                        view?.updateSearchInputText(it.data)
                    }
                }
                .addTo(compositeDisposable)
        }

        // The event bar is independent of the search text and shows the event's own parsed start
        // time.
        if (event == null) {
            view?.hideEventBar()
        } else {
            val startDateTime = ZonedDateTime.parse(event!!.startTime)
            val startTime = startDateTime.getFormattedTime(false)
            val date = startDateTime.getFormattedDate()
            view?.showEventBar(event!!.name, startTime, date)
        }
    }

    /**
     * With quotes, it frames up to 11 points from `getBounds`; otherwise it zooms to the pin at
     * 16. With no quotes and no pin, nothing animates and `hasAnimated` stays false.
     */
    private fun animateInitial(quotes: List<QuoteModel>? = null) {
        if (!quotes.isNullOrEmpty()) {
            val bounds = getBounds(quotes)
            view?.animateToCoordinates(bounds) { hasAnimated = true }
        } else {
            getPinCoordinates()?.let {
                view?.animateToLocation(it.latitude, it.longitude, 16F) { hasAnimated = true }
            }
        }
    }

    private fun addPin() {
        getPinCoordinates()?.let {
            view?.showPin(it.latitude, it.longitude)
        }
    }

    private fun loadCurrentLocation() {
        // Keeps the latest complete fix; emissions missing a coordinate leave the previous
        // `userLocation` in place.
        userLocationManager.getLocation()
            .subscribe {
                if (it.latitude != null && it.longitude != null) {
                    userLocation = it
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Returns null when no target is set, so `searchQuotes` makes no request. Null bounds means
     * the request is not limited to the visible map.
     */
    private fun loadQuotes(bounds: BoundsModel? = null): Observable<RequestState<List<QuoteModel>>>? {
        val startTime = startDateAndTime.getFormattedApiDateAndTime()
        val endTime = endDateAndTime.getFormattedApiDateAndTime()

        return when {
            place != null ->
                quoteRepository.getCoordinatesQuotes(
                    place!!.coordinates[0].toDouble(),
                    place!!.coordinates[1].toDouble(),
                    startTime,
                    endTime,
                    bounds
                )
            // Event quotes are requested by event id and bounds only; the time window is not sent.
            event != null -> quoteRepository.getEventQuotes(event!!.id, bounds)
            venue != null ->
                quoteRepository.getVenueQuotes(
                    venue!!.id,
                    venue!!.isEnhancedAirport,
                    startTime,
                    endTime,
                    bounds
                )
            coordinates != null ->
                quoteRepository.getCoordinatesQuotes(
                    coordinates!!.latitude, coordinates!!.longitude,
                    startTime,
                    endTime,
                    bounds
                )
            else -> null
        }
    }

    /**
     * Loading shows the spinner. The first Success frames the camera. Later results add only
     * markers whose `locationId` is not already shown: with ids 1, 2 and 3 returned and 2 present,
     * only 1 and 3 are added and counted.
     */
    private fun searchQuotes(bounds: BoundsModel? = null) {
        loadQuotes(bounds)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                when (it) {
                    is RequestState.Loading -> view?.showSearchBarLoading()
                    is RequestState.Success -> {
                        // Captured before `animateInitial`, whose callback may set `hasAnimated`,
                        // so the dialog check below still treats this response as the first one.
                        val isFirstSearch = !hasAnimated

                        if (!hasAnimated) {
                            animateInitial(it.data)
                            if (it.data.isEmpty()) {
                                view?.showNoLocationsForSelectedDateError()
                            }
                        }

                        view?.hideSearchBarLoading()
                        var visibleMarkers = 0

                        it.data.forEach { quote ->
                            // Don't add duplicate pins
                            if (view?.containsMarker(quote.locationId) != true) {
                                val visible = filters.isVisible(quote)
                                if (visible) {
                                    visibleMarkers += 1
                                }
                                // New markers pass the visibility result for both flags, whereas
                                // `restoreMarkers` passes false for the first one.
                                view?.addMarker(quote, visible, visible)
                                view?.trackButtonImpression(Analytics.PIN_BUTTON, 0, hashMapOf(Analytics.LOCATION_ID_PROPERTY to quote.locationId))
                            }
                        }

                        // The no-facilities dialog is limited to the first search, so later pans
                        // that find only filtered-out results stay quiet.
                        if (isFirstSearch && visibleMarkers == 0 && filters.count() != 0) {
                            view?.showFiltersNoFacilitiesDialog()
                        }
                    }
                    is RequestState.Error -> {
                        view?.hideSearchBarLoading()
                        handleError(it.throwable)

                        // After a failed first search, the camera still moves to the pin, so later
                        // pans can start searching.
                        if (!hasAnimated) {
                            animateInitial(emptyList())
                        }
                    }
                }
            }
            ?.addTo(compositeDisposable)
    }

    /**
     * Reads the view's locations before clearing, then re-adds them with current filter
     * visibility; an empty list triggers a search of the visible bounds instead.
     */
    private fun restoreMarkers() {
        val locations = view?.getLocations()
        view?.clearMarkers()

        locations?.forEach { location ->
            val visible = filters.isVisible(location)
            view?.addMarker(location, false, visible)
        }

        if (locations?.isEmpty() == true) {
            searchQuotes(view?.getMapBounds())
        }
    }

    /**
     * Clears every marker first; because `searchQuotes` skips ids already shown, quotes from the
     * old time window would otherwise stay.
     */
    private fun reloadMapMarkers() {
        view?.clearMarkers()
        searchQuotes(view?.getMapBounds())
    }

    /**
     * Venue coordinates use `!!`, so a venue without coordinates throws NullPointerException here.
     */
    private fun getPinCoordinates(): CoordinatesModel? {
        return when {
            place != null -> CoordinatesModel(place!!.coordinates[0].toDouble(), place!!.coordinates[1].toDouble())
            venue != null -> CoordinatesModel(venue!!.coordinates!![0].toDouble(), venue!!.coordinates!![1].toDouble())
            coordinates != null -> CoordinatesModel(coordinates!!.latitude, coordinates!!.longitude)
            else -> null
        }
    }

    /**
     * Camera bounds are the search pin plus the first entrance of at most the first 10 quotes,
     * e.g. 25 quotes give 11 points. The pin is left out when getPinCoordinates is null.
     */
    private fun getBounds(quotes: List<QuoteModel>): List<CoordinatesModel> {
        val boundCoordinates = mutableListOf<CoordinatesModel>()

        val maxLength = if (quotes.size >= 10) 10 else quotes.size

        getPinCoordinates()?.let { boundCoordinates.add(it) }
        (0 until maxLength).map {
            // Each of the first `maxLength` quotes must have at least one entrance, or indexing
            // throws.
            quotes[it].embedded.location.entrances[0].coordinates
        }.forEach { coordinate ->
            boundCoordinates.add(CoordinatesModel(coordinate[0].toDouble(), coordinate[1].toDouble()))
        }

        return boundCoordinates
    }

    /**
     * Cancels any earlier walking request first. With no pin (an event-only search), it returns
     * without requesting, and the card keeps its previous walking time.
     */
    private fun loadWalkingDuration(quote: QuoteModel) {
        walkingDirectionsDisposable.clear()

        val pinCoordinates = getPinCoordinates() ?: return
        val entranceCoordinates = quote.embedded.location.entrances[0].coordinates
        val quoteCoordinates = CoordinatesModel(entranceCoordinates[0].toDouble(), entranceCoordinates[1].toDouble())

        directionsRepository
            .loadWalkingDuration(pinCoordinates!!, quoteCoordinates)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                when (requestState) {
                    is RequestState.Success -> view?.updateWalkingTime(requestState.data.toInt())
                    is RequestState.Error -> {
                    }
                }
            }
            .addTo(walkingDirectionsDisposable)
            .addTo(compositeDisposable)
    }

    /**
     * Event names and the property key used in view tracking calls; pin impressions attach the
     * quote's `locationId` under `LOCATION_ID_PROPERTY`.
     */
    object Analytics {
        const val SEARCH_BAR = "SearchBar"
        const val CURRENT_LOCATION_BUTTON = "CurrentLocation"
        const val FILTER_BUTTON = "Filters"
        const val PIN_BUTTON = "Pin"

        const val LOCATION_ID_PROPERTY = "locationId"
    }
}
