/*
 * Reports an impression of the space identifier section by key.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal fun BookingCheckoutViewModel.spaceIdentifierSectionImpression(key: String) {
    trackSectionImpression(key)
}
