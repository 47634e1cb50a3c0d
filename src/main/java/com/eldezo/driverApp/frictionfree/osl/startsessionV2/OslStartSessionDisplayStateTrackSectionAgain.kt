/*
 * Turns an untyped receiver into a (String) -> Unit callback that passes each section name to the
 * view model's impression tracking.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OslStartSessionDisplayStateTrackSectionAgain(receiver: Any?) : (String) -> Unit,
    FunctionReferenceImpl(
        1,
        receiver,
        OslStartSessionViewModel::class.java,
        "trackSectionImpression",
        "trackSectionImpression(Ljava/lang/String;)V",
        0
    ) {
    /**
     * The receiver is cast on each call, so a wrong type fails only when invoked.
     */
    override operator fun invoke(section: String) {
        (this.receiver as OslStartSessionViewModel).trackSectionImpression(section)
    }
}
