/*
 * Names the card header's states: a scanner button or one of four card brands.
 */
package com.eldezo.driverApp.paymentmethods.util

enum class CreditCardHeaderState {
    SCANNER_BUTTON,
    VISA_CARD,
    MASTERCARD_CARD,
    DISCOVER_CARD,
    AMEX_CARD
}
