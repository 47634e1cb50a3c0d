/*
 * Turns an untyped receiver into a one-argument callback that passes a payment method, possibly
 * null, to the view model's payment button handler.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.core.model.PaymentMethodModel

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The name and signature given here describe the target for reflection and toString. invoke does
 * not read them.
 */
internal class OslStartSessionDisplayStatePaymentMethod(receiver: Any?) : (PaymentMethodModel?) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        OslStartSessionViewModel::class.java,
        "onPaymentMethodButtonClick",
        "onPaymentMethodButtonClick(Lcom/eldezo/driverApp/core/model/PaymentMethodModel;)V",
        0
    ) {
    /**
     * A null payment method is passed through unchanged.
     */
    override operator fun invoke(paymentMethod: PaymentMethodModel?) {
        (this.receiver as OslStartSessionViewModel).onPaymentMethodButtonClick(paymentMethod)
    }
}
