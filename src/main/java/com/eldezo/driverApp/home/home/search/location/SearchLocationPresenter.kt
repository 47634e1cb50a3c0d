/*
 * Presenter for a location search page that turns typed text into debounced autocomplete queries,
 * lists recent searches, and sends a chosen place to the next screen. start() first redisplays
 * cached lists, then reloads recent searches, listens for device location and subscribes to the
 * input relay that onSearchInputChanged feeds. Picking a place saves it as a recent search,
 * resolving it first when mustResolve is set, and then navigates according to its resultType. The
 * Rx callbacks share the last query and location through fields.
 */
package com.eldezo.driverApp.home.home.search.location

import com.jakewharton.rxrelay2.PublishRelay
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.manager.UserLocationManager
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.model.RecentSearchModel
import com.eldezo.driverApp.model.UserLocationModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchLocationPresenter @Inject constructor(
    private val autoCompleteRepository: AutoCompleteRepository,
    private val userLocationManager: UserLocationManager
) : PagePresenter<SearchLocationContract.View>(), SearchLocationContract.Presenter {

    /**
     * Holds trimmed search text. A PublishRelay does not replay values, so any text sent before
     * start() subscribes is lost.
     */
    private val autoCompletePublishSubject = PublishRelay.create<String>()
    /**
     * Stays null until a fix arrives with both coordinates. Current-location navigation depends on
     * it, and searches run without coordinates while it is null.
     */
    private var userLocation: UserLocationModel? = null
    /**
     * Set to the query after debounce, not to every keystroke. It decides whether results are
     * hidden and becomes the search term that is saved.
     */
    private var currentInput: String = ""

    /**
     * Both lists are cached so start() can show them again at once, before any reload finishes.
     */
    private var recentSearches: List<RecentSearchModel> = emptyList()
    private var autoCompleteResults: List<PlaceModel> = emptyList()

    override fun preLoadRecentSearches() {
        loadRecentSearches()
    }

    override fun start() {

        if (recentSearches.isNotEmpty()) {
            view?.showRecentSearchList(recentSearches)
        }

        if (autoCompleteResults.isNotEmpty()) {
            view?.showAutoCompleteList(autoCompleteResults)
        }

        loadRecentSearches()
        initLocationUpdates()

        // Typing "par" then "pari" within 400 ms sends only "pari". Repeating the same query is
        // skipped, and switchMap drops a search that is still running when a newer query arrives.
        // Non-success states are ignored.
        autoCompletePublishSubject.debounce(400, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMap { query ->
                getAutoCompleteObservable(query)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state: RequestState<List<PlaceModel>> ->
                if (state is RequestState.Success) {
                    autoCompleteResults = state.data
                    // A blank query returns an empty success, so this check hides the list instead
                    // of showing "no results".
                    if (currentInput.isBlank()) {
                        view?.hideAutoCompleteList()
                    } else if (state.data.isEmpty()) {
                        view?.showAutoCompleteListNoResults()
                    } else {
                        view?.showAutoCompleteList(state.data)
                    }
                }
            }
            .addTo(compositeDisposable)
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression(Analytics.SEARCH_BAR_INPUT)
        view?.trackButtonImpression(Analytics.CURRENT_LOCATION_BUTTON)
    }

    override fun onSearchBarClick() {
        view?.trackInputClick(Analytics.SEARCH_BAR_INPUT)
    }

    override fun onCurrentLocationClick() {
        view?.trackButtonClick(Analytics.CURRENT_LOCATION_BUTTON)
        // There are three cases: with permission and a fix, navigate; with permission but no fix
        // yet, ask the user to wait; without permission, request it.
        if (view?.hasLocationPermission == true && userLocation != null) {
            view?.navigateToSearchTimeFragment()
        } else if (view?.hasLocationPermission == true) {
            view?.showWaitingForLocationSnackBar()
        } else {
            view?.requestLocationPermission()
            view?.showLocationPermissionNeeded()
        }
    }

    override fun onSearchInputChanged(text: String) {
        // Trimming makes " abc " and "abc" equal, so distinctUntilChanged skips the second one.
        autoCompletePublishSubject.accept(text.trim().toString())
    }

    override fun onAutoCompleteListItemClick(
        position: Int,
        place: PlaceModel
    ) {
        view?.closeKeyboard()
        // Places marked mustResolve are saved only after resolveLocation succeeds.
        if (!place.mustResolve) {
            addSelectedRecentSearch(place)
        } else {
            resolveSelectedPlace(place)
        }
    }

    override fun onRecentSearchListItemVisible(
        position: Int,
        recentSearch: RecentSearchModel
    ) {
        view?.trackButtonImpression(
            recentSearch.place.id,
            Analytics.RECENT_SEARCH_LIST_ITEM,
            position,
            getProperties(recentSearch)
        )
    }

    override fun onRecentSearchListItemClick(
        position: Int,
        recentSearch: RecentSearchModel
    ) {

        view?.closeKeyboard()

        view?.trackButtonClick(
            Analytics.RECENT_SEARCH_LIST_ITEM,
            position,
            getProperties(recentSearch)
        )
        addSelectedRecentSearch(recentSearch)
    }

    private fun addSelectedRecentSearch(place: PlaceModel) {
        // A new recent search gets id 0 and takes the current debounced query as its search term.
        val recentSearchModel = RecentSearchModel(
            0,
            place,
            currentInput
        )
        addSelectedRecentSearch(recentSearchModel)
    }

    private fun addSelectedRecentSearch(
        recentSearchModel: RecentSearchModel
    ) {
        // The save runs in the background with empty callbacks, so navigation does not wait for it
        // or depend on whether it succeeds.
        autoCompleteRepository.saveSelectedSearch(recentSearchModel)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({}, {})

        // Only the resultType "venue" leads to the events page. Every other type leads to the time
        // page.
        if (recentSearchModel.place.resultType == "venue") {
            this.view?.navigateToSearchEventsFragment(recentSearchModel.place)
        } else {
            this.view?.navigateToSearchTimeFragment(recentSearchModel.place)
        }
    }

    private fun resolveSelectedPlace(place: PlaceModel) {
        autoCompleteRepository.resolveLocation(place)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                if (state is RequestState.Success) {
                    // Saves the place that was passed in, not data taken from the resolve result.
                    addSelectedRecentSearch(place)
                } else if (state is RequestState.Error) {
                    // Errors are ignored
                }
            }
            .addTo(compositeDisposable)
    }

    private fun loadRecentSearches() {
        autoCompleteRepository.loadRecentSearches()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                recentSearches = it
                // An empty result and a load error both hide the list.
                if (it.isEmpty()) {
                    view?.hideRecentSearchList()
                } else {
                    view?.showRecentSearchList(it)
                }
            }, { view?.hideRecentSearchList() })
            .addTo(compositeDisposable)
    }

    private fun getAutoCompleteObservable(
        query: String
    ): Observable<RequestState<List<PlaceModel>>> {
        // Runs inside switchMap, so currentInput always matches the query whose results are being
        // shown.
        currentInput = query

        return if (query.isNotBlank()) {
            val lat = userLocation?.latitude
            val lng = userLocation?.longitude
            // lat and lng may be null. The view must still be attached, because view!! throws
            // otherwise.
            autoCompleteRepository.searchLocation(view!!.pageUUID, query, lat, lng)
        } else {
            Observable.just(RequestState.success(emptyList()))
        }
    }

    private fun initLocationUpdates() {
        userLocationManager.location.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe {
                // Fixes missing a coordinate are skipped, so the last complete location is kept.
                if (it.latitude != null && it.longitude != null) {
                    userLocation = it
                }
            }
            .addTo(compositeDisposable)
    }

    /**
     * Builds the analytics properties for a recent search from its place id, short name, search
     * term and type.
     */
    private fun getProperties(
        recentSearch: RecentSearchModel
    ) = hashMapOf(
        Analytics.ID_PROP to recentSearch.place.id,
        Analytics.NAME_PROP to recentSearch.place.shortName,
        Analytics.TERM_PROP to recentSearch.searchTerm,
        Analytics.TYPE_PROP to recentSearch.place.resultType
    )

    object Analytics {
        const val SEARCH_BAR_INPUT = "SearchBar"
        const val CURRENT_LOCATION_BUTTON = "CurrentLocation"
        const val RECENT_SEARCH_LIST_ITEM = "Autocomplete"

        const val ID_PROP = "id"
        const val NAME_PROP = "name"
        const val TERM_PROP = "term"
        const val TYPE_PROP = "type"
    }
}
