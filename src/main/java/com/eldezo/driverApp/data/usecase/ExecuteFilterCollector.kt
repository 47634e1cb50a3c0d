/*
 * Sits between an upstream flow and a downstream collector, forwarding each non-empty list and
 * silently dropping empty ones so downstream never sees them.
 */
package com.eldezo.driverApp.data.usecase

import com.eldezo.driverApp.core.model.RecommendedLocationModel
import kotlinx.coroutines.flow.FlowCollector

class ExecuteFilterCollector(
    internal val downstream: FlowCollector<List<RecommendedLocationModel>>
) : FlowCollector<List<RecommendedLocationModel>> {

    override suspend fun emit(value: List<RecommendedLocationModel>) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
