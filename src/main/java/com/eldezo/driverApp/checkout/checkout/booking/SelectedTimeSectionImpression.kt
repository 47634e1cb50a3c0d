/*
 * Reports an impression of the selected time section by key.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal fun BookingCheckoutViewModel.selectedTimeSectionImpression(key: String) {
    trackSectionImpression(key)
}
