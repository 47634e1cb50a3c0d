/*
 * Wraps a BookingCheckoutViewModel as a zero-argument callback; each invocation casts the stored
 * receiver back and calls dismissErrorDialog.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ValidatePrePurchaseDismissErrorDialog1(receiver: Any) : FunctionReferenceImpl(
    0, receiver, BookingCheckoutViewModel::class.java, "dismissErrorDialog", "dismissErrorDialog()V", 0
), () -> Unit {
    override fun invoke() {
        (this.receiver as BookingCheckoutViewModel).dismissErrorDialog()
    }
}
