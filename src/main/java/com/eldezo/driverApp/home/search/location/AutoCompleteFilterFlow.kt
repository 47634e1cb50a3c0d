/*
 * Wraps a string flow so each collection runs its values through a new
 * AutoCompleteFilterCollector, which resets state on empty strings and forwards the rest.
 */
package com.eldezo.driverApp.home.search.location

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AutoCompleteFilterFlow(
    private val source: Flow<String>,
    private val model: SearchLocationViewModel,
): Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        val filterCollector = AutoCompleteFilterCollector(collector, model)
        source.collect(filterCollector)
    }
}
