/*
 * Presenter for the filters dialog: it toggles filter keys on the shared Filters object, counts
 * how many of the last quotes received still pass those filters, and pushes the selection state
 * and the count to the view. start must run after the view is attached, because every view call
 * goes through a nullable view and does nothing while it is detached. updateQuotes and each filter
 * change recount the same stored list, so the count shown always matches the current quotes and
 * filters. Each user action is also reported as analytics, with a category and an is_filtered flag
 * per option.
 */
package com.eldezo.driverApp.home.home.filters

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter.Analytics.CLEAR_BUTTON
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter.Analytics.FILTER_CATEGORY_PROPERTY
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter.Analytics.IS_FILTERED_PROPERTY
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter.Analytics.PARKING_FEATURES_CATEGORY
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter.Analytics.PARKING_TYPES_CATEGORY
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter.Analytics.SHOW_FACILITIES_BUTTON
import com.eldezo.driverApp.model.Filters
import com.eldezo.driverApp.network.model.quote.QuoteModel
import javax.inject.Inject

class FiltersDialogPresenter @Inject constructor(
        private val filters: Filters
) : PagePresenter<FiltersDialogContract.View>(), FiltersDialogContract.Presenter {

    /**
     * Empty until updateQuotes is called, so before that the count shown is 0 whatever filters are
     * on.
     */
    private var quotes: List<QuoteModel> = emptyList()

    override fun updateQuotes(quotes: List<QuoteModel>) {
        this.quotes = quotes

        updateNumberOfFilters()
    }

    override fun start() {
        updateSelectedFilters()
        updateNumberOfFilters()
    }

    ///////////////////////////////////////////////////////////////////////////
    // Analytics
    ///////////////////////////////////////////////////////////////////////////

    override fun sendPageViewAnalytics() {
        view?.trackPageView()

        view?.trackButtonImpression(CLEAR_BUTTON)
        view?.trackButtonImpression(SHOW_FACILITIES_BUTTON)

        // An impression is sent for each option in both lists, each with its index inside its own
        // list.
        Filters.FACILITY_TYPES.forEach {
            val itemIndex = getFilterItemIndex(it)
            val properties = getFilterFeatureProperties(it)
            view?.trackImpression(it, "Option", itemIndex, properties)
        }
        Filters.FACILITY_FEATURES.forEach {
            val itemIndex = getFilterItemIndex(it)
            val properties = getFilterFeatureProperties(it)
            view?.trackImpression(it, "Option", itemIndex, properties)
        }
    }

    /**
     * The filter is changed before counting, notifying and tracking, so the click event's
     * is_filtered value already holds the new state; selecting an option reports "true".
     */
    override fun onFilterClick(key: String, isSelected: Boolean) {
        if (isSelected) {
            filters.addFilter(key)
        } else {
            filters.removeFilter(key)
        }

        updateNumberOfFilters()

        view?.notifyFiltersChanged()

        val itemIndex = getFilterItemIndex(key)
        val properties = getFilterFeatureProperties(key)
        view?.trackClick(key, "Option", itemIndex, properties)
    }

    override fun onClearButtonClick() {
        view?.trackButtonClick(CLEAR_BUTTON)

        // Reset runs before the view is refreshed, so every option the view shows is redrawn from
        // the cleared state and the count covers the unfiltered quotes.
        filters.reset()

        updateSelectedFilters()
        updateNumberOfFilters()

        view?.notifyFiltersChanged()
    }

    override fun onShowFacilitiesButtonClick() {
        view?.trackButtonClick(SHOW_FACILITIES_BUTTON)

        view?.navigateBackToMap()
    }

    override fun onCloseButtonClick() {
        view?.navigateBackToMap()
    }

    override fun onBackKeyClick() {
        view?.navigateBackToMap()
    }

    private fun updateSelectedFilters() {
        Filters.FACILITY_TYPES.forEach {
            view?.updateSelectedFilter(it, filters.isFilterEnabled(it))
        }

        Filters.FACILITY_FEATURES.forEach {
            view?.updateSelectedFilter(it, filters.isFilterEnabled(it))
        }
    }

    private fun updateNumberOfFilters() {
        // Only the size of the filtered list is used; the quotes themselves are not sent to the
        // view.
        val visibleQuotes = quotes.filter { filters.isVisible(it) }
        view?.updateFacilityCount(visibleQuotes.size)
    }

    private fun getFilterFeatureProperties(key: String): HashMap<String, String> {
        // Any key that is not a facility type falls under the features category, including a key
        // found in neither list.
        val category = if (Filters.FACILITY_TYPES.contains(key)) PARKING_TYPES_CATEGORY else PARKING_FEATURES_CATEGORY
        return hashMapOf(
                FILTER_CATEGORY_PROPERTY to category,
                IS_FILTERED_PROPERTY to filters.isFilterEnabled(key).toString()
        )
    }

    /**
     * Indexes are counted within each list separately, so the first type and the first feature
     * both give 0; a key in neither list gives -1 from indexOf.
     */
    private fun getFilterItemIndex(key: String): Int {
        return if (Filters.FACILITY_TYPES.contains(key)) {
            Filters.FACILITY_TYPES.indexOf(key)
        } else {
            Filters.FACILITY_FEATURES.indexOf(key)
        }
    }

    /**
     * Fixed names used in analytics events; the same option keys serve as both filter ids and
     * tracked item names.
     */
    internal object Analytics {
        // Custom event properties
        const val FILTER_CATEGORY_PROPERTY = "filter_category"
        const val IS_FILTERED_PROPERTY = "is_filtered"

        // Filter categories
        const val PARKING_TYPES_CATEGORY = "Parking Types"
        const val PARKING_FEATURES_CATEGORY = "Facility Features"

        // Buttons
        const val CLEAR_BUTTON = "Clear"
        const val SHOW_FACILITIES_BUTTON = "ShowFacilities"
    }
}
