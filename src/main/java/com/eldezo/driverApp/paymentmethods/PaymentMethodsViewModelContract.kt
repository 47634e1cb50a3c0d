/*
 * Exposes the screen state and a pending event flow that resetEvent clears, plus the list, button
 * and result callbacks.
 */
package com.eldezo.driverApp.paymentmethods

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.paymentmethods.ui.PaymentMethodsEvent
import com.eldezo.driverApp.paymentmethods.ui.PaymentMethodsStateUi
import kotlinx.coroutines.flow.StateFlow

/**
 * What the payment methods screen and fragment use of [PaymentMethodsViewModel].
 */
interface PaymentMethodsViewModelContract : BaseViewModelContract {
    /**
     * Holds the pending event until resetEvent is called.
     */
    val paymentMethodsEvent: StateFlow<PaymentMethodsEvent>
    val paymentMethodsState: StateFlow<PaymentMethodsStateUi>
    fun start()
    fun resetEvent()
    fun onAddCBCardButtonClick()
    fun onAddCreditDebitCardButtonClick()
    fun onBackClick()
    fun onDefaultPaymentMethodSelected(paymentMethod: PaymentMethodModel)
    fun onDeletePaymentOptionClick(paymentMethod: PaymentMethodModel)
    fun onEditCardButtonClick(paymentMethod: PaymentMethodModel)
    /**
     * List callbacks pass the item's position together with its payment method.
     */
    fun onListItemVisible(position: Int, paymentMethod: PaymentMethodModel)
    fun onOnBusinessCardButtonClick()
    /**
     * Report a payment method that was added, deleted or updated outside this view model.
     */
    fun onPaymentMethodAdded(paymentMethod: PaymentMethodModel)
    fun onPaymentMethodClick(position: Int, paymentMethod: PaymentMethodModel)
    fun onPaymentMethodDeleted(paymentMethod: PaymentMethodModel)
    fun onPaymentMethodUpdated(paymentMethod: PaymentMethodModel)
    fun onPaymentMethodVisible(position: Int, paymentMethod: PaymentMethodModel)
    /**
     * true when the list is scrolling up.
     */
    fun onPaymentMethodsListScrolled(scrollingUp: Boolean)
}
