/*
 * Wraps a BookingCheckoutViewModel as a zero-argument callback; invoking it casts the stored
 * receiver back and calls navigateToMap.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimeSelectionNavigateToMap(receiver: Any) : FunctionReferenceImpl(
    0, receiver, BookingCheckoutViewModel::class.java, "navigateToMap", "navigateToMap()V", 0
), () -> Unit {
    override fun invoke() {
        (this.receiver as BookingCheckoutViewModel).navigateToMap()
    }
}
