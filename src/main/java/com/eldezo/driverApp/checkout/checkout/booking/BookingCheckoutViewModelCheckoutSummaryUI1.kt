/*
 * A string callback that passes a section name to the view model's trackSectionImpression.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal class BookingCheckoutViewModelCheckoutSummaryUI1(
    private val receiver: BookingCheckoutViewModel
) : (String) -> Unit {
    override fun invoke(sectionName: String) {
        receiver.trackSectionImpression(sectionName)
    }
}
