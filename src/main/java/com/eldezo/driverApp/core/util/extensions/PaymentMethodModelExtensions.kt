/*
 * Classifies payment methods by card brand and payment type, and formats card expiry. Brand checks
 * compare the card's type string case-insensitively against fixed lowercase names. A method with
 * no credit card, or with a card lacking a type, matches no brand. The type properties build
 * composites: editable covers credit cards and business profiles, expense memos cover business
 * profiles and enterprise cards, and every type except Google Pay counts as saved.
 */
package com.eldezo.driverApp.core.util.extensions

import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.PaymentType

const val AMEX = "american express"
const val DISCOVER = "discover"
const val MASTERCARD = "mastercard"
const val VISA = "visa"

fun PaymentMethodModel.isAmexCard(): Boolean =
    creditCard?.type?.let { isAmexCard(cardType = it) } ?: false

fun PaymentMethodModel.isDiscoverCard(): Boolean =
    creditCard?.type?.let { isDiscoverCard(cardType = it) } ?: false

fun PaymentMethodModel.isMasterCard(): Boolean =
    creditCard?.type?.let { isMasterCard(cardType = it) } ?: false

fun PaymentMethodModel.isVisaCard(): Boolean =
    creditCard?.type?.let { isVisaCard(cardType = it) } ?: false

fun isAmexCard(cardType: String): Boolean = cardType.equals(AMEX, true)

fun isDiscoverCard(cardType: String): Boolean = cardType.equals(DISCOVER, true)

fun isMasterCard(cardType: String): Boolean = cardType.equals(MASTERCARD, true)

fun isVisaCard(cardType: String): Boolean = cardType.equals(VISA, true)

/**
 * The Google Pay entry gets the fixed id "0" and no credit card, so every brand check returns
 * false and the expiration date formats as an empty string.
 */
fun createGooglePayPaymentMethodModel(isDefault: Boolean = false): PaymentMethodModel {
    return PaymentMethodModel(
        id = "0",
        isDefault = isDefault,
        type = PaymentType.GOOGLE_PAY,
    )
}

/**
 * The month is zero-padded to two digits and the year is printed as stored. For example, month 3,
 * year 27 and the default separator give "03/27".
 */
fun PaymentMethodModel.getFormattedExpirationDate(separator: String = "/"): String {
    return if (creditCard != null) {
        "${creditCard.expirationMonth.toString().padStart(2, '0')}${separator}${creditCard.expirationYear}"
    } else {
        ""
    }
}

val PaymentMethodModel.isBusinessProfile: Boolean
    get() = type == PaymentType.BUSINESS_PROFILE

/**
 * True whenever an address is present, regardless of the payment type.
 */
val PaymentMethodModel.isCB: Boolean
    get() = address != null

val PaymentMethodModel.isCreditCard: Boolean
    get() = type == PaymentType.CREDIT_CARD

val PaymentMethodModel.isEditable: Boolean
    get() = isCreditCard || isBusinessProfile

val PaymentMethodModel.isEnterpriseCard: Boolean
    get() = type == PaymentType.ENTERPRISE

val PaymentMethodModel.isExpenseMemoEnabled: Boolean
    get() = isBusinessProfile || isEnterpriseCard

val PaymentMethodModel.isGooglePay: Boolean
    get() = PaymentType.GOOGLE_PAY == type

val PaymentMethodModel.isSavedPaymentMethod: Boolean
    get() = !isGooglePay
