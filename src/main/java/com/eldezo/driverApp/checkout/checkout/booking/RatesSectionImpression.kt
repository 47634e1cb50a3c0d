/*
 * Reports an impression of the rates section by key.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal fun BookingCheckoutViewModel.ratesSectionImpression(key: String) {
    trackSectionImpression(key)
}
