/*
 * Five payment kinds, with adding a new credit card kept apart from a saved one.
 */
package com.eldezo.driverApp.core.util

enum class PaymentType {
    CREDIT_CARD,
    GOOGLE_PAY,
    ENTERPRISE,
    BUSINESS_PROFILE,
    NEW_CREDIT_CARD
}
