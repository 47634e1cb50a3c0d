/*
 * Turns a search (a place, venue, event or point, plus start and end times) into quotes, markers,
 * a location card and recommendations, and publishes all of it in one MapDisplayState. init reads
 * the search from the SavedStateHandle, fixes the times, publishes the first state, starts
 * location updates and launches the first search. Later searches come from map gestures, picked
 * times and the more-parking banner. Their results return through collectors and helpers that
 * receive the view model and write its internal fields and flows. Requests for the fragment go
 * into one pending MapDisplayEvent, which the fragment clears with onDisplayEventHandled before
 * acting on it.
 */
package com.eldezo.driverApp.home.map

import androidx.lifecycle.SavedStateHandle
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.RecommendationModel
import com.eldezo.driverApp.core.util.AmenityEnum
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingName
import com.eldezo.driverApp.core.util.extensions.displayOnDemandPrice
import com.eldezo.driverApp.core.util.extensions.displayPrice
import com.eldezo.driverApp.core.util.extensions.hasAmenity
import com.eldezo.driverApp.core.util.extensions.isBle
import com.eldezo.driverApp.core.util.extensions.isBookable
import com.eldezo.driverApp.core.util.extensions.isOsl
import com.eldezo.driverApp.core.util.extensions.isSavingsVsDriveUp
import com.eldezo.driverApp.core.util.extensions.isSod
import com.eldezo.driverApp.core.util.extensions.isSpg
import com.eldezo.driverApp.core.util.extensions.isStp
import com.eldezo.driverApp.core.util.getDefaultEndTime
import com.eldezo.driverApp.core.util.getDefaultStartTime
import com.eldezo.driverApp.core.util.getFormattedApiDateAndTime
import com.eldezo.driverApp.core.util.getFormattedDate
import com.eldezo.driverApp.core.util.getFormattedTime
import com.eldezo.driverApp.core.util.getUTCDay
import com.eldezo.driverApp.core.util.getUTCToday
import com.eldezo.driverApp.core.util.getValidEndTime
import com.eldezo.driverApp.home.map.models.BookingType
import com.eldezo.driverApp.home.map.models.FabsState
import com.eldezo.driverApp.home.map.models.OnDemandOptionState
import com.eldezo.driverApp.home.map.models.RecommendationsPositionState
import com.eldezo.driverApp.home.map.models.SearchInput
import com.eldezo.driverApp.home.map.models.SearchInputDate
import com.eldezo.driverApp.home.map.utils.getBounds
import com.eldezo.driverApp.home.map.utils.getCenterCoordinates
import com.eldezo.driverApp.home.map.utils.getMapBounds
import com.eldezo.driverApp.home.map.utils.latlng
import com.eldezo.driverApp.home.map.utils.withinStreetParkingBounds
import com.eldezo.driverApp.home.recommendations.locationcard.ui.ParkingProbability
import com.eldezo.driverApp.home.ui.state.LocationPermissionStatus
import com.eldezo.driverApp.location.isValid
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.ImmutableList
import com.seltenex.android.sdk.bookings.Booking
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.abtest.AbTestRepository
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.model.Filters
import com.eldezo.driverApp.core.data.usecase.CreateStreetLinesUseCase
import com.eldezo.driverApp.core.data.usecase.LocationRecommendationUseCase
import com.eldezo.driverApp.core.data.usecase.ValidatePermissionsUseCase
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.QuoteResponseModel
import com.eldezo.driverApp.core.model.BoundsModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider
import com.eldezo.driverApp.core.util.extensions.isSupportedOnDemand
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.home.map.models.LocationCardDetail
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import com.eldezo.driverApp.home.map.models.MapDisplayEvent
import com.eldezo.driverApp.home.map.models.MapDisplayState
import com.eldezo.driverApp.home.map.models.MarkerModel
import com.eldezo.driverApp.home.map.models.SnackbarError
import com.eldezo.driverApp.home.map.models.UserNearParkingStatus
import com.eldezo.driverApp.home.map.utils.PolygonUtils
import com.eldezo.driverApp.home.recommendations.locationcard.ui.LocationUiModel
import com.eldezo.driverApp.location.UserLocationModel
import com.eldezo.driverApp.location.UserLocationProvider
import com.google.android.gms.maps.Projection
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * State holder of the Explore map: the pin, the search (place, venue, event, times), the markers
 * and the location card. Screen actions arrive as onX calls and leave as MapDisplayEvent values.
 * Constructor order is the one MapViewModel_Factory passes.
 */
@HiltViewModel
class MapViewModel @Inject constructor(
    internal val userLocationProvider: UserLocationProvider,
    internal val quoteRepository: QuoteRepository,
    internal val geocodeRepository: GeocodeRepository,
    internal val directionsRepository: DirectionsRepository,
    internal val filters: Filters,
    @Named("client_id") internal val clientId: String,
    internal val authenticationManager: AuthenticationManager,
    internal val staticFeatureFlags: StaticFeatureFlags,
    internal val aldabexManager: AldabexManager,
    internal val abTestRepository: AbTestRepository,
    internal val polygonUtils: PolygonUtils,
    internal val locationRecommendationUseCase: LocationRecommendationUseCase,
    internal val validatePermissionsUseCase: ValidatePermissionsUseCase,
    internal val createStreetLinesUseCase: CreateStreetLinesUseCase,
    internal val dispatcher: CoroutineDispatcher,
    internal val clientSettingsProvider: ClientSettingsProvider,
    internal val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), MapViewModelContract {

    /**
     * Every change goes through update with copy, so each writer replaces only its own fields and
     * leaves the rest of the screen as it was.
     */
    internal val _mapDisplayState = MutableStateFlow(MapDisplayState())
    override val mapDisplayState: StateFlow<MapDisplayState> = _mapDisplayState.asStateFlow()

    // One pending event at a time: a new one replaces the last, EmptyState means none.
    internal val _mapDisplayEvent = MutableStateFlow<MapDisplayEvent>(MapDisplayEvent.EmptyState)
    override val mapDisplayEvent: StateFlow<MapDisplayEvent> = _mapDisplayEvent.asStateFlow()

    /**
     * Read once when the view model is built, then passed to every displayPrice and
     * displayOnDemandPrice call on the location card.
     */
    override val allInFilter: Map<String, Set<String>>? =
        clientSettingsProvider.getClientSetting(ClientSettingName.AllInPricing)

    override var pageName: String = "SearchResults"
    override var pageType: String = "SearchResults"

    // Where the recommendations bottom sheet stands (state and slide offset), as the fragment
    // reports it; RecommendationsView and the drawer follow it.
    internal val _recommendationsPositionState = MutableStateFlow(
        RecommendationsPositionState(BottomSheetBehavior.STATE_COLLAPSED, -1f)
    )
    override val recommendationsPositionState: StateFlow<RecommendationsPositionState> =
        _recommendationsPositionState.asStateFlow()

    // Search input
    internal var place: PlaceModel? = null
    /**
     * The search text prefers the place's short name, then the venue name, then the typed input; a
     * search that has both a place and a venue shows the place.
     */
    internal var venue: VenueModel? = null
    /**
     * A non-null event hides the times in the search bar and makes the quote search ask by event
     * id, with no start or end time.
     */
    internal var event: EventModel? = null
    internal var currentInput: String? = null
    internal var searchId: String? = null
    /**
     * Both are assigned in every branch of init before anything reads them, so they are set once
     * construction ends; the date and time pickers change them afterwards.
     */
    internal lateinit var startDateAndTime: ZonedDateTime
    internal lateinit var endDateAndTime: ZonedDateTime
    internal var isEvent = false
    internal var isDeeplink = false
    internal var isMapBanner = false

    // Map
    internal var coordinates: CoordinatesModel? = null
    /**
     * Written by the location collector; pinCoordinates falls back to it whenever coordinates is
     * null.
     */
    internal var userLocation: UserLocationModel? = null
    /**
     * Stays true until animateInitialPosition runs; while it is true, onMapMoved does not search,
     * even after a gesture.
     */
    internal var isFirstTimeMovement = true
    internal var showBookAgainQuoteError = false
    /**
     * The working copy of the markers; onFiltersUpdated and onMapClick publish it to the map as an
     * ImmutableList copy.
     */
    internal var markersList: List<MarkerModel> = emptyList()
    /**
     * createMarkersList keeps a marker selected when its location id matches this one's, so a new
     * set of quotes keeps the selection; onMapClick clears it.
     */
    internal var selectedMarker: MarkerModel? = null
    /**
     * Emptied at the start of each quotes-and-recommendations load.
     */
    internal val listOfLocations = mutableListOf<LocationUiModel>()

    /**
     * The searched point: the chosen coordinates, else the user's location, else (0, 0).
     */
    internal val pinCoordinates: CoordinatesModel
        get() = coordinates ?: userLocation?.let {
            // Example: with no coordinates and a fix of latitude 51.5 with no longitude, the pin
            // is (51.5, 0.0); with no fix either, it is (0.0, 0.0).
            CoordinatesModel(it.latitude ?: 0.0, it.longitude ?: 0.0)
        } ?: CoordinatesModel(0.0, 0.0)

    /**
     * The order matters: the search fields and both times must be set before the state update,
     * because searchInput reads the lateinit times and would throw
     * UninitializedPropertyAccessException before they are assigned.
     */
    init {
        // The search the fragment was opened with (MapFragment.newInstance arguments).
        place = savedStateHandle[MapFragment.ARG_PLACE]
        venue = savedStateHandle[MapFragment.ARG_VENUE]
        event = savedStateHandle[MapFragment.ARG_EVENT]
        isEvent = event != null
        currentInput = savedStateHandle[MapFragment.ARG_CURRENT_INPUT]
        // Example: with no coordinates argument but fallback coordinates given, the fallback
        // becomes the pin; with neither, coordinates stays null and the pin follows the user's
        // location.
        coordinates = savedStateHandle[MapFragment.ARG_COORDINATES]
            ?: savedStateHandle[MapFragment.ARG_FALLBACK_COORDINATES]
        // A missing flag reads as false; the deep-link newInstance sets it to true.
        isDeeplink = savedStateHandle[MapFragment.ARG_NAVIGATE_TO_MAP] ?: false

        // Both times must be given to be used; otherwise both fall back to the defaults.
        val startTime: String? = savedStateHandle[MapFragment.ARG_START_TIME]
        // Both strings are parsed as ISO-8601 zoned date-times, and a malformed one throws
        // DateTimeParseException out of the constructor.
        val endTime: String? = savedStateHandle[MapFragment.ARG_END_TIME]
        if (startTime != null && endTime != null) {
            startDateAndTime = ZonedDateTime.parse(startTime)
            endDateAndTime = ZonedDateTime.parse(endTime)
        } else {
            startDateAndTime = getDefaultStartTime()
            endDateAndTime = getDefaultEndTime()
        }

        // userLocation is still null here, since location updates start only below, so the initial
        // camera target is the argument coordinates or (0, 0).
        _mapDisplayState.update {
            it.copy(
                mapState = it.mapState.copy(initialCoordinates = pinCoordinates),
                searchInput = searchInput(),
                mapFabState = fabsState(),
            )
        }
        // Location collection starts only after the initial state is published.
        loadCurrentLocation()
        // The first search reads pinCoordinates when it runs, so a location fix that arrives
        // before it changes what is searched.
        viewModelScope.launch { searchQuotes() }
    }

    /**
     * The search bar: the place, venue or pin name, the times (none for an event, whose time is
     * fixed) and the bar's callbacks.
     */
    internal fun searchInput() = SearchInput(
        searchText = place?.shortName ?: venue?.name ?: currentInput,
        startInfo = if (event == null) {
            // Formatted from the current times, so searchInput has to be rebuilt and republished
            // after every time change, as onSearchTimeSelected does.
            SearchInputDate(startDateAndTime.getFormattedDate(), startDateAndTime.getFormattedTime())
        } else null,
        endInfo = if (event == null) {
            SearchInputDate(endDateAndTime.getFormattedDate(), endDateAndTime.getFormattedTime())
        } else null,
        eventName = event?.name,
        onSearchBarClick = ::onSearchBarClick,
        onStartDateAndTimeClick = ::onStartDateAndTimeClick,
        onEndDateAndTimeClick = ::onEndDateAndTimeClick,
    )

    /**
     * filterCount is null rather than 0 when no filter is set: no active filters give null and two
     * give 2. The permission status is read when the state is built.
     */
    internal fun fabsState() = FabsState(
        filterCount = filters.count().takeIf { it > 0 },
        isStreetParkingEnabled = staticFeatureFlags.isStreetParkingEnabled,
        locationPermission = if (validatePermissionsUseCase.isLocationPermissionGranted()) {
            LocationPermissionStatus.HasPermission
        } else {
            LocationPermissionStatus.NoPermission
        },
        onUserLocationClick = ::onUserLocationClick,
        onStreetParkingClick = ::onStreetParkingButtonClick,
        onFilterButtonClick = ::onFilterButtonClick,
        onCloseStreetParkingLegend = ::onLegendCloseButtonClick,
        onLocationPermissionBannerClick = ::onLocationPermissionBannerClick,
        onMoreParkingClick = ::showMoreParking,
    )

    /**
     * Keeps userLocation current; the first fix also seeds the pin when the search has none.
     */
    internal fun loadCurrentLocation() {
        // Each emission from updateLocation goes to the collector together with this view model,
        // and collection lasts until viewModelScope is cancelled.
        viewModelScope.launch {
            userLocationProvider.updateLocation().collect(MapViewModelLoadCurrentLocationCollector(this@MapViewModel))
        }
    }

    /**
     * Searches quotes for the pin (bounds null) or the visible map; with recommendations when the
     * pin lies in a recommendations area.
     */
    internal suspend fun searchQuotes(bounds: BoundsModel? = null, zoom: Float? = null) =
        SearchQuotes(addRecommendations = true, viewModel = this, bounds = bounds, zoom = zoom).run()

    /**
     * The quotes for the search source, in the order place, event, venue, coordinates.
     */
    internal fun loadQuotes(bounds: BoundsModel?): Flow<RequestState<out Any>> {
        // Both times are formatted when the Flow is built, so a later time change needs a new
        // search to take effect.
        val startTime = startDateAndTime.getFormattedApiDateAndTime()
        val endTime = endDateAndTime.getFormattedApiDateAndTime()
        return when {
            // place is a var and can't be smart-cast, so !! reads the field again. A place search
            // centres on the place's own coordinates while the anchor stays the pin.
            place != null -> quoteRepository.getCoordinatesQuotes(
                place!!.coordinates.latitude, place!!.coordinates.longitude, startTime, endTime, bounds,
                anchorCoordinates = pinCoordinates
            )
            // An event search sends no start or end time, so the times formatted above go unused
            // for it.
            event != null -> quoteRepository.getEventQuotes(event!!.id, bounds, anchorCoordinates = pinCoordinates)
            // A venue search passes the venue's airport flag along with the times.
            venue != null -> quoteRepository.getVenueQuotes(
                venue!!.id, venue!!.isEnhancedAirport, startTime, endTime, bounds,
                anchorCoordinates = pinCoordinates
            )
            else -> quoteRepository.getCoordinatesQuotes(
                pinCoordinates.latitude, pinCoordinates.longitude, startTime, endTime, bounds,
                anchorCoordinates = pinCoordinates
            )
        }
    }

    /**
     * As loadQuotes, with the recommendations for the same search.
     */
    internal fun loadQuotesAndRecommendations(bounds: BoundsModel?): Flow<RequestState<out Any>> {
        val startTime = startDateAndTime.getFormattedApiDateAndTime()
        val endTime = endDateAndTime.getFormattedApiDateAndTime()
        // A new set of recommendations replaces the cards of the last one.
        listOfLocations.clear()
        // The clear happens when the Flow is built, before anything has been collected.
        return when {
            // Same arguments as the plain coordinates search, with the pin passed last as the
            // anchor.
            place != null -> quoteRepository.getCoordinatesQuotesAndRecommendations(
                place!!.coordinates.latitude, place!!.coordinates.longitude, startTime, endTime, bounds, null, pinCoordinates
            )
            // As in loadQuotes, the event search takes no times.
            event != null -> quoteRepository.getEventQuotesAndRecommendations(event!!.id, bounds, pinCoordinates)
            venue != null -> quoteRepository.getVenueQuotesAndRecommendations(
                venue!!.id, venue!!.isEnhancedAirport, startTime, endTime, bounds, pinCoordinates
            )
            else -> quoteRepository.getCoordinatesQuotesAndRecommendations(
                pinCoordinates.latitude, pinCoordinates.longitude, startTime, endTime, bounds, null, pinCoordinates
            )
        }
    }

    /**
     * First load only: frames the pin and the first quotes, or the pin alone at street zoom.
     */
    internal fun animateInitialPosition(quotes: List<QuoteModel>? = null) {
        // Cleared first, so from now on user gestures in onMapMoved can search.
        isFirstTimeMovement = false
        // Example: null or empty quotes put the pin in the centre at zoom 16; three quotes give a
        // frame around the points getBounds returns for them and the pin.
        val update = if (!quotes.isNullOrEmpty()) {
            val builder = LatLngBounds.builder()
            quotes.getBounds(pinCoordinates).forEach { builder.include(it.latlng()) }
            // CAMERA_PADDING is the padding, in pixels, kept between the frame and each edge of
            // the map.
            CameraUpdateFactory.newLatLngBounds(builder.build(), CAMERA_PADDING)
        } else {
            CameraUpdateFactory.newLatLngZoom(pinCoordinates.latlng(), INITIAL_ZOOM)
        }
        // The camera update is only stored in the state, for the map to apply.
        _mapDisplayState.update { it.copy(mapState = it.mapState.copy(navigateToPosition = update)) }
    }

    /**
     * One marker per quote, keeping the selection; filters decide which are visible.
     */
    internal fun createMarkersList(quotes: List<QuoteModel>): List<MarkerModel> =
        quotes.map { quote ->
            MarkerModel(
                quote = quote,
                isSelected = selectedMarker?.quote?.location?.id == quote.location.id,
                isVisible = filters.isVisible(quote),
            )
        }

    override fun onMarkerClick(marker: MarkerModel) {
        trackButtonImpression(PIN_BUTTON, 0, hashMapOf(LOCATION_ID_PROPERTY to marker.quote.location.id))
        // Example: with markers A, B and C and a click on B, only B becomes selected, and A and C
        // are deselected.
        markersList = markersList.map { it.copy(isSelected = it.quote.location.id == marker.quote.location.id) }
        // This selected copy goes to the route collector together with the marker as it was
        // clicked.
        val selected = marker.copy(isSelected = true)
        // The card shows at once; the walking route and time follow when they arrive.
        _mapDisplayState.update {
            it.copy(locationCard = getLocationCard(marker.quote, null))
        }
        // The previous route request is cancelled so that a slow route for an earlier marker does
        // not land on this marker's card.
        walkingRouteJob?.cancel()
        walkingRouteJob = viewModelScope.launch {
            // The walking route runs from the pin, not from the user's location.
            directionsRepository.loadWalkingRoute(pinCoordinates, marker.quote.location.coordinates)
                .collect(MarkerWalkingRouteCollector<Unit>(this@MapViewModel, selected, marker))
        }
    }

    /**
     * Holds the walking-route request in flight; onMarkerClick cancels it before starting the next
     * one.
     */
    private var walkingRouteJob: Job? = null

    /**
     * Below the minimum zoom the area is too large to search and only the error shows; a move
     * the user made searches the visible map.
     */
    override fun onMapMoved(projection: Projection?, zoom: Float, isGesture: Boolean) {
        // Without a projection nothing happens, not even the zoom check.
        if (projection == null) return
        // Example: at zoom 10, or at exactly 11, the error shows and no search runs; at 11.5 the
        // search can go ahead.
        if (zoom <= MINIMUM_ZOOM_LEVEL_TO_SEARCH) {
            _mapDisplayState.update { it.copy(mapSnackbarError = SnackbarError.ZoomedOutTooFarError) }
            return
        }
        // Only the zoom error is dismissed here; any other snackbar error stays.
        if (_mapDisplayState.value.mapSnackbarError is SnackbarError.ZoomedOutTooFarError) {
            dismissSnackbarError()
        }
        // Moves with isGesture false never search, and neither does any move before the first
        // framing.
        if (isGesture && !isFirstTimeMovement) {
            // The bounds are taken now, from this move's projection, before the coroutine starts.
            val bounds = projection.getMapBounds()
            viewModelScope.launch {
                searchQuotes(bounds, zoom)
                // Street parking is searched only after the quote search has finished, and only
                // while its button is on.
                if (_mapDisplayState.value.mapFabState.isStreetParkingSelected) {
                    searchStreetParking(projection)
                }
            }
        }
    }

    internal suspend fun searchStreetParking(projection: Projection) {
        // Outside the street parking bounds no request is made, and the lines already drawn stay.
        if (!projection.visibleRegion.latLngBounds.withinStreetParkingBounds()) return
        // On-street quotes use the centre of the visible map, not the pin.
        val center = projection.getCenterCoordinates()
        quoteRepository.getOnStreetQuotes(
            center.latitude,
            center.longitude,
            startDateAndTime.getFormattedApiDateAndTime(),
            endDateAndTime.getFormattedApiDateAndTime(),
        ).collect(SearchStreetParkingCollector(this))
    }

    fun onFilterButtonClick() {
        trackButtonClick(FILTER_BUTTON)
        // The dialog gets the number of visible markers and whether any marker supports on demand;
        // for example, 10 markers of which 4 are visible give 4.
        _mapDisplayEvent.update {
            MapDisplayEvent.ShowFilterDialogEvent(
                markersList.count { it.isVisible },
                markersList.any { it.quote.location.isSupportedOnDemand() }
            )
        }
    }

    /**
     * The filters changed: markers are shown or hidden again and the filter count updated.
     */
    fun onFiltersUpdated() {
        // Visibility is worked out again from each marker's quote, and the selection is kept.
        markersList = markersList.map { it.copy(isVisible = filters.isVisible(it.quote)) }
        _mapDisplayState.update {
            it.copy(
                mapState = it.mapState.copy(markersList = ImmutableList.copyOf(markersList)),
                mapFabState = it.mapFabState.copy(filterCount = filters.count().takeIf { count -> count > 0 }),
            )
        }
        // An open filters dialog shows how many markers its filters leave.
        _mapDisplayEvent.update {
            // Set even when no dialog is open; in that case the fragment finds no dialog and does
            // nothing.
            MapDisplayEvent.UpdateFilterDialogEvent(
                markersList.count { it.isVisible },
                markersList.any { it.quote.location.isSupportedOnDemand() }
            )
        }
    }

    fun onLegendCloseButtonClick() {
        // Hides only the legend; the street parking lines stay.
        _mapDisplayState.update {
            it.copy(mapFabState = it.mapFabState.copy(isStreetParkingLegendVisible = false))
        }
    }

    /**
     * Street parking lines are switched on and off; switching on shows the legend.
     */
    fun onStreetParkingButtonClick() {
        // Example: turning it on shows the legend and keeps any lines already drawn; turning it
        // off hides the legend and empties streetLines.
        val selected = !_mapDisplayState.value.mapFabState.isStreetParkingSelected
        _mapDisplayState.update {
            it.copy(
                mapFabState = it.mapFabState.copy(
                    isStreetParkingSelected = selected,
                    isStreetParkingLegendVisible = selected,
                ),
                mapState = if (selected) it.mapState else it.mapState.copy(streetLines = ImmutableList.of()),
            )
        }
    }

    /**
     * Moves to the user when the location is known, else asks for the permission.
     */
    fun onUserLocationClick() {
        trackButtonClick(CURRENT_LOCATION_BUTTON)
        val location = userLocation
        // With a valid fix the camera moves to it at zoom 16.
        if (location.isValid()) {
            _mapDisplayState.update {
                it.copy(
                    mapState = it.mapState.copy(
                        navigateToPosition = CameraUpdateFactory.newLatLngZoom(
                            LatLng(location!!.latitude!!, location.longitude!!), USER_LOCATION_ZOOM
                        )
                    )
                )
            }
        } else if (!validatePermissionsUseCase.isLocationPermissionGranted()) {
            // Reached only when there is no valid fix and no permission; with the permission
            // granted but no valid fix yet, the tap does nothing.
            _mapDisplayEvent.update { MapDisplayEvent.RequestLocationPermission }
        }
    }

    /**
     * The "more parking" banner zooms out one step around the pin and searches again.
     */
    fun showMoreParking() {
        isMapBanner = true
        // CameraUpdateFactory.zoomOut lowers the zoom by one level, and the banner hides at once.
        _mapDisplayState.update {
            it.copy(
                mapState = it.mapState.copy(
                    navigateToPosition = CameraUpdateFactory.zoomOut()
                ),
                mapFabState = it.mapFabState.copy(showMoreParkingBanner = false),
            )
        }
        // The new search uses the pin rather than the visible map, and it starts without waiting
        // for the zoom to finish.
        viewModelScope.launch { searchQuotes() }
    }

    /**
     * The bottom sheet reports its state and slide offset.
     */
    fun onRecommendationsPositionChanged(state: Int, offset: Float) {
        // Replaces both values every time; the fragment's callbacks fill in the half that did not
        // change.
        _recommendationsPositionState.update { RecommendationsPositionState(state, offset) }
    }

    /**
     * A recommended bookable location opens its details; any other shows the non-bookable
     * dialog with its walking time.
     */
    override fun recommendationLocationClicked(location: LocationUiModel, walkingTime: String, position: Int) {
        trackClick(RECOMMENDATION_CARD, "Card", position, hashMapOf(LOCATION_ID_PROPERTY to location.locationId))
        val quote = location.quoteModel
        _mapDisplayEvent.update {
            // Both conditions are needed for details, so a bookable location without a quote still
            // gets the non-bookable dialog.
            if (location.isBookable && quote != null) {
                MapDisplayEvent.LaunchLocationDetailsActivityEvent(quote, pinCoordinates)
            } else {
                MapDisplayEvent.LaunchRecommendationsNonBookableDialog(location, walkingTime)
            }
        }
    }

    /**
     * Example: closed true with no time stamp sends RequestId and Closed "true"; a time stamp is
     * added as Message.
     */
    internal fun trackRecommendationsDrawer(closed: Boolean, position: Int, requestId: String, timeStamp: String?) {
        val properties = hashMapOf("RequestId" to requestId, "Closed" to closed.toString())
        timeStamp?.let { properties["Message"] = it }
        trackEvent("Impression", RECOMMENDATIONS_DRAWER, "Drawer", position, properties)
    }

    /**
     * Example: 12 quotes of which 5 are bookable send ResultCount "12" and BookableCount "5".
     */
    internal fun searchOutputTracking(quotes: QuoteResponseModel) {
        trackEvent(
            "Search", "Output", "DestinationSearch", null,
            hashMapOf(
                "RequestId" to quotes.requestId,
                "ResultCount" to quotes.quotes.size.toString(),
                "BookableCount" to quotes.quotes.count { it.isBookable() }.toString(),
            )
        )
    }

    internal fun searchResultsMapTracking(requestId: String, zoom: String) {
        trackEvent("Search", "Results", "Map", null, hashMapOf("RequestId" to requestId, "Zoom" to zoom))
    }

    internal fun getParkingType(event: EventModel?): String = if (event == null) "Daily" else "Event"

    /**
     * The recommendation's own first base price wins; otherwise the first base price of its quote
     * is used, for off-street and street recommendations alike; with neither, the result is null.
     */
    internal fun getBookableRate(location: RecommendationModel): Money? =
        location.purchaseOptions.firstOrNull()?.basePrice
            ?: (location as? RecommendationModel.OffStreet)?.quoteModel?.purchaseOptions?.firstOrNull()?.basePrice
            ?: (location as? RecommendationModel.Street)?.quoteModel?.purchaseOptions?.firstOrNull()?.basePrice

    /**
     * The labels of the quote's main amenities, in a fixed order.
     */
    internal fun getTopLevelAmenities(quote: QuoteModel): List<String> =
        TOP_LEVEL_AMENITIES.filter { quote.hasAmenity(it.first) }.map { it.second }

    /**
     * Example: 20 gives VeryBusy, 50 gives LittleBusy, 80 gives NotVeryBusy, and null gives no
     * label.
     */
    internal fun getParkingProbability(probability: Int?): ParkingProbability? = when (probability) {
        null -> null
        in 0..33 -> ParkingProbability.VeryBusy
        in 34..66 -> ParkingProbability.LittleBusy
        else -> ParkingProbability.NotVeryBusy
    }

    /**
     * The location card for a quote: address, name, amenity chips, the booking options it offers
     * and the walking time when known.
     */
    internal fun getLocationCard(quote: QuoteModel, walkingTime: String?): LocationCardDetail {
        // At most two options fill the card: a reservation when the quote is bookable, then the
        // first of STP, on-demand or non-bookable whose condition holds.
        val options = mutableListOf<BookingType>()
        if (quote.isBookable()) {
            options.add(
                BookingType.ReservationBooking(
                    bookingPrice = quote.displayPrice(allInFilter).format(),
                    savings = if (quote.isSavingsVsDriveUp()) {
                        // The savings are the first drive-up price minus the first base price; a
                        // drive-up price of 20 and a base price of 15 show 5.
                        quote.nonBookableOptions[0].price.subtract(quote.purchaseOptions[0].basePrice).format()
                    } else null,
                    onClick = ::onBookingTypeSelected
                )
            )
        }
        when {
            // STP is checked before on-demand, so an STP location with on-demand options gets only
            // the STP option.
            quote.location.isStp() && quote.onDemandOptions.isNotEmpty() -> options.add(
                BookingType.STPBooking(
                    cost = quote.onDemandOptions[0].displayOnDemandPrice(allInFilter, quote.location).format(),
                    onClick = ::onBookingTypeSelected
                )
            )
            quote.location.isSupportedOnDemand() && quote.onDemandOptions.isNotEmpty() -> options.add(
                BookingType.OnDemandBooking(
                    cost = quote.onDemandOptions[0].displayOnDemandPrice(allInFilter, quote.location).format(),
                    onDemandOption = quote.location.onDemandOptionState(),
                    onClick = ::onBookingTypeSelected
                )
            )
            // A non-bookable option needs an unbookable quote, so it never appears beside a
            // reservation.
            !quote.isBookable() && quote.nonBookableOptions.isNotEmpty() -> options.add(
                BookingType.NonBookableBooking(quote.nonBookableOptions[0].price.format())
            )
        }
        val chips = mutableListOf<Int>()
        if (quote.hasAmenity(AmenityEnum.COVERED)) chips.add(R.string.title_covered)
        if (quote.hasAmenity(AmenityEnum.UNCOVERED)) chips.add(R.string.title_uncovered)
        if (quote.hasAmenity(AmenityEnum.SHUTTLE)) chips.add(R.string.title_shuttle)
        if (quote.hasAmenity(AmenityEnum.VALET)) chips.add(R.string.title_valet)
        if (quote.hasAmenity(AmenityEnum.SELF_PARKING)) chips.add(R.string.title_selfPark)
        // The card shows the first MAX_CHIPS chips with the number left over; with all five
        // amenities it shows covered, uncovered and shuttle and a count of 2. The first option
        // sets which button state starts selected.
        return bindCardActions(
            LocationCardDetail(
                quote = quote,
                locationAddress = quote.location.address,
                locationName = quote.location.name,
                amenities = if (chips.isEmpty()) mapOf() else mapOf(chips.take(MAX_CHIPS) to chips.size - MAX_CHIPS),
                bookingOption1 = options.getOrNull(0),
                bookingOption2 = options.getOrNull(1),
                selectedBookingTypeButtonState = options.firstOrNull()?.buttonState(),
                walkingTime = walkingTime,
            )
        )
    }

    /**
     * A booking option card was chosen: the card's buttons follow it.
     */
    internal fun onBookingTypeSelected(state: LocationMerchandisingButtonState) {
        // With no card showing, the card stays null and the choice is dropped.
        _mapDisplayState.update {
            it.copy(locationCard = it.locationCard?.copy(selectedBookingTypeButtonState = state))
        }
    }

    /**
     * Example: a reservation option is tracked as "LocationCardReservationBooking".
     */
    internal fun trackCardLocationOptionImpression(quote: QuoteModel, bookingType: BookingType) {
        trackButtonImpression(
            "LocationCard" + bookingType::class.java.simpleName, 0,
            hashMapOf(LOCATION_ID_PROPERTY to quote.location.id)
        )
    }

    /**
     * In the same way, a button state is tracked as "LocationCard" followed by its class's simple
     * name.
     */
    internal fun trackCardLocationButtonImpression(quote: QuoteModel, state: LocationMerchandisingButtonState) {
        trackButtonImpression(
            "LocationCard" + state::class.java.simpleName, 0,
            hashMapOf(LOCATION_ID_PROPERTY to quote.location.id)
        )
    }

    /**
     * The fragment has carried out the pending event; EmptyState keeps it from running twice.
     */
    fun onDisplayEventHandled() {
        _mapDisplayEvent.update { MapDisplayEvent.EmptyState }
    }

    internal fun handleQuotesLoaded(quoteResponse: QuoteResponseModel) =
        handleQuotesLoadedBody(quoteResponse)

    internal fun searchInputTracking(quotes: QuoteResponseModel, bounds: BoundsModel?) =
        SearchInputTracking(quotes, this, bounds).run()

    fun onSearchBarClick() {
        _mapDisplayEvent.update { MapDisplayEvent.NavigateToSearchLocationEvent }
    }

    /**
     * Passes today (UTC) as the picker's minimum date; the end date picker passes the start's day
     * instead, so the end can't be picked before the start's day.
     */
    fun onStartDateAndTimeClick() {
        _mapDisplayEvent.update {
            MapDisplayEvent.ShowSelectDateDialog(
                true,
                getUTCToday(),
                startDateAndTime.year,
                startDateAndTime.monthValue,
                startDateAndTime.dayOfMonth
            )
        }
    }

    fun onEndDateAndTimeClick() {
        _mapDisplayEvent.update {
            MapDisplayEvent.ShowSelectDateDialog(
                false,
                startDateAndTime.getUTCDay(),
                endDateAndTime.year,
                endDateAndTime.monthValue,
                endDateAndTime.dayOfMonth
            )
        }
    }

    /**
     * A date picked in the search bar (one-based month): the map searches again, and the time picker follows.
     */
    fun onDateSelected(isStartTime: Boolean, year: Int, month: Int, dayOfMonth: Int) {
        // Example: from day 31 of a month, picking day 14 of a 30-day month works because
        // withMonth first clamps the day to 30 and withDayOfMonth then sets 14.
        val date = if (isStartTime) startDateAndTime else endDateAndTime
        onSearchTimeSelected(isStartTime, date.withYear(year).withMonth(month).withDayOfMonth(dayOfMonth))
        // The time is read after onSearchTimeSelected, so the time picker opens on the stored
        // time; for the end, getValidEndTime may already have moved it.
        val time = if (isStartTime) startDateAndTime else endDateAndTime
        _mapDisplayEvent.update { MapDisplayEvent.TimeSelectDialog(isStartTime, time.hour, time.minute) }
    }

    fun onTimeSelected(isStartTime: Boolean, hourOfDay: Int, minute: Int) {
        // Starts from the stored start or end, so a time picked after a date keeps that date; only
        // the hour and minute change.
        val time = if (isStartTime) startDateAndTime else endDateAndTime
        onSearchTimeSelected(isStartTime, time.withHour(hourOfDay).withMinute(minute))
    }

    /**
     * The new start or end (the end kept after the start) shows in the search bar, and the map searches again.
     */
    private fun onSearchTimeSelected(isStartTime: Boolean, picked: ZonedDateTime) {
        // The order matters: the picked value is stored, the end is checked against the new start,
        // and only then are the search bar and the search updated.
        if (isStartTime) startDateAndTime = picked else endDateAndTime = picked
        endDateAndTime = getValidEndTime(startDateAndTime, endDateAndTime)
        _mapDisplayState.update { it.copy(searchInput = searchInput()) }
        viewModelScope.launch { searchQuotes() }
    }

    /**
     * The checkout opened from the map returned the booking it bought: its parking pass opens.
     */
    fun onBookingPurchased(booking: Booking) {
        // Becomes the pending event, and the fragment opens the parking pass as a new activity.
        _mapDisplayEvent.update { MapDisplayEvent.LaunchParkingPassActivityEvent(booking) }
    }

    fun onLocationPermissionBannerClick() {
        // The same event the location button sends when the permission is missing.
        _mapDisplayEvent.update { MapDisplayEvent.RequestLocationPermission }
    }

    fun onScanSPGClick(quote: QuoteModel?) {
        _mapDisplayEvent.update { MapDisplayEvent.LaunchSPGActivity }
    }

    fun onScanSTPClick(quote: QuoteModel?) {
        _mapDisplayEvent.update { MapDisplayEvent.LaunchSTPActivity }
    }

    /**
     * A tap on the map away from the pins drops the selection, the route and the card.
     */
    override fun onMapClick() {
        // Clearing selectedMarker also keeps createMarkersList from selecting the old location
        // again when the next quotes arrive.
        selectedMarker = null
        markersList = markersList.map { it.copy(isSelected = false) }
        _mapDisplayState.update {
            it.copy(
                mapState = it.mapState.copy(
                    markersList = com.google.common.collect.ImmutableList.copyOf(markersList),
                    walkingRoute = null
                ),
                locationCard = null
            )
        }
    }

    override fun dismissSnackbarError() {
        // Empty replaces whichever error is showing.
        _mapDisplayState.update { it.copy(mapSnackbarError = SnackbarError.Empty) }
    }

    /**
     * The card's buttons take plain callbacks; each one runs its handler in viewModelScope.
     */
    internal fun bindCardActions(card: LocationCardDetail): LocationCardDetail = card.copy(
        onCloseClick = ::onMapClick,
        onLocationCardBookHereClick = { quote ->
            viewModelScope.launch { onLocationCardBookHereButtonClick(quote) }
        },
        onLocationCardDirectionsClick = { quote, type ->
            viewModelScope.launch { onLocationCardDirectionsClick(quote, type) }
        },
        onStartParkingButtonClick = { quote, type ->
            viewModelScope.launch { onStartParkingButtonClick(quote, type) }
        },
        onScanSTPClick = ::onScanSTPClick,
        onSCanSPGClick = ::onScanSPGClick,
        trackCardLocationOptionImpression = ::trackCardLocationOptionImpression,
        trackCardLocationButtonImpression = ::trackCardLocationButtonImpression,
    )

    /**
     * Tracks the click, then emits an event that opens location details with the chosen quote and
     * current pin.
     */
    internal suspend fun onLocationCardBookHereButtonClick(quote: QuoteModel) {

        // The click is tracked before the event is set, so it is counted even if another event
        // later replaces this one.
        trackButtonClick(
            "LocationCardBookAheadContinue",
            properties = hashMapOf("LocationId" to quote.location.id)
        )

        // Replaces whatever event is pending rather than queuing it.
        _mapDisplayEvent.update {
            MapDisplayEvent.LaunchLocationDetailsActivityEvent(
                quoteModel = quote,
                coordinates = pinCoordinates
            )
        }
    }

    /**
     * Only locations supported on demand are tracked, but directions are launched for every
     * location.
     */
    internal suspend fun onLocationCardDirectionsClick(
        quote: QuoteModel,
        type: LocationMerchandisingButtonState
    ) {

        if (quote.location.isSupportedOnDemand()) {
            // The "FrictionFreeType" key is only added for on-demand buttons, so other events
            // carry just "LocationId".
            val map = hashMapOf<String, String>()
            map["LocationId"] = quote.location.id
            // Any other button state sends no tracking event.
            when (type) {
                // Example: an on-demand location clicked through its non-bookable button sends
                // "LocationCardNonbookableDirections" with only LocationId.
                LocationMerchandisingButtonState.NonBookableButtonState -> {
                    //Tracking Events
                    trackButtonClick(
                        "LocationCardNonbookableDirections",
                        properties = map
                    )
                }
                is LocationMerchandisingButtonState.OnDemandButtonState -> {
                    map["FrictionFreeType"] = type.onDemandOption.name
                    //Tracking Events
                    trackButtonClick("LocationCardOnDemandDirections", properties = map)
                }
                LocationMerchandisingButtonState.STPButtonState -> {
                    //Tracking Events
                    trackButtonClick(
                        "LocationCardSTPDirections",
                        properties = map
                    )
                }
                else -> Unit
            }
        }

        // Opens directions to the quote's own coordinates, not to the user pin.
        _mapDisplayEvent.update {
            MapDisplayEvent.LaunchDirectionsAppEvent(
                locationName = quote.location.name,
                lat = quote.location.coordinates.latitude,
                lon = quote.location.coordinates.longitude,
            )
        }
    }

    /**
     * Tracks on-demand clicks only, then chooses a dialog or the start flow from how near the user
     * is to the location.
     */
    internal suspend fun onStartParkingButtonClick(
        quote: QuoteModel,
        type: LocationMerchandisingButtonState
    ) {
        val map = hashMapOf<String, String>()
        // Every button type fills LocationId.
        map["LocationId"] = quote.location.id
        // The map is filled for every button type but is only sent for on-demand.
        if (type is LocationMerchandisingButtonState.OnDemandButtonState) {
            map["FrictionFreeType"] = type.onDemandOption.name
            //Tracking Events
            trackButtonClick("LocationCardOnDemandContinue", properties = map)
        }
        _mapDisplayEvent.update {
            // Unknown proximity and not-nearby each show their own dialog; every other status
            // starts the friction-free flow.
            when (UserNearParkingStatus.getUserNearParkingStatusFromLocationModel(
                quote.location,
                userLocationProvider
            )) {
                UserNearParkingStatus.UNKNOWN -> MapDisplayEvent.OslStartLocationNotAvailableDialog(
                    quote.location
                )
                UserNearParkingStatus.NOT_NEARBY -> MapDisplayEvent.OslStartNotNearParkingDialog(
                    quote.location
                )
                else -> MapDisplayEvent.LaunchFrictionFreeActivityEvent(quote.location)
            }
        }
    }

    companion object {
        /**
         * onMapMoved compares with <=, so zoom 11 itself is already too far out.
         */
        private const val MINIMUM_ZOOM_LEVEL_TO_SEARCH = 11f
        /**
         * Used on first load when there are no quotes to frame.
         */
        private const val INITIAL_ZOOM = 16f
        /**
         * Zoom used when the location button moves the camera to a valid fix.
         */
        private const val USER_LOCATION_ZOOM = 16f
        private const val CAMERA_PADDING = 120
        /**
         * The number of amenity chips a card shows before the rest are only counted.
         */
        private const val MAX_CHIPS = 3

        private const val FILTER_BUTTON = "Filters"
        private const val CURRENT_LOCATION_BUTTON = "CurrentLocation"
        private const val PIN_BUTTON = "Pin"
        private const val RECOMMENDATION_CARD = "RecommendationCard"
        private const val RECOMMENDATIONS_DRAWER = "RecommendationsDrawer"
        private const val LOCATION_ID_PROPERTY = "LocationId"

        /**
         * The order here sets the order of the labels getTopLevelAmenities returns.
         */
        private val TOP_LEVEL_AMENITIES = listOf(
            AmenityEnum.COVERED to "Covered",
            AmenityEnum.UNCOVERED to "Uncovered",
            AmenityEnum.SHUTTLE to "Shuttle",
            AmenityEnum.VALET to "Valet",
            AmenityEnum.SELF_PARKING to "Self Park",
        )
    }
}

/** The button a booking option card stands for. */
internal fun BookingType.buttonState(): LocationMerchandisingButtonState? = when (this) {
    is BookingType.ReservationBooking -> LocationMerchandisingButtonState.ReservationButtonState
    is BookingType.STPBooking -> LocationMerchandisingButtonState.STPButtonState
    is BookingType.OnDemandBooking -> LocationMerchandisingButtonState.OnDemandButtonState(onDemandOption)
    is BookingType.NonBookableBooking -> LocationMerchandisingButtonState.NonBookableButtonState
    // Other has no button, so a card whose first option is Other starts with no selected button
    // state.
    BookingType.Other -> null
}

/** Which on-demand kind a location supports, as the location card shows it. */
internal fun LocationModel.onDemandOptionState(): OnDemandOptionState = when {
    // The first match wins: a location that is both SPG and OSL shows as SPG.
    isSpg() -> OnDemandOptionState.SPG
    isOsl() -> OnDemandOptionState.OSL
    isSod() -> OnDemandOptionState.SOD
    isBle() -> OnDemandOptionState.BLE
    else -> OnDemandOptionState.OTHER
}
