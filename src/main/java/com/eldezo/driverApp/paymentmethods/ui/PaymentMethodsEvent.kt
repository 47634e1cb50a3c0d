/*
 * Defines the closed set of payment-method screen events: three carry a PaymentMethodModel, the
 * rest are payload-free signals, and sealing lets a when over them be exhaustive.
 */
package com.eldezo.driverApp.paymentmethods.ui

import com.eldezo.driverApp.core.model.PaymentMethodModel

sealed class PaymentMethodsEvent {
    /**
     * Every field has a default, so this event can be built with no arguments, leaving the model
     * null and both card flags false.
     */
    data class LaunchAddCreditCardActivityEvent(
        val paymentMethodModel: PaymentMethodModel? = null,

        val isCBCard: Boolean = false,
        val isBusinessCard: Boolean = false
    ) : PaymentMethodsEvent()

    data class LaunchEditCreditCardActivityEvent(val paymentMethodModel: PaymentMethodModel) :
        PaymentMethodsEvent()

    data class OnReturnSelectedPaymentMethodResultEvent(val paymentMethodModel: PaymentMethodModel) :
        PaymentMethodsEvent()

    data object CloseActivity : PaymentMethodsEvent()
    data object DeletePaymentMethodSuccess : PaymentMethodsEvent()
    data object DeletePaymentMethodFail : PaymentMethodsEvent()
    data object LoadPaymentMethodFail : PaymentMethodsEvent()

    @Suppress("Unused")
    data object EmptyEvent : PaymentMethodsEvent()
}
