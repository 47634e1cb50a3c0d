/*
 * Lifts a plain stream of payment method model lists into request states, wrapping each collector
 * in PaymentMethodListStateCollector.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodListStateFlow(private val upstream: Flow<List<PaymentMethodModel>>) :
    Flow<RequestState<List<PaymentMethodModel>>> {
    override suspend fun collect(collector: FlowCollector<RequestState<List<PaymentMethodModel>>>) {
        // Upstream failures are thrown as exceptions rather than turned into Error states.
        upstream.collect(PaymentMethodListStateCollector(collector))
    }
}
