/*
 * Wraps the view model as an (Int, PlaceModel) callback that passes the clicked index and place
 * unchanged to onAutoCompleteListItemClick.
 */
package com.eldezo.driverApp.paymentmethods.addedit

import com.eldezo.driverApp.core.model.PlaceModel

private class CommuterBenefitsAutoCompleteItemClick(
    private val viewModel: AddEditCreditCardViewModel
) : (Int, PlaceModel) -> Unit {
    override fun invoke(index: Int, place: PlaceModel) {
        viewModel.onAutoCompleteListItemClick(index, place)
    }
}
