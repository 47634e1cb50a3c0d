/*
 * Notifies the implementer when the user picks a stored payment method.
 */
package com.eldezo.driverApp.checkout.checkout.common.model.interfaces

import com.eldezo.driverApp.core.model.PaymentMethodModel

interface SavedPaymentSelection {
    fun onSavedPaymentMethodSelected(paymentMethod: PaymentMethodModel)
}
