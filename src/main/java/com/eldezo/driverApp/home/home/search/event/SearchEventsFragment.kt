/*
 * A screen that lists events at a venue or place and lets the driver pick one. One of the three
 * newInstance factories stores a single argument, and onInitDagger injects the presenter and
 * adapter and passes all three possible arguments to presenter.init. onViewCreated then routes
 * search-bar, list-item, item-visibility and button events to the presenter and calls
 * presenter.start. The presenter drives the screen back through the View methods: loading state,
 * venue name, the list with its fade-in, and navigation. The base class's bind and unbind hooks
 * attach and detach the presenter.
 */
package com.eldezo.driverApp.home.home.search.event

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.TransitionManager
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.core.ui.ButtonProgressLayout
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.home.BottomNavigationActivity
import com.eldezo.driverApp.home.Navigation
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.di.DaggerMainFeatureComponent
import com.eldezo.driverApp.home.home.map.MapFragment
import com.eldezo.driverApp.home.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.home.ui.SearchBar
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.venue.EventModel
import com.eldezo.driverApp.network.model.venue.VenueModel
import javax.inject.Inject

class SearchEventsFragment : BaseBottomNavigationFragment(), SearchEventsContract.View {
    override var pageName = "EventSearch"
    override var pageType = "Search"
    /**
     * This is only ever false, so the bottom navigation bar is reported as disabled on this
     * screen.
     */
    private var isBottomNavigationBarEnabled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The AutoTransitions animate shared elements such as the search bar, which each
        // navigateTo call below passes as its shared-element list.
        this.sharedElementEnterTransition = AutoTransition()
        this.sharedElementReturnTransition = AutoTransition()
        this.enterTransition = Fade()
        this.exitTransition = Fade()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_search_events, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter and adapter are used here, so injection in onInitDagger must already have
        // run when the view is created.
        requireView().findViewById<SearchBar>(R.id.searchBar).setOnClickListener {
            presenter.onSearchBarClick()
        }
        val dividerItemDecoration = DividerItemDecoration(
                context, DividerItemDecoration.VERTICAL
        )
        requireView().findViewById<RecyclerView>(R.id.autoCompleteEventRecyclerView).adapter = eventsAdapter
        requireView().findViewById<RecyclerView>(R.id.autoCompleteEventRecyclerView).addItemDecoration(dividerItemDecoration)
        // Taps pass the adapter position and event model straight to the presenter, which decides
        // what to open.
        eventsAdapter.itemClickListener = { i, eventModel ->
            presenter.onEventListItemClick(i, eventModel)
        }
        // The adapter reports items as they become visible, and the presenter records them for
        // analytics.
        eventsAdapter.trackVisibleItemsListener = { i, eventModel ->
            presenter.onEventListItemVisible(i, eventModel)
        }
        requireView().findViewById<ButtonProgressLayout>(R.id.buttonProgressLayout).setButtonClickListener {
            presenter.onNotLookingForAnEventClick()
        }
        presenter.start()
    }

    override fun isBottomNavigationBarEnabled(): Boolean {
        return isBottomNavigationBarEnabled
    }

    @Inject
    lateinit var presenter: SearchEventsContract.Presenter

    @Inject
    lateinit var eventsAdapter: EventsAdapter

    override fun onInitDagger() {
        DaggerMainFeatureComponent.builder()
                .appComponent(appComponent)
                .build().inject(this)
        // Each factory stores exactly one of these keys, so two of these three values are null and
        // presenter.init chooses the case from whichever one is set.
        val venueId = arguments?.getString(EXTRA_VENUE_ID)
        val place = arguments?.getParcelable<PlaceModel>(EXTRA_PLACE)
        val venue = arguments?.getParcelable<VenueModel>(EXTRA_VENUE)
        presenter.init(venueId, place, venue)
    }

    override fun onBindPresenter() {
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        presenter.unbind()
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
        // Report the events currently on screen to the adapter's visibility tracking
        val linearLayoutManager = requireView().findViewById<RecyclerView>(R.id.autoCompleteEventRecyclerView).layoutManager as LinearLayoutManager
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
        eventsAdapter.notifyVisibleListItems(firstVisible, lastVisible)
    }

    override fun updateVenueName(venueName: String) {
        requireView().findViewById<SearchBar>(R.id.searchBar).setInputText(venueName)
    }

    override fun showLoading() {
        requireView().findViewById<SearchBar>(R.id.searchBar).showLoading()
    }

    override fun hideLoading() {
        requireView().findViewById<SearchBar>(R.id.searchBar).hideLoading()
    }

    override fun showEventsList(events: List<EventModel>) {
        val eventList = requireView().findViewById<MaterialCardView>(R.id.autoCompleteEventListContainer)
        // The card is shown immediately so that the adapter's new data lands in a visible
        // container; the ConstraintSet below also marks it VISIBLE.
        eventList.visibility = View.VISIBLE
        eventsAdapter.swapData(events)

        // The constraints are cloned from the current layout so that only the three visibilities
        // change and every other constraint stays as it is.
        val set = ConstraintSet()
        set.clone(requireView().findViewById<ConstraintLayout>(R.id.searchEventsContainer))
        set.setVisibility(R.id.selectEventTextView, View.VISIBLE)
        set.setVisibility(R.id.autoCompleteEventListContainer, View.VISIBLE)
        set.setVisibility(R.id.buttonProgressLayout, View.VISIBLE)

        // The Fade is limited to the three target ids, so other views in the container change
        // without animating.
        val transition = Fade()
        transition.addTarget(R.id.selectEventTextView)
        transition.addTarget(R.id.autoCompleteEventListContainer)
        transition.addTarget(R.id.buttonProgressLayout)

        // beginDelayedTransition must be called before applyTo so that the visibility changes from
        // the set fade in instead of appearing at once.
        TransitionManager.beginDelayedTransition(requireView().findViewById<ConstraintLayout>(R.id.searchEventsContainer), transition)
        set.applyTo(requireView().findViewById<ConstraintLayout>(R.id.searchEventsContainer))
    }

    override fun navigateBackToSearchLocation() {
        fragmentManager?.popBackStack()
    }

    override fun navigateToSearchTime(place: PlaceModel) {
        // The current back stack entry is popped before the time screen is opened.
        fragmentManager?.popBackStack()
        val fragment = SearchTimeFragment.newInstance(place)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment, listOf(requireView().findViewById<SearchBar>(R.id.searchBar)))
    }

    override fun navigateToSearchTime(venue: VenueModel) {
        fragmentManager?.popBackStack()
        val fragment = SearchTimeFragment.newInstance(venue)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment, listOf(requireView().findViewById<SearchBar>(R.id.searchBar)))
    }

    /**
     * Unlike the two time-search paths, no entry is popped here, so this screen stays on the back
     * stack beneath the map.
     */
    override fun navigateToMapFragment(venue: VenueModel, event: EventModel) {
        val fragment = MapFragment.newInstance(venue, event)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, fragment, listOf(requireView().findViewById<SearchBar>(R.id.searchBar)))
    }

    companion object {
        /**
         * These are the argument keys written by the factories and read in onInitDagger.
         */
        const val EXTRA_VENUE_ID = "venue_id"
        const val EXTRA_PLACE = "place"
        const val EXTRA_VENUE = "venue"

        /**
         * Each factory builds a fresh Bundle with a single entry, so only one way of starting the
         * screen is in effect at a time.
         */
        fun newInstance(venueId: String): SearchEventsFragment {
            val fragment = SearchEventsFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_VENUE_ID, venueId)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(place: PlaceModel): SearchEventsFragment {
            val fragment = SearchEventsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_PLACE, place)
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(venue: VenueModel): SearchEventsFragment {
            val fragment = SearchEventsFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_VENUE, venue)
            fragment.arguments = bundle
            return fragment
        }
    }
}
