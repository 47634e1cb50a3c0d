/*
 * Adapts the view model's dismissErrorDialog into a no-argument callback, and is built exactly
 * like the other dismiss callbacks in this package.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ExtendCheckoutViewModel.dismissErrorDialog]. */
internal class HandleExtendError1Dismiss2_1(viewModel: ExtendCheckoutViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    ExtendCheckoutViewModel::class.java,
    "dismissErrorDialog",
    "dismissErrorDialog()V",
    0,
), Function0<Unit> {
    /**
     * The receiver is the view model passed to the constructor, so this cast always holds.
     */
    override fun invoke() {
        (receiver as ExtendCheckoutViewModel).dismissErrorDialog()
    }
}
