package com.eldezo.driverApp.paymentmethods.addedit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AutoCompleteFlatMapLatest(
    private val viewModel: AddEditCreditCardViewModel,
) {
    suspend operator fun invoke(
        collector: FlowCollector<String>,
        value: String,
    ) {
        // Forwards every item of the view model's autocomplete flow for this value to the
        // collector.
        collector.emitAll(viewModel.getAutoCompleteFlow(value))
    }
}
