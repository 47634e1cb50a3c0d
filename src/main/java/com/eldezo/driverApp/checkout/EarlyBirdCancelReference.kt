/*
 * Wraps a presenter as a no-argument function that calls its onEarlyBirdDialogCanceled; name,
 * owner and the JVM signature "()V" (no parameters, void) serve as reflection metadata.
 */
package com.eldezo.driverApp.checkout

import kotlin.jvm.internal.FunctionReference

class EarlyBirdCancelReference(presenter: CheckoutContract.Presenter)
    : FunctionReference(0, presenter), Function0<Unit> {

    override fun invoke() {
        (receiver as CheckoutContract.Presenter).onEarlyBirdDialogCanceled()
    }

    override fun getName() = "onEarlyBirdDialogCanceled"

    override fun getOwner() = CheckoutContract.Presenter::class

    override fun getSignature() = "onEarlyBirdDialogCanceled()V"
}
