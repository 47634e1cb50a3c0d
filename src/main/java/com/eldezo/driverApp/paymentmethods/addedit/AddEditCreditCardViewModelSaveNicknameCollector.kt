package com.eldezo.driverApp.paymentmethods.addedit

import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Collects the result of saving a card's nickname
internal class AddEditCreditCardViewModelSaveNicknameCollector(
    private val viewModel: AddEditCreditCardViewModel
) : FlowCollector<RequestState<PaymentMethodModel>> {
    /**
     * Error and Success both clear loading; Loading is ignored so the spinner set by the caller
     * stays up.
     */
    override suspend fun emit(value: RequestState<PaymentMethodModel>) {
        when (value) {
            is RequestState.Error -> {
                viewModel._addEditCreditCardState.update { state ->
                    state.copy(
                        isLoading = false
                    )
                }

                // Every nickname failure shows the generic add-card error, whatever the API code.
                viewModel._showError.emit(AppError.AddCardError)
            }
            is RequestState.Loading -> Unit
            is RequestState.Success -> {
                viewModel._addEditCreditCardState.update { state ->
                    state.copy(
                        isLoading = false
                    )
                }

                // The finish event is set only after loading is cleared, so the final state seen
                // is not loading.
                viewModel._addEditCreditCardEvent.update { AddEditCreditCardEvent.OnAddEditCreditCardFinishEvent }
            }
        }
    }
}
