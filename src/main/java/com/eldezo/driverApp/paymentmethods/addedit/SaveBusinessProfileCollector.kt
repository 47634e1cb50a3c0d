package com.eldezo.driverApp.paymentmethods.addedit

import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.utils.add
import com.eldezo.driverApp.data.utils.addAction
import com.eldezo.driverApp.paymentmethods.addedit.ui.AddEditCreditCardEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SaveBusinessProfileCollector(
    private val viewModel: AddEditCreditCardViewModel,
) : FlowCollector<RequestState<PaymentMethodModel>> {
    override suspend fun emit(value: RequestState<PaymentMethodModel>) {
        // Loading is ignored, so the loading flag stays as set until Success or Error.
        when (value) {
            is RequestState.Loading -> { }
            is RequestState.Success -> {
                // The tracked payload records the action and the card type returned in the saved
                // model.
                val data = hashMapOf<String, Any>().addAction("CARD_SCANNED")
                    .add("cardType", value.data.type)
                viewModel.aldabexManager.trackAction(TrackType.PAYMENT_INFO.ordinal, data)
                // Finishing is signalled only after the action is tracked.
                viewModel._addEditCreditCardEvent.update { AddEditCreditCardEvent.OnAddEditCreditCardFinishEvent }
            }
            is RequestState.Error -> {
                // Only Error resets isLoading; Success ends the screen instead.
                viewModel._addEditCreditCardState.update {
                    it.copy(isLoading = false)
                }
                // A captcha token rejection gets its own error; any other failure, including a
                // null apiError, shows the generic add-card error.
                if (value.apiError?.code == "invalid_captcha_token") {
                    viewModel._showError.emit(AppError.CaptchaError)
                } else {
                    viewModel._showError.emit(AppError.AddCardError)
                }
            }
        }
    }
}
