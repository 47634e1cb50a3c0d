/*
 * Drives the event list screen for one venue. The id comes from the saved state, and a repository
 * load runs at construction and again on retry. Each result is mapped into an EventState flow that
 * the UI observes. A click is tracked and then sent out as one-shot navigation data on a shared
 * flow.
 */
package com.eldezo.driverApp.venueevents.eventlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.venueevents.eventlist.EventListViewModelContract.EventShareData
import com.eldezo.driverApp.venueevents.eventlist.EventListViewModelContract.EventState
import com.eldezo.driverApp.venueevents.eventlist.ui.toVenueEventUiModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class EventListViewModel @Inject constructor(
    private val venueRepository: VenueRepository,
    private val stateHandle: SavedStateHandle,
) : BaseViewModel(), EventListViewModelContract {

    /**
     * Holds the venue id from the saved state, and every load and every click or impression
     * analytics map reads it.
     */
    override var eventId: Long = 0L

    /**
     * Starts as Loading, so observers see Loading before the first result arrives.
     */
    private val _eventState = MutableStateFlow<EventState>(EventState.Loading)
    override val eventState: StateFlow<EventState> = _eventState

    /**
     * Has no replay, so a navigation event emitted while nothing collects is never delivered
     * later.
     */
    private val _navigateEventId = MutableSharedFlow<EventShareData>()
    override val navigateEvent: SharedFlow<EventShareData> = _navigateEventId

    override lateinit var uuid: String
    override lateinit var pageName: String
    override lateinit var pageType: String

    init {
        // This must run before loadVenueAndEvents, which reads eventId; a missing "venue_id" entry
        // throws NullPointerException here.
        eventId = stateHandle.get<Long>("venue_id")!!
        loadVenueAndEvents()
        uuid = Random.toString()
        pageName = "EventList"
        pageType = "SearchResults"
    }

    private fun getEventClickEventProperties() = hashMapOf(
        "event_id" to eventId.toString(),
        "app_type" to "FullApp",
    )

    private fun getPageViewProperties(): HashMap<String, String> = hashMapOf(
        "app_type" to "FullApp",
    )

    override fun eventClicked(eventId: Long, eventName: String, venueCoordinates: CoordinatesModel) {
        trackClick("EventList", "List", properties = getEventClickEventProperties())
        viewModelScope.launch {
            _navigateEventId.emit(EventShareData(eventId, eventName, venueCoordinates))
        }
    }

    override fun onTryAgain() {
        // Reset to Loading first, because the new load only writes the state once the repository
        // call returns.
        _eventState.value = EventState.Loading
        loadVenueAndEvents()
    }

    override fun sendPageViewAnalytics() {
        // The base implementation runs before this screen's page view and impression are tracked.
        super.sendPageViewAnalytics()
        trackPageView(getPageViewProperties())
        trackImpression("EventList", "List", properties = getEventClickEventProperties())
    }

    internal fun loadVenueAndEvents() {
        viewModelScope.launch {
            // A null result leaves the current state unchanged, through the null branch below.
            when (val venueState = venueRepository.loadVenueAndEvents(eventId)) {
                is RequestState.Error -> {
                    _eventState.value = EventState.Error
                }
                is RequestState.Loading -> {
                    _eventState.value = EventState.Loading
                }
                is RequestState.Success -> {
                    // A successful load with zero upcoming events gives NoEvents rather than an
                    // Events state holding an empty list.
                    _eventState.value = if (venueState.data.upcomingEvents.isNotEmpty()) {
                        EventState.Events(venueState.data.toVenueEventUiModel())
                    } else {
                        EventState.NoEvents
                    }
                }
                null -> Unit
            }
        }
    }
}
