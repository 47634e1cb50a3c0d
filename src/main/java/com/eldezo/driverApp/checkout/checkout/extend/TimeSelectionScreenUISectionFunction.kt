/*
 * Adapts the view model's trackSectionImpression into a one-argument String callback, so the time
 * selection screen can report its impression without holding the view model.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ExtendCheckoutViewModel.trackSectionImpression]. */
internal class TimeSelectionScreenUISectionFunction(viewModel: ExtendCheckoutViewModel) : FunctionReferenceImpl(
    1,
    viewModel,
    ExtendCheckoutViewModel::class.java,
    "trackSectionImpression",
    "trackSectionImpression(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {
    /**
     * The section name passes straight through unchanged; the receiver is the constructor's view
     * model, so the cast holds.
     */
    override fun invoke(p1: String) {
        (receiver as ExtendCheckoutViewModel).trackSectionImpression(p1)
    }
}
