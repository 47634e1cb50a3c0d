package com.eldezo.driverApp.paymentmethods.addedit

import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

private class InitAutoCompleteFlowCollector(
    private val viewModel: AddEditCreditCardViewModel
) : FlowCollector<RequestState<AutoCompleteResultModel>> {
    /**
     * Only Success values are handled; any other RequestState leaves state and stored results
     * untouched.
     */
    override suspend fun emit(value: RequestState<AutoCompleteResultModel>) {
        if (value is RequestState.Success) {
            // Results are stored even when the input is blank, dropping places typed "hub" or
            // "venue".
            viewModel.autoCompleteResults = value.data.places.filter {
                it.resultType != "hub" && it.resultType != "venue"
            }

            val currentInput =
                viewModel._addEditCreditCardState.value.commuterBenefitsUi?.currentInput

            // A blank input only updates the list state instead of showing the loaded places.
            if (currentInput?.isBlank() == true) {
                viewModel._addEditCreditCardState.update {
                    it.copy(
                        commuterBenefitsUi = it.commuterBenefitsUi?.copy(
                            autoCompleteListState = it.commuterBenefitsUi.autoCompleteListState.copy(
                                isLoading = false
                            )
                        )
                    )
                }
            } else {
                // Passes the filtered list, so an all-hub or all-venue result reaches the handler
                // as empty.
                viewModel.handlePlacesLoaded(viewModel.autoCompleteResults)
            }
        }
    }
}
