/*
 * Holds the string codes that identify each payment method.
 */
package com.eldezo.driverApp.utils

class PaymentType {

    companion object {
        const val GOOGLE_PAY = "ANDROID_PAY"
        const val PAYPAL = "PAYPAL"
        const val CREDIT_CARD = "CREDIT_CARD"
    }

}
