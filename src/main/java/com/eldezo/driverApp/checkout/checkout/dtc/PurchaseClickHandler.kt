/*
 * Handles a purchase tap: tracks it, disables payment, then pays if a method is selected, and
 * otherwise re-enables payment.
 */
package com.eldezo.driverApp.checkout.checkout.dtc

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick

suspend fun DTCCheckoutViewModel.onPurchaseClick() {
    trackButtonClick("Purchase")

    togglePaymentDisabled(true)
    selectPaymentOption()

    if (selectedPaymentMethod != null) {
        processPayment()
    } else {
        togglePaymentDisabled(false)
    }
}
