/*
 * Turns a stream of payment method list states into a stream of single payment method states by
 * wrapping each collector in DefaultPaymentMethodFlowCollector.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPaymentMethodFlow(private val upstream: Flow<RequestState<List<PaymentMethodModel>>>) :
    Flow<RequestState<PaymentMethodModel>> {
    override suspend fun collect(collector: FlowCollector<RequestState<PaymentMethodModel>>) {
        // Each collect call starts a new collection of the upstream.
        upstream.collect(DefaultPaymentMethodFlowCollector(collector))
    }
}
