/*
 * Collects the request states from loading a payment method and writes each successful result into
 * the view model's selected payment method.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector

internal class OslStartSessionLoadPaymentMethodCollector(
    private val viewModel: OslStartSessionViewModel
) : FlowCollector<RequestState<PaymentMethodModel>> {
    override suspend fun emit(state: RequestState<PaymentMethodModel>) {
        // Other states are ignored, so a failed load keeps the previous selection.
        if (state is RequestState.Success) {
            viewModel.selectedPaymentMethod = state.data
        }
    }
}
