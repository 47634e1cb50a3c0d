/*
 * Holds the default payment method string and derives type flags by exact match, so any other
 * value, even blank, counts as credit card.
 */
package com.eldezo.driverApp.data.manager

interface DefaultPaymentManager {
    var defaultPaymentMethod: String

    val isCreditCardDefault: Boolean
        get() = !isPayPalDefault && !isGooglePayDefault

    val isPayPalDefault: Boolean
        get() = "PAYPAL" == defaultPaymentMethod

    val isGooglePayDefault: Boolean
        get() = "ANDROID_PAY" == defaultPaymentMethod

    val isDefaultSet: Boolean
        get() = defaultPaymentMethod.isNotBlank()
}
