/*
 * Drives the event-picking step for a venue: it shows the venue's upcoming events, or skips
 * straight to time selection when there are none. init stores the venue id, place and venue, and
 * must run before start. start uses a venue it already has; otherwise it loads the venue and its
 * events through the repository, keyed by venueId or else by the place's id. The loaded venue
 * replaces the stored one, so later clicks navigate with it.
 */
package com.eldezo.driverApp.home.home.search.event

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import com.eldezo.driverApp.network.utils.RequestState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

internal class SearchEventsPresenter @Inject constructor(
    private val venueRepository: VenueRepository
) : PagePresenter<SearchEventsContract.View>(), SearchEventsContract.Presenter {

    /**
     * When both are set, venueId takes precedence over place.id for loading.
     */
    private var venueId: String? = null
    private var place: PlaceModel? = null
    private var venue: VenueModel? = null

    /**
     * Only stores the arguments; nothing is shown or loaded until start runs.
     */
    override fun init(venueId: String?, place: PlaceModel?, venue: VenueModel?) {
        this.venueId = venueId
        this.place = place
        this.venue = venue
    }

    override fun start() {
        // A venue passed in skips the network request entirely.
        if (venue != null) {
            onVenueLoaded(venue!!)
        } else {
            if (place != null) {
                // The place's short name is an interim title; onVenueLoaded replaces it with
                // venue.name.
                view?.updateVenueName(place!!.shortName)
            }

            loadEvents(getVenueId())
        }
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression("SearchBar")
        view?.trackButtonImpression("NotEventSearch")
    }

    override fun onSearchBarClick() {
        view?.trackButtonClick("SearchBar")
        view?.navigateBackToSearchLocation()
    }

    override fun onEventListItemVisible(position: Int, event: EventModel) {
        // Converted once, so the impression id and the EventId property hold the same string.
        val id = event.id.toString()
        val params: HashMap<String, Any> = hashMapOf(
                Analytics.EVENT_ID_PROP to id
        )
        view?.trackButtonImpression(id, "AutoComplete", position, params)
    }

    override fun onEventListItemClick(position: Int, event: EventModel) {
        val params: HashMap<String, Any> = hashMapOf(
                Analytics.EVENT_ID_PROP to event.id.toString()
        )
        view?.trackButtonClick("AutoComplete", position, params)
        // The list is only shown by onVenueLoaded, which stores venue first, so a clickable item
        // implies venue is set.
        view?.navigateToMapFragment(venue!!, event)
    }

    override fun onNotLookingForAnEventClick() {
        view?.trackButtonClick("NotEventSearch")

        // The venue is preferred over the place; if both are null, only the click is tracked.
        if (venue != null) {
            view?.navigateToSearchTime(venue!!)
        } else if (place != null) {
            view?.navigateToSearchTime(place!!)
        }
    }

    private fun loadEvents(venueId: String) {
        // The request runs on the io scheduler and states arrive on the main thread, so view calls
        // happen on the UI thread; the subscription is held in compositeDisposable.
        venueRepository
                .loadVenueAndEvents(venueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { requestState ->
                    when (requestState) {
                        is RequestState.Loading -> {
                            view?.showLoading()
                        }
                        is RequestState.Success -> {
                            // Hiding the loading indicator is left to onVenueLoaded, which does it
                            // only when events exist.
                            onVenueLoaded(requestState.data)
                        }
                        is RequestState.Error -> {
                            // No error message is shown here; only the loading indicator is cleared
                            view?.hideLoading()
                        }
                    }
                }
                .addTo(compositeDisposable)
    }

    private fun onVenueLoaded(venue: VenueModel) {
        // Stored so the click handlers navigate with the loaded venue rather than the one passed
        // to init.
        this.venue = venue

        view?.updateVenueName(venue.name)

        val events = venue.embedded.upcomingEvents
        // With no upcoming events the screen is skipped to time selection, and the loading
        // indicator is not hidden here.
        if (events.isNotEmpty()) {
            view?.hideLoading()
            view?.showEventsList(events)
        } else {
            view?.navigateToSearchTime(venue)
        }
    }

    private fun getVenueId(): String {
        // Requires venueId or place to be set; for example, with venueId null and a place whose id
        // is "p1", "p1" is loaded.
        return venueId ?: place!!.id
    }

    /**
     * EVENT_ID_PROP keys the event id in the list item tracking parameters.
     */
    object Analytics {
        const val SEARCH_BAR_INPUT = "SearchBar"
        const val EVENT_LIST_ITEM = "AutoComplete"
        const val NOT_LOOKING_FOR_EVENT_BUTTON = "NotEventSearch"
        const val EVENT_ID_PROP = "EventId"
    }
}
