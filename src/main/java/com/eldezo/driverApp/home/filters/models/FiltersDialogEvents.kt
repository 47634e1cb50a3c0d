/*
 * Signals the filters dialog emits: return to map, or filters changed.
 */
package com.eldezo.driverApp.home.filters.models

sealed interface FiltersDialogEvents {
    object NavigateBackToMap: FiltersDialogEvents
    object NotifyFiltersChanged: FiltersDialogEvents
}
