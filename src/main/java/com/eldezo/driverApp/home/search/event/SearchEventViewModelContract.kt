/*
 * The screen collects searchEventState for what it draws and searchEventsEvent for the next
 * one-shot action. A StateFlow keeps its last value and replays it to new collectors, so an action
 * stays current until another value replaces it. The other calls start the screen, fetch the next
 * event pages, and pass in clicks, visible rows and a purchased booking, which may be null.
 */
package com.eldezo.driverApp.home.search.event

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.EventModel
import com.seltenex.android.sdk.bookings.Booking
import kotlinx.coroutines.flow.StateFlow

/**
 * What SearchEventsFragment uses of the event search view model: the venue and its paged events,
 * the one-shot events and the user's actions.
 */
interface SearchEventViewModelContract : BaseViewModelContract {
    val searchEventState: StateFlow<SearchEventUiModel>
    val searchEventsEvent: StateFlow<SearchEventsEvent>

    fun start()
    fun resetEvent()
    fun loadVenueEventsPaging()

    fun onBookingPurchased(booking: Booking?)
    fun onEventListItemClick(position: Int, event: EventModel)
    fun onEventListItemVisible(position: Int, event: EventModel)
    fun onEventsFinishedLoading(eventsExist: Boolean)
    fun onNotLookingForAnEventClick()
    fun onSearchBarClick()
}
