/*
 * Turns each list state into the state of the payment method matching a fixed id. A successful
 * list without that id becomes a PaymentMethodNotFoundException error, and Loading and Error
 * states pass through.
 */
package com.eldezo.driverApp.data.repository.impl

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.exceptions.PaymentMethodNotFoundException

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentMethodByIdFlowCollector(
    private val downstream: FlowCollector<RequestState<PaymentMethodModel>>,
    private val id: String
) : FlowCollector<RequestState<List<PaymentMethodModel>>> {
    override suspend fun emit(value: RequestState<List<PaymentMethodModel>>) = downstream.emit(
        when (value) {
            is RequestState.Success -> {
                // The match is found again on every emission, so a later list that drops the id
                // turns an earlier success into an error. Only the first match counts.
                value.data.find { it.id == id }?.let {
                    RequestState.success(it)
                }
                    ?: RequestState.error(PaymentMethodNotFoundException("Payment Method not found"))
            }
            is RequestState.Loading -> RequestState.loading()
            is RequestState.Error -> RequestState.error(value.throwable)
        }
    )
}
