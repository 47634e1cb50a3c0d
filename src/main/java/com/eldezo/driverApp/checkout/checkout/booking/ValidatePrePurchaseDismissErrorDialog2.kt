/*
 * Gives dismissErrorDialog as a zero-argument callback; invoke casts the held receiver to
 * BookingCheckoutViewModel, so another receiver type fails there.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ValidatePrePurchaseDismissErrorDialog2(receiver: Any) : FunctionReferenceImpl(
    0, receiver, BookingCheckoutViewModel::class.java, "dismissErrorDialog", "dismissErrorDialog()V", 0
), () -> Unit {
    override fun invoke() {
        (this.receiver as BookingCheckoutViewModel).dismissErrorDialog()
    }
}
