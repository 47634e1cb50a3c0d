package com.eldezo.driverApp.paymentmethods.addedit

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCompleteFilterFlow(
    private val source: Flow<String>,
    private val viewModel: AddEditCreditCardViewModel,
) : Flow<String> {
    /**
     * Wraps each collection with the empty-filter collector; only non-empty strings reach the
     * given collector.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(AutoCompleteFilterCollector(collector, viewModel))
    }
}
