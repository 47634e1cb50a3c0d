package com.eldezo.driverApp.home.search.location

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class AutoCompleteFilterCollector(
    private val collector: FlowCollector<String>,
    private val model: SearchLocationViewModel,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Empty input resets the state and is not passed on to the search
        if (value.isEmpty()) {
            model._searchLocationState.update { it.copy(currentInput = "") }
            model.hideAutoCompleteAndEventList()
        } else {
            collector.emit(value)
        }
    }
}
