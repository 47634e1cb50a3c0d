/*
 * Reduces each list state to one payment method state by picking the model marked default. Loading
 * and Error states are passed on.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.exceptions.NoDefaultPaymentMethodException

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultPaymentMethodFlowCollector(private val downstream: FlowCollector<RequestState<PaymentMethodModel>>) :
    FlowCollector<RequestState<List<PaymentMethodModel>>> {
    /**
     * One upstream emission gives one downstream emission. Error keeps the original throwable,
     * while Loading is rebuilt without any payload.
     */
    override suspend fun emit(value: RequestState<List<PaymentMethodModel>>) = downstream.emit(
        when (value) {
            is RequestState.Success -> {
                // Falls back to the first payment method when none is marked as default
                value.data.find { it.isDefault }?.let { model ->
                    RequestState.success(model)
                } ?: if (value.data.isNotEmpty()) {
                    // For example, the list [A, B] with neither marked default emits success(A).
                    // If several models are marked default, find returns the first one.
                    RequestState.success(value.data[0])
                } else {
                    // An empty successful list is reported as an error instead of a success.
                    RequestState.error(NoDefaultPaymentMethodException("No Default Payment Method set"))
                }
            }
            is RequestState.Loading -> RequestState.loading()
            is RequestState.Error -> RequestState.error(value.throwable)
        }
    )
}
