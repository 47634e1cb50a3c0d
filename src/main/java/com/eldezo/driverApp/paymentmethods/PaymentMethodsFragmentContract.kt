/*
 * Callbacks the payment methods fragment implements for navigation and results: opening the card
 * screens, returning a chosen method and closing.
 */
package com.eldezo.driverApp.paymentmethods

import com.eldezo.driverApp.core.model.PaymentMethodModel

/**
 * What the payment methods fragment does for its screen: open the add/edit card screen, hand a
 * chosen payment method back, close.
 */
interface PaymentMethodsFragmentContract {
    fun closeActivity()
    /**
     * paymentMethod may be null here, unlike in the edit call.
     */
    fun launchAddCreditCardActivity(paymentMethod: PaymentMethodModel?, isCBCard: Boolean, isBusinessProfile: Boolean)
    fun launchEditCreditCardActivity(paymentMethod: PaymentMethodModel)
    fun onReturnSelectedPaymentMethodResult(paymentMethod: PaymentMethodModel)
}
