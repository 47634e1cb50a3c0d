/*
 * Search screen where the driver types a place, picks an autocomplete suggestion or a recent
 * search, or asks for the current location. Acts as a passive MVP view: every click, keystroke and
 * visibility event goes to the injected presenter, which calls back into the show, hide,
 * permission and navigate methods below. Dagger injection in onInitDagger must run before the
 * presenter or adapters are touched, and onViewCreated wires the listeners once the layout exists.
 * Each navigation hands the search bar to BottomNavigationActivity as a shared element, so it
 * carries over into the next search step.
 */
package com.eldezo.driverApp.home.home.search.location

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.Fade
import com.eldezo.driverApp.main.BaseBottomNavigationFragment
import com.eldezo.driverApp.home.BottomNavigationActivity
import com.eldezo.driverApp.home.Navigation
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.di.DaggerMainFeatureComponent
import com.eldezo.driverApp.home.home.search.event.SearchEventsFragment
import com.eldezo.driverApp.home.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.model.RecentSearchModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.utils.extensions.initRippleSelector
import com.eldezo.driverApp.utils.extensions.isLocationPermissionGranted
import kotlinx.android.synthetic.main.fragment_search.*
import javax.inject.Inject

class SearchLocationFragment : BaseBottomNavigationFragment(), SearchLocationContract.View {

    companion object {
        /**
         * Request code sent with the fine and coarse location permission request in
         * requestLocationPermission.
         */
        private const val PERMISSION_REQUEST_CODE = 101
    }

    @Inject
    lateinit var presenter: SearchLocationContract.Presenter

    @Inject
    lateinit var autoCompleteAdapter: AutoCompleteAdapter

    @Inject
    lateinit var recentSearchAdapter: RecentSearchAdapter

    private var pageName = "LocationSearch"
    private var pageType = "Search"
    /**
     * Nothing in this class assigns it, so isBottomNavigationBarEnabled always reports false for
     * this screen.
     */
    private var isBottomNavigationBarEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One AutoTransition instance serves as both the shared-element enter and return
        // transition for the search bar.
        AutoTransition().let {
            sharedElementEnterTransition = it
            sharedElementReturnTransition = it
        }
        Fade().let {
            // The enter fade lasts 100 ms and starts 100 ms late, while the exit uses its own Fade
            // with no delay, so leaving starts at once.
            setEnterTransition(it.apply { duration = 100; startDelay = 100 })
            setExitTransition(Fade().apply { duration = 100; startDelay = 0 })
        }
        // With overlap disabled, this fragment's enter and return transitions wait until the other
        // fragment's transition has finished.
        allowEnterTransitionOverlap = false
        allowReturnTransitionOverlap = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.start()

        currentLocationButton.initRippleSelector()
        currentLocationButton.setOnClickListener {
            presenter.onCurrentLocationClick()
        }

        // The same vertical divider decoration is added to both the autocomplete and the
        // recent-search lists.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        autoCompleteRecyclerView.addItemDecoration(dividerItemDecoration)
        autoCompleteRecyclerView.adapter = autoCompleteAdapter
        autoCompleteAdapter.itemClickListener = { position, item ->
            presenter.onAutoCompleteListItemClick(position, item)
        }

        recentSearchesRecyclerView.addItemDecoration(dividerItemDecoration)
        recentSearchesRecyclerView.adapter = recentSearchAdapter
        recentSearchAdapter.itemClickListener = { position, item ->
            presenter.onRecentSearchListItemClick(position, item)
        }
        // The adapter reports each recent-search item it treats as visible, with its index, so the
        // presenter can act on what the user has seen.
        recentSearchAdapter.trackVisibleItemsListener = { index, item ->
            presenter.onRecentSearchListItemVisible(index, item)
        }
        searchBar.isInputMode = true
        searchBar.inputListener = {
            presenter.onSearchInputChanged(it)
        }
        searchBar.inputClickListener = {
            presenter.onSearchBarClick()
        }
    }

    override fun isBottomNavigationBarEnabled(): Boolean {
        return isBottomNavigationBarEnabled
    }

    override fun onInitDagger() {
        DaggerMainFeatureComponent.builder()
            .appComponent(getAppComponent())
            .build()
            .inject(this)
        // The presenter is a lateinit field set only by inject, so preloading must come after it;
        // calling it earlier would throw UninitializedPropertyAccessException.
        presenter.preLoadRecentSearches()
    }

    override fun onBindPresenter() {
        presenter.bind(this)
    }

    override fun onUnBindPresenter() {
        presenter.unbind()
    }

    override fun getPageName(): String {
        return pageName
    }

    override fun setPageName(pageName: String) {
        this.pageName = pageName
    }

    override fun getPageType(): String {
        return pageType
    }

    override fun setPageType(pageType: String) {
        this.pageType = pageType
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
        // Assumes the list uses a LinearLayoutManager. Both positions are RecyclerView.NO_POSITION
        // (-1) when nothing is shown; with rows 0 to 3 on screen the adapter gets (0, 3).
        val linearLayoutManager = recentSearchesRecyclerView.layoutManager as LinearLayoutManager
        val firstVisible = linearLayoutManager.findFirstVisibleItemPosition()
        val lastVisible = linearLayoutManager.findLastVisibleItemPosition()
        recentSearchAdapter.notifyVisibleListItems(firstVisible, lastVisible)
    }

    override fun getHasLocationPermission(): Boolean {
        // A fragment with no context, such as one that is detached, reports that it has no
        // permission.
        return context?.isLocationPermissionGranted() ?: false
    }

    override fun getPageUUID(): String {
        return uuid
    }

    override fun hideAutoCompleteList() {
        autoCompleteListContainer.visibility = View.GONE
        // Swapping in an empty list as well as hiding the container keeps old suggestions from
        // flashing when the list is shown again.
        autoCompleteAdapter.swapData(listOf())
    }

    override fun showAutoCompleteList(places: List<PlaceModel>) {
        autoCompleteListContainer.visibility = View.VISIBLE
        autoCompleteAdapter.swapData(places)
    }

    override fun showAutoCompleteListNoResults() {
        autoCompleteListContainer.visibility = View.VISIBLE
        // The container stays visible, and the adapter switches to its no-results state instead of
        // receiving new data.
        autoCompleteAdapter.showNoResults()
    }

    override fun hideRecentSearchList() {
        // The "recent searches" header and its list are hidden or shown together.
        recentSearchesTextView.visibility = View.GONE
        recentSearchesListContainer.visibility = View.GONE
    }

    override fun showRecentSearchList(recent: List<RecentSearchModel>) {
        recentSearchesTextView.visibility = View.VISIBLE
        recentSearchesListContainer.visibility = View.VISIBLE
        recentSearchAdapter.swapData(recent)
    }

    override fun showWaitingForLocationSnackBar() {
        showMessage(getString(R.string.msg_waitingForLocationToUpdate))
    }

    override fun showLocationPermissionNeeded() {
        showMessage(getString(R.string.msg_locationPermissionNeeded))
    }

    override fun requestLocationPermission() {
        // Fine and coarse location are requested together; the result comes back to this fragment
        // tagged with PERMISSION_REQUEST_CODE.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            PERMISSION_REQUEST_CODE
        )
    }

    override fun navigateToSearchEventsFragment(venuePlace: PlaceModel) {
        // The search bar is the only shared view. The cast below requires the host activity to be
        // a BottomNavigationActivity.
        val sharedViews = listOf(
            (searchBar as View)
        )
        val searchEventsFragment = SearchEventsFragment.newInstance(venuePlace)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, searchEventsFragment, sharedViews)
    }

    /**
     * This overload opens the time search without a place; the overload below passes the chosen
     * place to SearchTimeFragment.
     */
    override fun navigateToSearchTimeFragment() {
        val sharedViews = listOf(
            (searchBar as View)
        )
        val searchTimeFragment = SearchTimeFragment.newInstance()
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, searchTimeFragment, sharedViews)
    }

    override fun navigateToSearchTimeFragment(place: PlaceModel) {
        val sharedViews = listOf(
            (searchBar as View)
        )
        val searchTimeFragment = SearchTimeFragment.newInstance(place)
        (activity as BottomNavigationActivity).navigateTo(Navigation.HOME, searchTimeFragment, sharedViews)
    }
}
