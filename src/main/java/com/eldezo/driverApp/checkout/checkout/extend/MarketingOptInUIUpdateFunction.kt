/*
 * Adapts the view model's updateDisplayDetails into a no-argument callback, so an opt-in control
 * can ask the view model to refresh what it shows.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ExtendCheckoutViewModel.updateDisplayDetails]. */
internal class MarketingOptInUIUpdateFunction(viewModel: ExtendCheckoutViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    ExtendCheckoutViewModel::class.java,
    "updateDisplayDetails",
    "updateDisplayDetails()V",
    0,
), Function0<Unit> {
    /**
     * The receiver is the view model passed to the constructor, so this cast always holds.
     */
    override fun invoke() {
        (receiver as ExtendCheckoutViewModel).updateDisplayDetails()
    }
}
