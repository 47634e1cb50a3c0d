/*
 * Each collection runs the upstream flow once, handing its lists through a filtering wrapper
 * around the caller's collector.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.RecommendedLocationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the lists of [upstream] that [ExecuteFilterCollector] accepts.
 */
class ExecuteFilterFlow(
    internal val upstream: Flow<List<RecommendedLocationModel>>,
) : Flow<List<RecommendedLocationModel>> {

    override suspend fun collect(collector: FlowCollector<List<RecommendedLocationModel>>) {
        // A new wrapper per call keeps concurrent collections independent.
        return upstream.collect(ExecuteFilterCollector(collector))
    }
}
