/*
 * Exposes BookingCheckoutViewModel.trackSectionImpression as a one-argument String callback, with
 * arity and JVM signature kept as reference metadata.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import kotlin.jvm.internal.FunctionReferenceImpl

internal class VehicleSizeOptionsTrackSectionImpression(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        BookingCheckoutViewModel::class.java,
        "trackSectionImpression",
        "trackSectionImpression(Ljava/lang/String;)V",
        0
    ),
    Function1<String, Unit> {
    override fun invoke(sectionName: String) {
        (this.receiver as BookingCheckoutViewModel).trackSectionImpression(
            sectionName
        )
    }
}
