package com.eldezo.driverApp.home.map

import androidx.lifecycle.SavedStateHandle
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
import java.util.GregorianCalendar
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

    internal val _mapDisplayState = MutableStateFlow(MapDisplayState())
    override val mapDisplayState: StateFlow<MapDisplayState> = _mapDisplayState.asStateFlow()

    // One pending event at a time: a new one replaces the last, EmptyState means none.
    internal val _mapDisplayEvent = MutableStateFlow<MapDisplayEvent>(MapDisplayEvent.EmptyState)
    override val mapDisplayEvent: StateFlow<MapDisplayEvent> = _mapDisplayEvent.asStateFlow()

    override val allInFilter: Map<String, Set<String>>? = null

    // Search input
    internal var place: PlaceModel? = null
    internal var venue: VenueModel? = null
    internal var event: EventModel? = null
    internal var currentInput: String? = null
    internal var searchId: String? = null
    internal lateinit var startDateAndTime: ZonedDateTime
    internal lateinit var endDateAndTime: ZonedDateTime
    internal var isEvent = false
    internal var isDeeplink = false
    internal var isMapBanner = false

    // Map
    internal var coordinates: CoordinatesModel? = null
    internal var userLocation: UserLocationModel? = null
    internal var isFirstTimeMovement = true
    internal var showBookAgainQuoteError = false
    internal var markersList: List<MarkerModel> = emptyList()
    internal var selectedMarker: MarkerModel? = null
    internal val listOfLocations = mutableListOf<LocationUiModel>()

    /**
     * The searched point: the chosen coordinates, else the user's location, else (0, 0).
     */
    internal val pinCoordinates: CoordinatesModel
        get() = coordinates ?: userLocation?.let {
            CoordinatesModel(it.latitude ?: 0.0, it.longitude ?: 0.0)
        } ?: CoordinatesModel(0.0, 0.0)

    init {
        // The search the fragment was opened with (MapFragment.newInstance arguments).
        place = savedStateHandle[MapFragment.ARG_PLACE]
        venue = savedStateHandle[MapFragment.ARG_VENUE]
        event = savedStateHandle[MapFragment.ARG_EVENT]
        isEvent = event != null
        currentInput = savedStateHandle[MapFragment.ARG_CURRENT_INPUT]
        coordinates = savedStateHandle[MapFragment.ARG_COORDINATES]
            ?: savedStateHandle[MapFragment.ARG_FALLBACK_COORDINATES]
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

    fun onStartDateAndTimeClick() {
        val now = ZonedDateTime.now()
        _mapDisplayEvent.update {
            MapDisplayEvent.ShowSelectDateDialog(
                true,
                GregorianCalendar.from(now),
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
                GregorianCalendar.from(startDateAndTime),
                endDateAndTime.year,
                endDateAndTime.monthValue,
                endDateAndTime.dayOfMonth
            )
        }
    }

    fun onLocationPermissionBannerClick() {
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
    )

    /**
     * Tracks the click, then emits an event that opens location details with the chosen quote and
     * current pin.
     */
    internal suspend fun onLocationCardBookHereButtonClick(quote: QuoteModel) {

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
}
