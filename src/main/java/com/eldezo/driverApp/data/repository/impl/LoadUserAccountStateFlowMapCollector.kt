/*
 * Turns every upstream model, null included, into a success state, so this step never emits a
 * failure state downstream.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.FlowCollector

class LoadUserAccountStateFlowMapCollector(
    @JvmField val collector: FlowCollector<RequestState<AccountModel?>>,
) : FlowCollector<AccountModel?> {
    override suspend fun emit(value: AccountModel?) {
        collector.emit(RequestState.success<AccountModel?>(value))
    }
}
