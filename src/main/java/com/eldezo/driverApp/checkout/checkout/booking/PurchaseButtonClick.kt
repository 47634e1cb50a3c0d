/*
 * Tracks the purchase click and disables payment first. Payment is processed only when a method is
 * selected and pre-purchase checks pass; otherwise payment is re-enabled.
 */
package com.eldezo.driverApp.checkout.checkout.booking

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick

internal suspend fun BookingCheckoutViewModel.purchaseButtonClick() {
    trackButtonClick("Purchase")
    togglePaymentDisabled(true)
    selectPaymentOption()
    if (selectedPaymentMethod != null) {
        if (validatePrePurchase()) {
            processPayment()
        } else {
            togglePaymentDisabled(false)
        }
    } else {
        togglePaymentDisabled(false)
    }
}
