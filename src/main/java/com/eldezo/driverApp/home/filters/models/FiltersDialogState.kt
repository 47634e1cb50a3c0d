/*
 * Filters dialog view state; by default the facilities section is hidden, the count is zero and no
 * filters are set.
 */
package com.eldezo.driverApp.home.filters.models

import com.eldezo.driverApp.baseapp.model.Filters

data class FiltersDialogState(
    val hideFacilitiesSection: Boolean = true,
    val facilityCount: Int = 0,
    val filters: Filters? = null
)
