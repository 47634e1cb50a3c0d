package com.eldezo.driverApp.paymentmethods.addedit

import com.eldezo.driverApp.core.model.PlaceModel

import kotlinx.coroutines.flow.update

/**
 * An empty result only sets isEmpty and keeps the previous listItems; both branches do nothing
 * when commuterBenefitsUi is null.
 */
private fun AddEditCreditCardViewModel.applyPlacesLoaded(items: List<PlaceModel>) = if (items.isEmpty()) {
    _addEditCreditCardState.update {
        it.copy(
            commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                autoCompleteListState = it.commuterBenefitsUi.autoCompleteListState.copy(
                    isEmpty = true
                )
            )
        )
    }
} else {
    // A non-empty result replaces listItems and leaves isLoading set to true.
    _addEditCreditCardState.update {
        it.copy(
            commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                autoCompleteListState = it.commuterBenefitsUi.autoCompleteListState.copy(
                    listItems = items,
                    isLoading = true,
                    isEmpty = false
                )
            )
        )
    }
}
