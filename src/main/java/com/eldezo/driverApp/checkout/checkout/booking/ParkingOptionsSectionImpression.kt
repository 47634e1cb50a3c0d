/*
 * Reports an impression of the parking options section by key.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal fun BookingCheckoutViewModel.parkingOptionsSectionImpression(key: String) {
    trackSectionImpression(key)
}
