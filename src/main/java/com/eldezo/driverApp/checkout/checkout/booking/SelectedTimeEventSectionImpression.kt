/*
 * Reports an impression of the selected time event section by key.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal fun BookingCheckoutViewModel.selectedTimeEventSectionImpression(key: String) {
    trackSectionImpression(key)
}
