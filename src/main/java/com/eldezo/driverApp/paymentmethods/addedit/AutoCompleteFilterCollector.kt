package com.eldezo.driverApp.paymentmethods.addedit

import kotlinx.coroutines.flow.FlowCollector

internal class AutoCompleteFilterCollector(
    private val downstream: FlowCollector<String>,
    private val viewModel: AddEditCreditCardViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // An empty string clears the current input and is never passed downstream, so no
        // autocomplete lookup runs for blank text.
        if (value.isEmpty()) {
            viewModel.clearCurrentInput()
        } else {
            downstream.emit(value)
        }
    }
}
