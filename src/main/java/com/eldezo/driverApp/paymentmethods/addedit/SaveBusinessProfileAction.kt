package com.eldezo.driverApp.paymentmethods.addedit

import com.eldezo.driverApp.baseapp.compose.components.PaymentForm
import com.eldezo.driverApp.baseapp.utils.formatExpirationDate
import com.eldezo.driverApp.data.usecase.CreateBusinessProfileUseCase

internal class SaveBusinessProfileAction(
    private val email: String,
    private val form: PaymentForm,
    private val viewModel: AddEditCreditCardViewModel,
) {
    private val removeSpace: (String) -> String = { value ->
        value.replace(" ", "")
    }

    /**
     * The result is collected here, so this suspends until the request flow completes.
     */
    suspend fun execute() {
        viewModel.createBusinessProfileUseCase(
            CreateBusinessProfileUseCase.Params(
                email = email,
                ccNumber = removeSpace(form.creditCardNumber),
                cvc = form.cvv,
                expire = formatExpirationDate(form.expirationDate),
                ccZipcode = form.postalCode,
                isDefault = viewModel._addEditCreditCardState.value.isSetDefaultChecked,
                ccAddress = null,
            ),
        ).collect(SaveBusinessProfileCollector(viewModel))
    }
}
