/*
 * Reports an impression of the optional add-ons section by key.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal fun BookingCheckoutViewModel.optionalAddOnsSectionImpression(key: String) {
    trackSectionImpression(key)
}
