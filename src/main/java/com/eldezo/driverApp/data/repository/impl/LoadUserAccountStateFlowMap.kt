/*
 * Adapts an account model flow into a flow of request states: each collection collects the
 * upstream and wraps every value, including null, through a new per-collection collector.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps each emitted account model in a successful request state.
 */
class LoadUserAccountStateFlowMap(
    @JvmField val flow: Flow<AccountModel?>,
) : Flow<RequestState<AccountModel?>> {
    override suspend fun collect(collector: FlowCollector<RequestState<AccountModel?>>) {
        flow.collect(
            LoadUserAccountStateFlowMapCollector(
                collector,
            ),
        )
    }
}
