/*
 * Applies each ticket-preview load result to the checkout view model. An error sets isError in the
 * checkout state. A success stores the preview and syncs it to the interfaces. Loading states are
 * ignored.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.core.util.RequestState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoadPreviewCollector(
    private val viewModel: DTCCheckoutViewModel
) : FlowCollector<RequestState<TicketPreview>> {
    override suspend fun emit(value: RequestState<TicketPreview>) {
        when (value) {
            is RequestState.Error -> {
                viewModel._checkoutState.update {
                    it.copy(isError = true)
                }
                viewModel.updateDisplayDetails()
            }

            is RequestState.Success -> {
                // The preview is assigned before both sync calls, and updateDisplayDetails runs
                // last in either branch.
                viewModel.ticketPreview = value.data
                viewModel.syncDataToInterfaces()
                viewModel.updateDisplayDetails()
            }

            is RequestState.Loading -> {}
        }
    }
}
