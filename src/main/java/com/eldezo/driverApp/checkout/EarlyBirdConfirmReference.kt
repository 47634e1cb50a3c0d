/*
 * Wraps a presenter as a no-argument function that calls its onEarlyBirdDialogConfirmed; name,
 * owner and the JVM signature "()V" (no parameters, void) serve as reflection metadata.
 */
package com.eldezo.driverApp.checkout

import kotlin.jvm.internal.FunctionReference

class EarlyBirdConfirmReference(presenter: CheckoutContract.Presenter)
    : FunctionReference(0, presenter), Function0<Unit> {

    override fun invoke() {
        (receiver as CheckoutContract.Presenter).onEarlyBirdDialogConfirmed()
    }

    override fun getName() = "onEarlyBirdDialogConfirmed"

    override fun getOwner() = CheckoutContract.Presenter::class

    override fun getSignature() = "onEarlyBirdDialogConfirmed()V"
}
