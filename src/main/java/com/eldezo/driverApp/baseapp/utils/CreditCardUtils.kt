/*
 * Formats and validates payment form fields. Brand detection tries per-brand prefix patterns in a
 * fixed order, while full card validity uses one combined pattern with an exact length per brand.
 * The CVV, date and postal checks test length only.
 */
package com.eldezo.driverApp.baseapp.utils

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Inserts a slash after the first two characters, so "1225" becomes "12/25"; input of one
 * character makes insert throw.
 */
fun formatExpirationDate(expiration: String) =
    if (expiration.isNotEmpty()) StringBuilder(expiration).insert(2, "/").toString() else ""

/**
 * Brands are tried in the order Visa, Mastercard, Amex, Discover, and Discover also covers Diners
 * Club; a number that matches none of them still yields "visa".
 */
fun getCreditCardType(cardNumber:String) = if (isVisaCardNumber(cardNumber)) "visa" else if (isMasterCardNumber(cardNumber)) "mastercard" else if (isAmexCardNumber(cardNumber)) "american express" else if (isDiscoverCardNumber(cardNumber)) "discover" else "visa"


/**
 * Pads the month to two digits and appends the year unchanged, so (3, 2025) gives "032025".
 */
fun getFormattedExpirationDateV2(month: Int, year: Int): String {
    return "${getFormattedMonth(month)}$year"
}

private fun getFormattedMonth(month: Int): String {
    val newMonth = month.toString()
    return if (newMonth.length == 1) {
        "0$newMonth"
    } else {
        newMonth
    }
}

private fun getFormattedYear(year: Int): String {
    var newYear = year.toString()
    if (newYear.length == 4) {
        newYear = newYear.substring(newYear.length - 2)
    }
    return newYear
}

/**
 * These brand patterns fix only the leading digits and a minimum length, so a partly typed number
 * such as "4123456" already counts as Visa.
 */
private const val VISA_REGEX = "^4[0-9]{6,}$"
private const val MASTERCARD_REGEX = "^(?:5[1-5]|2[0-9])[0-9]{5,}$"
private const val AMEX_REGEX = "^3[47][0-9]{5,}$"
private const val DISCOVER_REGEX = "^6[0-9]{3,}$"
private const val DINERS_CLUB_REGEX = "^3(?:0[0-5]|[68][0-9])[0-9]{4,}$"

fun isAmexCardNumber(cardNumber:String): Boolean {
    val m = Pattern.compile(AMEX_REGEX).matcher(cardNumber)
    return m.matches()
}

fun isDiscoverCardNumber(cardNumber:String): Boolean {
    val m = Pattern.compile(DISCOVER_REGEX).matcher(cardNumber)
    val m2 = Pattern.compile(DINERS_CLUB_REGEX).matcher(cardNumber)
    return m.matches() || m2.matches()
}

fun isMasterCardNumber(cardNumber:String): Boolean {
    val m = Pattern.compile(MASTERCARD_REGEX).matcher(cardNumber)
    return m.matches()
}

/**
 * The length check rejects short input before the combined pattern, which demands the exact digit
 * count for each brand.
 */
fun isValidCreditCardNumber(creditCardNumber: String): Boolean {
    return creditCardNumber.isNotEmpty() && creditCardNumber.length > 12 && creditCardPattern.matcher(
        creditCardNumber
    ).matches()
}

fun isValidCvvCode(cvvCode: String): Boolean {
    return !cvvCode.isBlank() && cvvCode.length >= 3 && cvvCode.length <= 4
}

fun isValidEmail(email: String): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Only the length is checked; seven characters fits the "MM/YYYY" shape, but the month and year
 * are not parsed.
 */
fun isValidExpirationDate(expirationDate: String): Boolean {
    return !expirationDate.isBlank() && expirationDate.length == 7
}

fun isValidPostalCode(postalCode: String): Boolean {
    return !postalCode.isBlank() && postalCode.length >= 3 && postalCode.length <= 7
}

fun isVisaCardNumber(cardNumber:String): Boolean {
    val m = Pattern.compile(VISA_REGEX).matcher(cardNumber)
    return m.matches()
}

private val creditCardPattern = Pattern.compile(
    "^(?:" +
            "4[0-9]{12}(?:[0-9]{3})?|" +

            "(?:5[1-5]|2[0-9])[0-9]{14}|" +

            "6[0-9]{15}|" +

            "3[47][0-9]{13}|" +

            "3(?:0[0-5]|[68][0-9])[0-9]{11}|" +

            "(?:2131|1800|35\\d{3})\\d{11}" +

            ")$"
)
