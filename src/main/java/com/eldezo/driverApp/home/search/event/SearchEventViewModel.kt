/*
 * Drives an event search screen for one venue. It reads launch arguments from the saved state,
 * fills a UI state flow with the venue name and a paged event list, and turns user actions into
 * one-shot navigation events. The screen calls start, which either shows prefetched venue events
 * or loads the venue by place id and then pages its events. Both paths set the shared venue field,
 * which later clicks and the no-events fallback read. The event flow keeps its last value until
 * resetEvent puts back EmptyEvent.
 */
package com.eldezo.driverApp.home.search.event

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.seltenex.android.sdk.bookings.Booking
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackInputImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.EventModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.VenueAndUpcomingEventsModel
import com.eldezo.driverApp.core.model.VenueModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.home.search.event.pagination.EventPagingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update

@HiltViewModel
class SearchEventViewModel @Inject constructor(
    private val venueRepository: VenueRepository,
    private val eventPagingRepository: EventPagingRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel(), SearchEventViewModelContract {
    /**
     * Each argument is null when absent. A present locationId makes event clicks go straight to
     * checkout instead of the map.
     */
    private val locationId: String? = savedStateHandle["extra_location_id"]
    private val place: PlaceModel? = savedStateHandle["extra_place"]
    private val venueAndUpcomingEvents: VenueAndUpcomingEventsModel? =
        savedStateHandle["extra_venue_and_upcoming_event"]
    /**
     * The text the user typed. It is forwarded to map and time search when the query cannot come
     * from a venue.
     */
    internal var currentInput: String? = savedStateHandle["extra_current_input"]
    /**
     * Set only by showVenueAndEvents or a successful loadVenue. While it is null, the fallbacks
     * below use place and currentInput instead.
     */
    private var venue: VenueModel? = null

    private val _searchEventState = MutableStateFlow(SearchEventUiModel())

    override val searchEventState: StateFlow<SearchEventUiModel> = _searchEventState.asStateFlow()

    /**
     * StateFlow drops a value equal to the current one, so resetEvent between events lets an
     * identical event be emitted again.
     */
    internal val _searchEventsEvent = MutableStateFlow<SearchEventsEvent>(SearchEventsEvent.EmptyEvent)

    override val searchEventsEvent: StateFlow<SearchEventsEvent> = _searchEventsEvent.asStateFlow()

    override var pageName: String = "EventSearch"
    override var pageType: String = "Search"

    private fun showVenueAndEvents(venueAndUpcomingEvents: VenueAndUpcomingEventsModel) {
        viewModelScope.launch {
            venue = venueAndUpcomingEvents.venue
            val events = venueAndUpcomingEvents.upcomingEvents
            _searchEventState.update { currentUiState ->
                currentUiState.copy(
                    venueName = venue?.name,
                    events = flowOf(PagingData.from(events))
                )
            }
        }
    }

    override fun loadVenueEventsPaging() {
        viewModelScope.launch {
            // Without a place there is no id to load, so nothing happens and no loading indicator
            // is shown.
            place ?: return@launch
            _searchEventsEvent.update { SearchEventsEvent.ShowSearchBarLoading(true) }
            val venueRequest =
                venueRepository.loadVenue(place.id.toLong())
            if (venueRequest is RequestState.Success) {
                this@SearchEventViewModel.venue = venueRequest.data
                _searchEventState.update { currentUiState ->
                    currentUiState.copy(
                        venueName = venueRequest.data.name,
                        events = eventPagingRepository.getEventPaging(venueRequest.data.id).cachedIn(viewModelScope)
                    )
                }
            } else if (venueRequest is RequestState.Error) {
                // A failed venue load is handled like an empty result. With venue still null, this
                // sends the user to time search for the place.
                onEventsFinishedLoading(false)
            }
        }
    }

    override fun onBookingPurchased(booking: Booking?) {
        booking?.let { bookingModel ->
            _searchEventsEvent.update {
                SearchEventsEvent.LaunchParkingPass(bookingModel)
            }
        }
    }

    /**
     * When venue is null, venue?.id.toString() gives the literal text "null".
     */
    private fun getAllProperties(event: EventModel): HashMap<String, String> {
        return hashMapOf(
            "EventId" to event.id.toString(),
            "VenueId" to venue?.id.toString()
        )
    }

    override fun onEventListItemClick(position: Int, event: EventModel) {
        viewModelScope.launch {
            val params = getAllProperties(event)
            trackButtonClick("AutoCompleteEvent", position, params)
            // locationId wins over venue. If neither is set, the click is tracked but nothing is
            // emitted.
            locationId?.let { locationId ->
                _searchEventsEvent.update {
                    SearchEventsEvent.LaunchCheckout(locationId, event.id)
                }
            } ?: venue?.let { venueModel ->
                withContext(Dispatchers.Main) {
                    _searchEventsEvent.update {
                        SearchEventsEvent.NavigateToMapFragment(venueModel, event, currentInput)
                    }
                }
            }
        }
    }

    override fun onEventListItemVisible(position: Int, event: EventModel) {
        // Keyed by event id, so each event's impression is counted once even if its row becomes
        // visible again.
        trackUniqueButtonImpression(event.id.toString(), "AutoCompleteEvent", position, getAllProperties(event))
    }

    /**
     * With events, this only hides the search bar spinner. Without events, it redirects to time
     * search, passing the venue and its name as the query, or else the place and the typed input.
     */
    override fun onEventsFinishedLoading(eventsExist: Boolean) {
        if (eventsExist) {
            _searchEventsEvent.update {
                SearchEventsEvent.ShowSearchBarLoading(false)
            }
        } else {
            if (venue != null) {
                _searchEventsEvent.update {
                    SearchEventsEvent.NavigateToSearchTime(venue, null, venue?.name)
                }
            } else {
                _searchEventsEvent.update {
                    SearchEventsEvent.NavigateToSearchTime(null, place, currentInput)
                }
            }
        }
    }

    override fun onNotLookingForAnEventClick() {
        viewModelScope.launch {
            trackButtonClick("NotEventSearch")
            // Unlike onEventsFinishedLoading, this emits nothing when both venue and place are
            // null.
            if (venue != null) {
                _searchEventsEvent.update {
                    SearchEventsEvent.NavigateToSearchTime(venue, null, venue?.name)
                }
            } else if (place != null) {
                _searchEventsEvent.update {
                    SearchEventsEvent.NavigateToSearchTime(null, place, currentInput)
                }
            }
        }
    }

    override fun onSearchBarClick() {
        viewModelScope.launch {
            trackButtonClick("SearchBar")
            _searchEventsEvent.update {
                SearchEventsEvent.NavigateBackToSearchLocation
            }
        }
    }

    override fun resetEvent() {
        _searchEventsEvent.update {
            SearchEventsEvent.EmptyEvent
        }
    }

    override fun sendPageViewAnalytics() {
        trackPageView()
        trackInputImpression("SearchBar")
        trackButtonImpression("NotEventSearch")
    }

    override fun start() {
        viewModelScope.launch {
            // Prefetched events take priority over a network load. A place alone triggers
            // loadVenueEventsPaging, which launches its own coroutine, so calling start again
            // reloads.
            if (venueAndUpcomingEvents != null) {
                venueAndUpcomingEvents?.let { showVenueAndEvents(it) }
            } else if (place != null) {
                loadVenueEventsPaging()
            }
        }
    }
}
