/*
 * Handles a purchase click: it records the click, locks payment, asks for a payment option, and
 * pays only when a method ends up selected.
 */
package com.eldezo.driverApp.checkout.checkout.extend

import com.eldezo.driverApp.baseapp.analytics.trackButtonClick

/**
 * Handles the purchase click from the purchase section
 */
internal suspend fun ExtendCheckoutViewModel.purchaseFromSection() {
    trackButtonClick(
        "Purchase",
    )
    // Locking payment before choosing an option blocks repeat taps while the choice is pending.
    togglePaymentDisabled(true)
    selectPaymentOption()
    if (selectedPaymentMethod != null) {
        processPayment()
    } else {
        // Unlocks payment when no method was chosen, so the user can try again.
        togglePaymentDisabled(false)
    }
}
