/*
 * Adapts the view model's onTryAgainClick into a no-argument callback, built as a function
 * reference with arity 0 so it also carries reflective name and signature metadata.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ExtendCheckoutViewModel.onTryAgainClick]. */
internal class CheckoutStateTryAgainFunction(viewModel: ExtendCheckoutViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    ExtendCheckoutViewModel::class.java,
    "onTryAgainClick",
    "onTryAgainClick()V",
    0,
), Function0<Unit> {
    /**
     * The receiver is the view model given to the constructor, so this cast always holds.
     */
    override fun invoke() {
        (receiver as ExtendCheckoutViewModel).onTryAgainClick()
    }
}
