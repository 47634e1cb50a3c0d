/*
 * Wraps the presenter as a function object for rate list clicks, handing each clicked item to
 * handleRateListItemClick without changing it.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession

import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.RateItemModel

internal class RateListItemClickHandler(
    private val presenter: OslStartSessionPresenter
) : (ListItemModel<RateItemModel>) -> Unit {

    override fun invoke(item: ListItemModel<RateItemModel>) {
        presenter.handleRateListItemClick(item)
    }

}
