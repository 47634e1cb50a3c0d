/*
 * Wraps each emitted list of payment method models in a success state before forwarding it.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodListStateCollector(
    private val downstream: FlowCollector<RequestState<List<PaymentMethodModel>>>
) : FlowCollector<List<PaymentMethodModel>> {
    /**
     * Every list, including an empty one, becomes success; this collector never emits Loading or
     * Error.
     */
    override suspend fun emit(value: List<PaymentMethodModel>) =
        downstream.emit(RequestState.success(value))
}
