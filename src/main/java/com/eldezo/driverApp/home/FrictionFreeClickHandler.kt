/*
 * Wraps the presenter as a plain function so list rows can report a friction-free item click by
 * calling it like a lambda.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel

internal class FrictionFreeClickHandler(private val presenter: HomePresenter) :
    (ListItemModel<FrictionFreeLocationsModel>) -> Unit {
    override fun invoke(item: ListItemModel<FrictionFreeLocationsModel>) {
        presenter.handleFrictionFreeListItemClick(item)
    }
}
