/*
 * Backs the filters dialog: screen state is published through a StateFlow and one-off navigation
 * and change notices through a SharedFlow. The injected Filters object is changed in place by
 * clicks and copied into state, while quote data from updateQuotes is cached in fields that drive
 * facilityCount and hideFacilitiesSection. Each click handler updates filters or state first, then
 * emits events from viewModelScope and sends analytics.
 */
package com.eldezo.driverApp.home.filters

import androidx.lifecycle.viewModelScope
import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.analytics.trackOptionImpression
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.model.Filters
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.utils.add
import com.eldezo.driverApp.data.utils.addAction
import com.eldezo.driverApp.home.filters.models.FiltersDialogEvents
import com.eldezo.driverApp.home.filters.models.FiltersDialogState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class FiltersDialogViewModel @Inject constructor(
    private val filters: Filters,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val aldabexManager: AldabexManager,
) : BaseViewModel(), FiltersDialogViewModelContract {
    /**
     * Holds FiltersDialogState defaults until start or updateQuotes copies real values in.
     */
    private val _filtersDialogState = MutableStateFlow(FiltersDialogState())
    override val filtersDialogState: StateFlow<FiltersDialogState> = _filtersDialogState

    /**
     * Made with default settings, so there is no replay buffer and an event emitted while nothing
     * collects it is lost.
     */
    private val _filtersDialogEvents = MutableSharedFlow<FiltersDialogEvents>()
    override val filtersDialogEvents: SharedFlow<FiltersDialogEvents> = _filtersDialogEvents

    /**
     * Cached from the last updateQuotes call; until then the count is 0 and hasFrictionFree is
     * false, which hides Park then pay.
     */
    private var visibleQuoteSize: Int = 0
    private var hasFrictionFree = false

    override var pageName = "FilterResults"
    override var pageType = "Search"

    /**
     * Any key not in FACILITY_TYPES, including unknown keys, is reported under the features
     * category. is_filtered reads the current filter state, which onFilterClick has already
     * changed.
     */
    private fun getFilterFeatureProperties(key: String): HashMap<String, String> {
        return if (Filters.FACILITY_TYPES.contains(key)) {
            hashMapOf(
                "filter_category" to "Parking Types",
                "is_filtered" to filters.isFilterEnabled(key).toString()
            )
        } else {
            hashMapOf(
                "filter_category" to "Facility Features",
                "is_filtered" to filters.isFilterEnabled(key).toString()
            )
        }
    }

    /**
     * The index is within the key's own list, so the third feature reports 2 even though the types
     * come before it. A key in neither list gives -1.
     */
    private fun getFilterItemIndex(key: String) =
        if (Filters.FACILITY_TYPES.contains(key)) Filters.FACILITY_TYPES.indexOf(key)
        else Filters.FACILITY_FEATURES.indexOf(key)


    private fun getParkThenPaySwitchProperties(): HashMap<String, String> {
        return hashMapOf(
            "is_filtered" to filters.isFilterEnabled("Park_then_pay").toString()
        )
    }

    /**
     * Shown only when the static flag is on and the last updateQuotes reported friction-free
     * quotes. For example, flag on with hasFrictionFree false keeps it hidden.
     */
    private fun shouldHideParkThenPay() = !staticFeatureFlags.isFrictionFreeEnabled || !hasFrictionFree

    private fun updateNumberOfFilters() {
        _filtersDialogState.update {
            it.copy(
                facilityCount = visibleQuoteSize
            )
        }
    }

    private fun updateSelectedFilters() {
        _filtersDialogState.update {
            it.copy(
                filters = filters
            )
        }
    }

    override fun onBackKeyClick() {
        viewModelScope.launch {
            _filtersDialogEvents.emit(FiltersDialogEvents.NavigateBackToMap)
        }
    }

    /**
     * Filters are reset before both state updates so state carries the cleared selection. The
     * count stays at the cached visibleQuoteSize until updateQuotes is called again.
     */
    override fun onClearButtonClick() {
        trackButtonClick("Clear")
        filters.reset()
        updateSelectedFilters()
        updateNumberOfFilters()

        viewModelScope.launch {
            _filtersDialogEvents.emit(FiltersDialogEvents.NotifyFiltersChanged)
        }
    }

    override fun onCloseButtonClick() {
        viewModelScope.launch {
            _filtersDialogEvents.emit(FiltersDialogEvents.NavigateBackToMap)
        }
    }

    /**
     * The filter is changed before the event and tracking, so analytics report the new is_filtered
     * value.
     */
    override fun onFilterClick(key: String, isSelected: Boolean) {
        when (isSelected) {
            true -> filters.addFilter(key)
            else -> filters.removeFilter(key)
        }

        viewModelScope.launch {
            _filtersDialogEvents.emit(FiltersDialogEvents.NotifyFiltersChanged)
        }

        // Park_then_pay is tracked as the OnDemandFilter button at index 0, and every other key is
        // tracked as an option.
        when (key) {
            "Park_then_pay" -> trackButtonClick(
                "OnDemandFilter",
                0,
                getParkThenPaySwitchProperties()
            )

            else -> trackOptionClick(key, getFilterItemIndex(key), getFilterFeatureProperties(key))
        }

    }

    /**
     * The applied filters are sent as a TAP action before the click is tracked and the dialog
     * navigates back.
     */
    override fun onShowFacilitiesButtonClick() {
        aldabexManager.trackAction(
            TrackType.TAP.ordinal,
            HashMap<Any, Any>().addAction("ADDITIONAL_FILTERS").add("filters", filters.getAldabexFilters())
        )
        trackButtonClick("ShowFacilities")
        viewModelScope.launch {
            _filtersDialogEvents.emit(FiltersDialogEvents.NavigateBackToMap)
        }
    }

    override fun sendPageViewAnalytics() {
        trackPageView()
        trackButtonImpression("Clear")
        trackButtonImpression("ShowFacilities")

        // The impression is sent only when the switch is visible, using the same rule that sets
        // hideFacilitiesSection.
        if (!shouldHideParkThenPay()) {
            trackButtonImpression("OnDemandFilter", 0, getParkThenPaySwitchProperties())
        }

        // Impressions go out for every type and then every feature, whether or not each one is
        // selected.
        Filters.FACILITY_TYPES.forEach {
            trackOptionImpression(it, getFilterItemIndex(it), getFilterFeatureProperties(it))
        }

        Filters.FACILITY_FEATURES.forEach {
            trackOptionImpression(it, getFilterItemIndex(it), getFilterFeatureProperties(it))
        }
    }

    override fun start() {
        updateSelectedFilters()
        updateNumberOfFilters()
    }

    /**
     * Both values are stored before the state updates read them. The count and
     * hideFacilitiesSection are set in two separate updates.
     */
    override fun updateQuotes(visibleQuoteSize: Int, hasFrictionFree: Boolean) {
        this.visibleQuoteSize = visibleQuoteSize
        this.hasFrictionFree = hasFrictionFree

        updateNumberOfFilters()
        _filtersDialogState.update {
            it.copy(
                hideFacilitiesSection = shouldHideParkThenPay()
            )
        }
    }
}
