/*
 * Forwards each list's first element downstream, or false when the list is empty or starts with
 * null.
 */
package com.eldezo.driverApp.data.repository.impl

import kotlinx.coroutines.flow.FlowCollector

class IsPhoneVerifiedFlowMapCollector(
    @JvmField val collector: FlowCollector<Boolean>,
) : FlowCollector<List<Boolean?>> {
    override suspend fun emit(value: List<Boolean?>) {
        collector.emit(value.getOrNull(0) ?: false)
    }
}
