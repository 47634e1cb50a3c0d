/*
 * Turns an untyped receiver into a no-argument callback that runs the view model's back button
 * handler.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OslStartSessionHeaderBackButton(receiver: Any?) : () -> Unit,
    FunctionReferenceImpl(
        0,
        receiver,
        OslStartSessionViewModel::class.java,
        "onBackButtonClick",
        "onBackButtonClick()V",
        0
    ) {
    /**
     * The receiver is cast on each call, so a wrong type fails only when invoked.
     */
    override operator fun invoke() {
        (this.receiver as OslStartSessionViewModel).onBackButtonClick()
    }
}
