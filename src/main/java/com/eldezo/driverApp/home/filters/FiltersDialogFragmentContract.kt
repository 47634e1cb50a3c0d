/*
 * Defines the calls the filters view model's output turns into on the dialog.
 * updateFilterSelection accepts null Filters, and notifyFiltersChanged is kept apart from
 * navigateBackToMap.
 */
package com.eldezo.driverApp.home.filters

import com.eldezo.driverApp.baseapp.model.Filters

/**
 * What [FiltersDialogFragment] does for the state and events of [FiltersDialogViewModel]: the
 * facilities section, the filter controls and closing the dialog.
 */
interface FiltersDialogFragmentContract {
    fun hideFacilitiesSection()
    fun showFacilitiesSection()
    fun updateFacilityCount(count: Int)
    fun updateFilterSelection(filters: Filters?)
    fun navigateBackToMap()
    fun notifyFiltersChanged()
}
