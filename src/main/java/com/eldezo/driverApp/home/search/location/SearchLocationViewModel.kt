/*
 * Drives a location search screen: trimmed text from onSearchInputChanged feeds a debounced
 * collector that calls the autocomplete use case and fills the place and event lists in a single
 * SearchLocationState flow. Picking a place or recent search saves it, first resolving its
 * coordinates when mustResolve is set. It then logs the query to aldabexManager and emits a
 * navigation event. Current location goes through the same query log but navigates with no
 * selected place. One-shot UI events live in a StateFlow that keeps only the newest value, so the
 * screen calls resetEvent after handling one. That lets an equal event be emitted again.
 */
package com.eldezo.driverApp.home.search.location

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputClick
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.usecase.AutoCompleteSearchUseCase
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.model.EventAndVenueModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.utils.add
import com.eldezo.driverApp.data.utils.addAction
import com.eldezo.driverApp.home.ui.state.LocationPermissionStatus
import com.eldezo.driverApp.location.LocationState
import com.eldezo.driverApp.location.UserLocationModel
import com.eldezo.driverApp.location.isValid
import com.eldezo.driverApp.location.UserLocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Hilt builds this with the repository, use case, location provider, tracking manager and saved
 * navigation arguments. The list-item lambdas built in the initial state call back into its
 * methods.
 */
@HiltViewModel
class SearchLocationViewModel @Inject constructor(
    internal val autoCompleteRepository: AutoCompleteRepository,
    private val autoCompleteSearchUseCase: AutoCompleteSearchUseCase,
    private val userLocationProvider: UserLocationProvider,
    private val aldabexManager: AldabexManager,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), SearchLocationViewModelContract {

    /**
     * Read-only views of the private mutable flows, so only this class can change screen state,
     * events or the raw query.
     */
    override val searchLocationState: StateFlow<SearchLocationState>
        get() = _searchLocationState
    override val searchLocationEvent: StateFlow<SearchLocationEvent>
        get() = _searchLocationEvent
    override val autoCompleteState: StateFlow<String>
        get() = _autoCompleteState

    /**
     * The initial state carries callbacks bound to this instance, so list rows report clicks and
     * impressions without a separate interface; every later state is a copy that keeps them.
     */
    internal val _searchLocationState = MutableStateFlow(
        SearchLocationState(
            onCurrentLocationClick = { onCurrentLocationClick() },
            onAutoCompleteItemClick = { position, place -> onAutoCompleteListItemClick(position, place) },
            onAutoCompleteItemVisible = { position, place -> onAutoCompleteListItemVisible(position, place) },
            onRecentSearchItemClick = { position, recentSearch ->
                onRecentSearchListItemClick(position, recentSearch)
            },
            onRecentSearchItemVisible = { position, recentSearch ->
                onRecentSearchListItemVisible(position, recentSearch)
            },
            onRelatedEventItemClick = { position, eventAndVenue ->
                onRelatedEventListItemClick(position, eventAndVenue)
            },
            onRelatedEventItemVisible = { position, eventAndVenue ->
                onRelatedEventListItemVisible(position, eventAndVenue)
            }
        )
    )
    /**
     * Starts empty and returns to EmptyEvent through resetEvent, which gives the screen a value
     * meaning nothing is pending.
     */
    private val _searchLocationEvent = MutableStateFlow<SearchLocationEvent>(SearchLocationEvent.EmptyEvent)
    /**
     * Starts as an empty string, so 400 ms after the collector starts the first value is blank and
     * both result lists are hidden.
     */
    private val _autoCompleteState = MutableStateFlow("")

    /**
     * Read only when initLocationUpdates starts; while it is NoPermission that job ends at once
     * without collecting.
     */
    private var locationPermission: LocationPermissionStatus = LocationPermissionStatus.NoPermission
    /**
     * Null until a successful fix arrives; autocomplete then sends null latitude and longitude.
     */
    internal var userLocation: UserLocationModel? = null
    /**
     * Cached copies of the last loaded lists, so start can show them again at once when the screen
     * comes back.
     */
    private var recentSearches: List<RecentSearchModel> = listOf()
    internal var autoCompleteResults: List<PlaceModel> = listOf()
    /**
     * Handles for the two long-running collectors; start checks isActive so calling it again never
     * starts a second collector.
     */
    private var locationUpdatesJob: Job? = null
    private var autoCompleteJob: Job? = null

    /**
     * Read once at construction from the navigation arguments; a missing key means false. It is
     * passed along with time-screen navigation.
     */
    private var navigateToMap: Boolean = savedStateHandle.get<Boolean>("navigate_to_map") ?: false

    //region Tracking Factors
    override var pageName: String = "LocationSearch"
    override var pageType: String = "Search"
    //endregion

    override fun start() {
        // Restores cached lists before the fresh load below finishes, so a returning screen does
        // not flash empty lists.
        viewModelScope.launch {
            if (recentSearches.isNotEmpty()) {
                _searchLocationState.update {
                    it.copy(recentSearchListState = it.recentSearchListState.copy(list = recentSearches, isVisible = true))
                }
            }

            if (autoCompleteResults.isNotEmpty()) {
                _searchLocationState.update {
                    it.copy(autoCompleteListState = it.autoCompleteListState.copy(list = autoCompleteResults, isVisible = true))
                }
            }
        }
        // Reloads on every start even when the cache was restored above, so saved searches added
        // since then appear.
        loadRecentSearches()
        // An inactive job is restarted, which covers the location job that ended at once because
        // permission was missing when it first ran.
        if (locationUpdatesJob?.isActive != true) locationUpdatesJob = initLocationUpdates()
        if (autoCompleteJob?.isActive != true) autoCompleteJob = initAutoCompleteFlow()
    }

    override fun preLoadRecentSearches() {
        loadRecentSearches()
    }

    override fun sendPageViewAnalytics() {
        trackPageView()
        trackInputImpression("SearchBar")
        trackButtonImpression("CurrentLocation")
    }

    /**
     * Clears the last event; without this, a later emission equal to the current value would not
     * reach collectors.
     */
    override fun resetEvent() {
        _searchLocationEvent.value = SearchLocationEvent.EmptyEvent
    }

    /**
     * Sets the status that initLocationUpdates checks when it starts, so this has to run before
     * start or locationPermissionGranted for location updates to be collected.
     */
    override fun hasLocationPermission(isEnabled: Boolean) {
        locationPermission = if (isEnabled)
            LocationPermissionStatus.HasPermission else LocationPermissionStatus.NoPermission
        _searchLocationState.update { it.copy(hasLocationPermission = locationPermission) }
    }

    /**
     * Navigates right away when a valid location is known. Otherwise it waits for the provider's
     * first valid location and then navigates.
     */
    override fun locationPermissionGranted(currentLocationString: String) {
        if (locationUpdatesJob?.isActive != true) locationUpdatesJob = initLocationUpdates()
        if (userLocation.isValid()) {
            searchCurrentLocation(currentLocationString)
        } else {
            viewModelScope.launch {
                // first suspends until a location passes isValid; if none ever does, this
                // coroutine waits until viewModelScope is cancelled and no navigation happens.
                userLocation = userLocationProvider.location.first { it.isValid() }
                searchCurrentLocation(currentLocationString)
            }
        }
    }

    /**
     * Hides the keyboard before asking the screen to request location permission; both go through
     * the same event flow, so collectors see them in that order.
     */
    override fun onCurrentLocationClick() {
        viewModelScope.launch {
            _searchLocationEvent.emit(SearchLocationEvent.CloseKeyboardEvent)
            trackButtonClick("CurrentLocation")
            _searchLocationEvent.emit(SearchLocationEvent.RequestLocationPermissionEvent)
        }
    }

    /**
     * Tracking pairs the place with the text the user typed. Places with mustResolve need
     * coordinates fetched before they are saved and used.
     */
    override fun onAutoCompleteListItemClick(position: Int, place: PlaceModel) {
        viewModelScope.launch {
            _searchLocationEvent.emit(SearchLocationEvent.CloseKeyboardEvent)
        }
        trackButtonClick(
            "AutoComplete",
            position,
            getAllProperties(RecentSearchModel(place, _searchLocationState.value.currentInput))
        )

        if (!place.mustResolve) addSelectedRecentSearch(place) else resolveSelectedPlace(place)
    }

    override fun onAutoCompleteListItemVisible(position: Int, place: PlaceModel) {
        trackButtonImpression(
            "AutoComplete",
            position,
            getAllProperties(RecentSearchModel(place, _searchLocationState.value.currentInput))
        )
    }

    /**
     * A recent search already holds its original term, which is tracked here in place of the
     * current input.
     */
    override fun onRecentSearchListItemClick(position: Int, recentSearch: RecentSearchModel) {
        viewModelScope.launch {
            _searchLocationEvent.emit(SearchLocationEvent.CloseKeyboardEvent)
        }
        trackButtonClick(
            "RecentSearch",
            position,
            getProperties(recentSearch)
        )
        if (!recentSearch.place.mustResolve) {
            addSelectedRecentSearch(recentSearch)
        } else {
            // Restores the saved term before resolving, because the resolve path builds the new
            // recent search from currentInput.
            _searchLocationState.update { it.copy(currentInput = recentSearch.searchTerm) }
            resolveSelectedPlace(recentSearch.place)
        }
    }

    override fun onRecentSearchListItemVisible(position: Int, recentSearch: RecentSearchModel) {
        trackButtonImpression(
            "RecentSearch",
            position,
            getProperties(recentSearch)
        )
    }

    /**
     * Goes straight to the map with the chosen event and venue; unlike place selection, nothing is
     * stored as a recent search.
     */
    override fun onRelatedEventListItemClick(position: Int, eventAndVenue: EventAndVenueModel) {

        // The Aldabex query uses the input as it stands at the click, which is the last query
        // searched.
        val searchQuery = HashMap<Any, Any>()
            .addAction("SEARCH_QUERY")
            .add("query", _searchLocationState.value.currentInput)
        aldabexManager.trackAction(TrackType.SEARCH_QUERY.ordinal, searchQuery)

        // Read once so the click tracking and the navigation event carry the same term.
        val targetInput = _searchLocationState.value.currentInput

        trackButtonClick(
            "RelatedEvents",
            position,
            getAllProperties(eventAndVenue, targetInput)
        )
        viewModelScope.launch {
            _searchLocationEvent.emit(
                SearchLocationEvent.NavigateToMapFragmentEvent(
                    venue = eventAndVenue.venue,
                    event = eventAndVenue.event,
                    targetInput = targetInput
                )
            )
        }
    }

    override fun onRelatedEventListItemVisible(position: Int, eventAndVenue: EventAndVenueModel) {
        trackButtonImpression(
            "RelatedEvents",
            position,
            getAllProperties(eventAndVenue, _searchLocationState.value.currentInput)
        )
    }

    override fun onSearchBarClick() {
        trackInputClick("SearchBar")
    }

    override fun onSearchInputChanged(text: String) {
        // Trimming means "park" and "park " give the same value, and StateFlow does not re-emit an
        // equal value, so trailing spaces start no new search.
        _autoCompleteState.update { text.trim() }
    }

    /**
     * Wraps a place with the current input as its search term and hands it to the overload below.
     */
    internal fun addSelectedRecentSearch(place: PlaceModel) {
        RecentSearchModel(
            place = place, searchTerm = _searchLocationState.value.currentInput
        ).also { addSelectedRecentSearch(it) }
    }

    /**
     * Saves first, then sets the input to the saved term, logs it as a query and navigates. A
     * "venue" result goes to event search; any other type, such as an address, goes to time
     * selection with navigateToMap. Returns the launched Job.
     */
    internal fun addSelectedRecentSearch(recentSearch: RecentSearchModel) = viewModelScope.launch {
        autoCompleteRepository.saveSelectedSearch(recentSearch)
        _searchLocationState.update { it.copy(currentInput = recentSearch.searchTerm) }

        val searchQuery = HashMap<Any, Any>()
            .addAction("SEARCH_QUERY")
            .add("query", _searchLocationState.value.currentInput)
        aldabexManager.trackAction(TrackType.SEARCH_QUERY.ordinal, searchQuery)

        val event = if (recentSearch.place.resultType == "venue") {
            SearchLocationEvent.NavigateToSearchEventsFragmentEvent(
                selectedLocation = recentSearch.place,
                targetInput = _searchLocationState.value.currentInput
            )
        } else {
            SearchLocationEvent.NavigateToSearchTimeFragmentEvent(
                selectedLocation = recentSearch.place,
                targetInput = _searchLocationState.value.currentInput,
                navigateToMap = navigateToMap
            )
        }
        _searchLocationEvent.emit(event)
    }

    /**
     * Only the term is reported for recent-search rows.
     */
    private fun getProperties(recentSearch: RecentSearchModel): HashMap<String, String> {
        return hashMapOf(
            "Term" to recentSearch.searchTerm
        )
    }

    /**
     * Place id, short name, type and the term are reported for autocomplete rows.
     */
    private fun getAllProperties(recentSearch: RecentSearchModel): HashMap<String, String> {
        return hashMapOf(
            "PlaceId" to recentSearch.place.id,
            "PlaceName" to recentSearch.place.shortName,
            "Term" to recentSearch.searchTerm,
            "Type" to recentSearch.place.resultType
        )
    }

    /**
     * The numeric event id is converted to a string because the property map holds only strings.
     */
    private fun getAllProperties(
        eventAndVenue: EventAndVenueModel,
        searchTerm: String,
    ): HashMap<String, String> {
        return hashMapOf(
            "EventId" to eventAndVenue.event.id.toString(),
            "Term" to searchTerm
        )
    }

    /**
     * Runs on the IO dispatcher; MutableStateFlow.update is safe to call from there. An empty
     * result or an exception hides the list. After an exception, recentSearches keeps its old
     * value, so a later start can still show the older list.
     */
    private fun loadRecentSearches() = viewModelScope.launch(Dispatchers.IO) {
        try {
            recentSearches = autoCompleteRepository.loadRecentSearches()
            if (recentSearches.isEmpty()) {
                _searchLocationState.update {
                    it.copy(recentSearchListState = it.recentSearchListState.copy(isVisible = false))
                }
                return@launch
            }
            _searchLocationState.update {
                it.copy(
                    recentSearchListState = it.recentSearchListState.copy(
                        list = recentSearches,
                        isVisible = true
                    )
                )
            }
        } catch (e: Exception) {
            _searchLocationState.update {
                it.copy(recentSearchListState = it.recentSearchListState.copy(isVisible = false))
            }
        }
    }

    /**
     * Stores the query as the current input when flatMapLatest calls this. The returned flow is
     * cold, so the use case runs only when it is collected and is cancelled along with it.
     */
    internal fun getAutoCompleteFlow(query: String): Flow<RequestState<AutoCompleteResultModel>> {
        _searchLocationState.update { it.copy(currentInput = query) }
        val params = AutoCompleteSearchUseCase.Params(
            text = query,
            latitude = userLocation?.latitude,
            longitude = userLocation?.longitude,
            pageUUID = uuid
        )
        return flow { emit(autoCompleteSearchUseCase(params)) }
    }

    /**
     * Places are cached for start to restore; event results are not cached, so start does not
     * bring them back.
     */
    internal fun handlePlacesLoaded(places: List<PlaceModel>) {
        viewModelScope.launch {
            autoCompleteResults = places
            _searchLocationState.update {
                it.copy(autoCompleteListState = it.autoCompleteListState.copy(list = places, isVisible = true))
            }
        }
    }

    internal fun handleEventsLoaded(eventAndVenues: List<EventAndVenueModel>) {
        viewModelScope.launch {
            _searchLocationState.update {
                it.copy(eventListState = it.eventListState.copy(list = eventAndVenues, isVisible = true))
            }
        }
    }

    /**
     * Changes only visibility; list contents stay, so showing a list again without new data shows
     * the old rows.
     */
    internal fun hideAutoCompleteAndEventList() {
        viewModelScope.launch {
            _searchLocationState.update {
                it.copy(
                    autoCompleteListState = it.autoCompleteListState.copy(
                        isVisible = false
                    ),
                    eventListState = it.eventListState.copy(isVisible = false)
                )
            }
        }
    }

    /**
     * Typing is debounced by 400 ms, so only a pause in input starts a search. flatMapLatest
     * cancels any request still running when a newer query arrives, so a slow old response never
     * overwrites newer results. distinctUntilChanged sits before the blank filter, so clearing the
     * field and retyping the same text starts a new search.
     */
    private fun initAutoCompleteFlow() = viewModelScope.launch {
        // flowOn(Dispatchers.Main) moves every upstream step, including getAutoCompleteFlow and
        // the use-case call, onto the main dispatcher.
        _autoCompleteState
            .debounce(400)
            .distinctUntilChanged()
            .filter { query ->
                // Blank input hides the result lists instead of searching
                if (query.isBlank()) hideAutoCompleteAndEventList()
                query.isNotBlank()
            }
            .flatMapLatest { query -> getAutoCompleteFlow(query) }
            .flowOn(Dispatchers.Main)
            .collect { state ->
                when (state) {
                    is RequestState.Error -> hideAutoCompleteAndEventList()
                    // The previous lists stay as they were until the result arrives.
                    is RequestState.Loading -> Unit
                    is RequestState.Success -> {
                        // Places and events each fill only their own list. A result with neither
                        // hides both lists.
                        if (state.data.places.isEmpty() && state.data.eventAndVenues.isEmpty()) {
                            hideAutoCompleteAndEventList()
                        } else {
                            // Both handlers run whenever either list is non-empty. For example,
                            // two places and zero events show the two places and make the event
                            // list visible with no rows.
                            handlePlacesLoaded(
                                state.data.places
                            )
                            handleEventsLoaded(
                                state.data.eventAndVenues
                            )
                        }
                    }
                }
            }
    }

    /**
     * Loading and any other state are ignored, so the user stays on this screen with no event
     * until a Success or Error arrives.
     */
    private fun resolveSelectedPlace(place: PlaceModel) = viewModelScope.launch {
        viewModelScope.launch {
            // Coordinates and postal code come from the resolved place; a failed resolve shows the
            // default error.
            when (val resolvedPlace = autoCompleteRepository.resolveLocation(place)) {
                is RequestState.Success -> addSelectedRecentSearch(
                    place.copy(coordinates = resolvedPlace.data.coordinates, postalCode = resolvedPlace.data.postalCode)
                )
                is RequestState.Error -> _showError.emit(AppError.DefaultError)
                else -> Unit
            }
        }
    }

    /**
     * Checks the permission once, at launch. Fail clears the location, so searches drop
     * coordinates; Init and Loading keep the last known value.
     */
    private fun initLocationUpdates() = viewModelScope.launch {
        if (locationPermission == LocationPermissionStatus.HasPermission) {
            userLocationProvider.updateLocation().collect {
                when (it) {
                    LocationState.Fail -> userLocation = null
                    LocationState.Init, LocationState.Loading -> {}
                    is LocationState.Success -> {
                        userLocation = it.location
                    }
                }
            }
        }
    }

    /**
     * updateAndGet returns the state after the change, so run reads the new currentInput for both
     * the query log and the event. The location string is used as typed input, and
     * selectedLocation is null because no place was chosen.
     */
    internal fun searchCurrentLocation(currentLocationString: String) {
        _searchLocationState.updateAndGet {
            it.copy(currentInput = currentLocationString)
        }.run {
            val searchQuery = HashMap<Any, Any>()
                .addAction("SEARCH_QUERY")
                .add("query", currentInput)
            aldabexManager.trackAction(TrackType.SEARCH_QUERY.ordinal, searchQuery)
            viewModelScope.launch {
                _searchLocationEvent.emit(
                    SearchLocationEvent.NavigateToSearchTimeFragmentEvent(
                        selectedLocation = null,
                        targetInput = currentInput,
                        navigateToMap = navigateToMap
                    )
                )
            }
        }
    }
}
