/*
 * Checks and formats card fields for the payment screens. Validation uses length ranges plus one
 * full card-number regex. Brand detection tries prefix regexes in a fixed order. Expiry formatting
 * produces the five-character MM/yy string that isValidExpirationDate expects.
 */
package com.eldezo.driverApp.paymentmethods.util

import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import java.util.regex.Pattern

/**
 * creditCardPattern holds digits only, so a number still containing the watcher's spaces fails.
 */
fun isValidCreditCardNumber(creditCardNumber: String): Boolean =
    creditCardNumber.length > 12 && creditCardPattern.matcher(creditCardNumber).matches()

fun isValidPostalCode(postalCode: String): Boolean =
    postalCode.isNotBlank() && postalCode.length in 4..6

fun isValidCvvCode(cvvCode: String): Boolean =
    cvvCode.isNotBlank() && cvvCode.length in 3..4

fun isValidExpirationDate(expirationDate: String): Boolean =
    expirationDate.isNotBlank() && expirationDate.length == 5

/**
 * Month 7 becomes "07". A four-digit year keeps only its last two digits, and other year lengths
 * pass unchanged.
 */
fun getFormattedExpirationDate(month: Int, year: Int): String =
    "${getFormattedMonth(month)}/${getFormattedYear(year)}"

fun PaymentMethodModel.getMaskedCreditCardNumber(): String =
    "**** **** **** $lastFour"

/**
 * Returns an empty string unless both month and year are set.
 */
fun PaymentMethodModel.getShortExpirationDate(): String = if (expirationMonth != null && expirationYear != null) {
    getFormattedExpirationDate(expirationMonth!!, expirationYear!!)
} else {
    ""
}

private fun getFormattedMonth(month: Int): String {
    val monthString = month.toString()
    return if (monthString.length == 1) {
        "0$monthString"
    } else {
        monthString
    }
}

private fun getFormattedYear(year: Int): String {
    val fullYear = year.toString()

    return if (fullYear.length == 4) {
        fullYear.substring(fullYear.length - 2)
    } else {
        fullYear
    }
}

/**
 * The first matching regex wins. Each brand regex needs at least seven digits, so shorter or
 * unmatched input falls back to "visa".
 */
fun getCreditCardType(cardNumber: String): String =
    when {
        isVisaCardNumber(cardNumber) -> "visa"
        isMasterCardNumber(cardNumber) -> "mastercard"
        isAmexCardNumber(cardNumber) -> "american express"
        isDiscoverCardNumber(cardNumber) -> "discover"
        else -> "visa"
    }

fun isVisaCardNumber(cardNumber: String): Boolean =
    visaRegex.matcher(cardNumber).matches()

fun isMasterCardNumber(cardNumber: String): Boolean =
    mastercardRegex.matcher(cardNumber).matches()

fun isAmexCardNumber(cardNumber: String): Boolean =
    amexRegex.matcher(cardNumber).matches()

/**
 * Diners Club prefixes are also reported as Discover.
 */
fun isDiscoverCardNumber(cardNumber: String): Boolean =
    discoverRegex.matcher(cardNumber).matches() || dinersClubRegex.matcher(cardNumber).matches()

private const val VISA_REGEX = "^4[0-9]{6,}$"
private const val MASTERCARD_REGEX = "^5[1-5][0-9]{5,}$"
private const val DISCOVER_REGEX = "^6(?:011|5[0-9]{2})[0-9]{3,}$"
private const val AMEX_REGEX = "^3[47][0-9]{5,}$"
private const val DINERS_CLUB_REGEX = "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$"

private val visaRegex = Pattern.compile(VISA_REGEX)
private val mastercardRegex = Pattern.compile(MASTERCARD_REGEX)
private val discoverRegex = Pattern.compile(DISCOVER_REGEX)
private val amexRegex = Pattern.compile(AMEX_REGEX)
private val dinersClubRegex = Pattern.compile(DINERS_CLUB_REGEX)

/**
 * The fixed lengths are 13 or 16 for prefix 4, 16 for 51–55, 16 for 6011 or 65, 15 for 34/37 and
 * 14 for 300–305, 36 or 38. Prefixes 2131 and 1800 take 15 digits, and prefix 35 takes 16.
 */
private val creditCardPattern =
    Pattern.compile(
        "^(?:4[0-9]{12}(?:[0-9]{3})?|5[1-5][0-9]{14}|6(?:011|5[0-9][0-9])[0-9]{12}|3[47][0-9]{13}" +
            "|3(?:0[0-5]|[68][0-9])[0-9]{11}|(?:2131|1800|35\\d{3})\\d{11})$")
