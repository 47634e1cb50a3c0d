/*
 * Narrows a stream of payment method list states to the state of the one method with the given id.
 * Each collector is wrapped in PaymentMethodByIdFlowCollector.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodByIdFlow(
    private val upstream: Flow<RequestState<List<PaymentMethodModel>>>,
    private val id: String
) : Flow<RequestState<PaymentMethodModel>> {
    override suspend fun collect(collector: FlowCollector<RequestState<PaymentMethodModel>>) {
        // Each collection passes the same id to a new wrapper collector.
        upstream.collect(PaymentMethodByIdFlowCollector(collector, id))
    }
}
