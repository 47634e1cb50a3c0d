/*
 * Adapts the view model's menuIconClick into a no-argument callback, so a header can trigger it
 * without depending on the view model type.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to [ExtendCheckoutViewModel.menuIconClick]. */
internal class HeaderUIMenuIconFunction(viewModel: ExtendCheckoutViewModel) : FunctionReferenceImpl(
    0,
    viewModel,
    ExtendCheckoutViewModel::class.java,
    "menuIconClick",
    "menuIconClick()V",
    0,
), Function0<Unit> {
    /**
     * The receiver is the view model passed to the constructor, so this cast always holds.
     */
    override fun invoke() {
        (receiver as ExtendCheckoutViewModel).menuIconClick()
    }
}
