/*
 * Defines the MVP contract for the filters dialog. The presenter receives clicks, back presses and
 * the current quotes, and it drives the view's facility count, filter selection states and
 * navigation back to the map.
 */
package com.eldezo.driverApp.home.home.filters

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.quote.QuoteModel

class FiltersDialogContract {

    interface View : BaseView {
        fun updateFacilityCount(count: Int)
        fun updateSelectedFilter(key: String, isSelected: Boolean)
        fun navigateBackToMap()
        fun notifyFiltersChanged()
    }

    interface Presenter : BasePresenter<View> {
        fun start()
        fun onShowFacilitiesButtonClick()
        fun onClearButtonClick()
        fun onFilterClick(key: String, isSelected: Boolean)
        fun onCloseButtonClick()
        fun onBackKeyClick()
        fun updateQuotes(quotes: List<QuoteModel>)
    }
}
