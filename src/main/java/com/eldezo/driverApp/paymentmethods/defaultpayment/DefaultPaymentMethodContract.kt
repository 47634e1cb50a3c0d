/*
 * Pairs a view that shows payment methods or a generic error with a presenter that the view binds,
 * starts and unbinds.
 */
package com.eldezo.driverApp.paymentmethods.defaultpayment

import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel

class DefaultPaymentMethodContract {
    interface View {
        fun showPaymentMethods(paymentMethods: List<PaymentMethodModel>)
        fun showDefaultErrorMessage()
    }

    interface Presenter {
        fun bind(view: View)
        fun unbind()
        fun start()
    }
}
