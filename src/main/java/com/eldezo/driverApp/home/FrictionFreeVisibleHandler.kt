/*
 * Wraps the presenter as a plain function so list rows can report that a friction-free item became
 * visible, passing it on unchanged.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel

internal class FrictionFreeVisibleHandler(private val presenter: HomePresenter) :
    (ListItemModel<FrictionFreeLocationsModel>) -> Unit {
    override fun invoke(item: ListItemModel<FrictionFreeLocationsModel>) {
        presenter.handleFrictionFreeListItemVisible(item)
    }
}
