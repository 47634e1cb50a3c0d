/*
 * Defines the MVP contract for searching events. The presenter is set up with init, which takes an
 * optional venue id, place or venue, and then start. It then reacts to list taps, visible rows,
 * the search bar and the not-looking-for-an-event action. The view shows loading, the events list
 * and the venue name, and handles navigation.
 */
package com.eldezo.driverApp.home.home.search.event

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel

class SearchEventsContract {
    interface View : BaseView {
        fun updateVenueName(venueName: String)
        fun showLoading()
        fun hideLoading()
        fun showEventsList(events: List<EventModel>)
        fun navigateToMapFragment(venue: VenueModel, event: EventModel)
        /**
         * The two overloads let the time search start from either a venue or an autocomplete
         * place.
         */
        fun navigateToSearchTime(venue: VenueModel)
        fun navigateToSearchTime(place: PlaceModel)
        fun navigateBackToSearchLocation()
    }
    
    interface Presenter : BasePresenter<View> {
        fun init(venueId: String?, place: PlaceModel?, venue: VenueModel?)
        fun start()
        fun onEventListItemClick(position: Int, event: EventModel)
        fun onEventListItemVisible(position: Int, event: EventModel)
        fun onSearchBarClick()
        fun onNotLookingForAnEventClick()
    }
}
