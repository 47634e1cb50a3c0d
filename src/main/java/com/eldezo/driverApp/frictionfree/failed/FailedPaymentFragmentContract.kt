package com.eldezo.driverApp.frictionfree.failed

import com.eldezo.driverApp.core.model.PaymentMethodModel

/**
 * Actions the view model's events ask of the hosting screen.
 */
interface FailedPaymentFragmentContract {
    /**
     * Close the Failed Payments Activity
     */
    fun closeActivity()

    /**
     * Launch the activity to allow the user to select a different payment method
     */
    fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethodModel?)
}
