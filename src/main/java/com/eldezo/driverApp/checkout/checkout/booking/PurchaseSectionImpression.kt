/*
 * Reports an impression of the purchase section under the screen name.
 */
package com.eldezo.driverApp.checkout.checkout.booking

internal fun BookingCheckoutViewModel.purchaseSectionImpression(screenName: String) =
    trackSectionImpression(screenName)
