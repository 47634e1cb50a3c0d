/*
 * Stores the default payment method as a string type, such as CREDIT_CARD.
 */
package com.eldezo.driverApp.data.local.manager

interface DefaultPaymentManager {
    var defaultPaymentMethod: String

    object Type {
        const val CREDIT_CARD = "CREDIT_CARD"
    }
}
