/*
 * Lists what a failed-payment view model exposes to its fragment: the close, payment-method,
 * selection and update-card actions come in, and display state and one-off events go out.
 */
package com.eldezo.driverApp.frictionfree.failed

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsDisplayState
import com.eldezo.driverApp.frictionfree.failed.uimodel.FailedPaymentsEvent
import kotlinx.coroutines.flow.StateFlow

/**
 * The failed-payment screen: [failedPaymentsDisplayState] for the screen, [failedPaymentsEvent] for one-off actions (reset with [resetEvent]).
 */
interface FailedPaymentViewModelContract : BaseViewModelContract {

    val failedPaymentsDisplayState: StateFlow<FailedPaymentsDisplayState>

    val failedPaymentsEvent: StateFlow<FailedPaymentsEvent>

    fun onCloseButtonClick()

    fun onPaymentMethodClick()

    fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)

    fun onUpdateCardButtonClick()

    fun resetEvent()

    fun start()

    /**
     * The flag and the nullable method arrive separately, so a caller can report an error with no
     * method at all; how the two combine is up to the implementation.
     */
    fun updatePaymentMethod( isError: Boolean, paymentMethod: PaymentMethodModel? )
}
