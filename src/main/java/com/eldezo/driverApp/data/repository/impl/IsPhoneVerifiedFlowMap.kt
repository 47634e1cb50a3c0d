package com.eldezo.driverApp.data.repository.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the upstream verification list to its first entry, or false when the list is empty.
 */
class IsPhoneVerifiedFlowMap(
    @JvmField val flow: Flow<List<Boolean?>>,
) : Flow<Boolean> {
    /**
     * Each collection subscribes to the upstream anew and wraps the caller's collector, so nothing
     * is cached between collections.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(
            IsPhoneVerifiedFlowMapCollector(
                collector,
            ),
        )
    }
}
