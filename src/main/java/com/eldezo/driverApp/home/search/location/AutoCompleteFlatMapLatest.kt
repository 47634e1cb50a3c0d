/*
 * Forwards every request state from the view model's autocomplete flow for one query into the
 * given collector, suspending until that flow completes.
 */
package com.eldezo.driverApp.home.search.location

import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class AutoCompleteFlatMapLatest(
    private val model: SearchLocationViewModel,
) {
    suspend fun collectAutoCompletes(
        collector: FlowCollector<RequestState<AutoCompleteResultModel>>,
        query: String,
    ) {
        collector.emitAll(model.getAutoCompleteFlow(query))
    }
}
