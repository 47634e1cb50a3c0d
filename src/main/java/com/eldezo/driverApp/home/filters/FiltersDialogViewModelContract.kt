/*
 * The fragment reads state and events from the two flows and reports each user action through a
 * call. The facilities count depends on updateQuotes, which takes how many quotes are visible and
 * whether any friction-free quote exists.
 */
package com.eldezo.driverApp.home.filters

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.home.filters.models.FiltersDialogEvents
import com.eldezo.driverApp.home.filters.models.FiltersDialogState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What FiltersDialogFragment uses of its view model: the dialog state, the one-shot events and the
 * user's actions.
 */
interface FiltersDialogViewModelContract : BaseViewModelContract {
    val filtersDialogState: StateFlow<FiltersDialogState>
    /**
     * Unlike the StateFlow above, this SharedFlow holds no current value, so an event goes only to
     * collectors present when it is emitted.
     */
    val filtersDialogEvents: SharedFlow<FiltersDialogEvents>

    fun start()
    fun updateQuotes(visibleQuoteSize: Int, hasFrictionFree: Boolean)

    fun onBackKeyClick()
    fun onClearButtonClick()
    fun onCloseButtonClick()
    fun onFilterClick(key: String, isSelected: Boolean)
    fun onShowFacilitiesButtonClick()
}
