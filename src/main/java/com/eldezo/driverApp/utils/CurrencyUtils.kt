package com.eldezo.driverApp.utils

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlin.math.roundToLong

fun addCurrency(amount1: String, amount2: String): String {
    // Decimal addition keeps every cent exactly, e.g. "0.1" + "0.2" gives "0.3", and the result
    // is a plain number string, not currency formatting.
    val sum = amount1.trim().toBigDecimal() + amount2.trim().toBigDecimal()
    return sum.toPlainString()
}

fun isAmountZero(amount: String): Boolean {
    return amount.isCurrencyAmountZero()
}

fun Map<String, String>.getFormattedCurrency(
    currencyCode: String,
    includeAbbreviation: Boolean = true,
    minimumFractionDigits: Int = 2
): String {
    // getValue throws NoSuchElementException when the map has no entry for currencyCode.
    return formatCurrency(
        currencyCode,
        getValue(currencyCode),
        includeAbbreviation,
        minimumFractionDigits
    )
}

/**
 * Anything below one cent counts as zero, including negative amounts: "0.009" and "-5" both return
 * true.
 */
private fun String.isCurrencyAmountZero() = toDouble() < 0.01

@JvmName("isStringAmountZero")
fun String.isAmountZero(): Boolean = isCurrencyAmountZero()

fun getFormattedCurrency(currencyCode: String, amount: String): String =
    formatCurrencyWithoutSymbol(currencyCode, amount)

fun formatCurrency(
    currencyCode: String,
    amount: String,
    includeAbbreviation: Boolean = true,
    minimumFractionDigits: Int = 2
): String {
    val formattedAmount =
        formatCurrencyWithoutSymbol(
            currencyCode,
            amount,
            minimumFractionDigits
        )
    val abbreviation =
        getCurrencySymbol(currencyCode, includeAbbreviation)
    return "$abbreviation$formattedAmount"
}

fun formatCurrencyWithoutSymbol(
    currencyCode: String,
    amount: String,
    minimumFractionDigits: Int = 2
): String {
    val locale = getLocaleFromCurrencyCode(currencyCode)
    val numberFormat = NumberFormat.getCurrencyInstance(locale)
    // An unknown currency code makes Currency.getInstance throw IllegalArgumentException. The
    // locale only sets separators and the pattern, e.g. "1234.5" with USD gives "1,234.50".
    numberFormat.currency = Currency.getInstance(currencyCode)
    numberFormat.minimumFractionDigits = minimumFractionDigits
    val decimalFormat = numberFormat as DecimalFormat
    // decimalFormatSymbols returns a copy, so the blank symbol takes effect only once it is set
    // back below.
    val symbols = decimalFormat.decimalFormatSymbols
    symbols.currencySymbol = ""
    decimalFormat.decimalFormatSymbols = symbols
    return decimalFormat.format(amount.toDouble())
}

fun getUserCurrencyCode(): String {
    return try {
        // This throws when the default locale has no country currency, such as a language-only
        // locale; the fallback then gives "USD".
        Currency.getInstance(Locale.getDefault()).currencyCode
    } catch (e: Exception) {
        Currency.getInstance(Locale("en", "US")).currencyCode
    }
}

fun getRoundedCurrency(currencyCode: String, amount: String): String {
    val fractionDigits = 0
    // roundToLong rounds ties toward positive infinity, so "1234.5" becomes 1235, which formats
    // with no decimals as "1,235".
    val roundedAmount = amount.toDouble().roundToLong().toString()
    return formatCurrencyWithoutSymbol(currencyCode, roundedAmount, fractionDigits)
}

fun getCurrencySymbol(
    locationCurrencyCode: String,
    isAbbreviationEnabled: Boolean = true
): String {
    val userCurrencyCode = getUserCurrencyCode()
    val symbolBuilder = StringBuilder()

    val isUserAndLocationCurrencyCodeUsd = (userCurrencyCode == "USD"
            && locationCurrencyCode == "USD")
    // Device USD with location USD gives "$", device CAD with location USD gives "US$", location
    // CAD gives "C$", and any other location code gives only "$".
    if (isAbbreviationEnabled && !isUserAndLocationCurrencyCodeUsd) {
        val currencyAbbreviation = getCurrencyAbbreviation(locationCurrencyCode)
        symbolBuilder.append(currencyAbbreviation)
    }

    symbolBuilder.append("$")
    return symbolBuilder.toString()
}

fun getCurrencyAbbreviation(currencyCode: String): String {
    return when (currencyCode) {
        "USD" -> "US"
        "CAD" -> "C"
        else -> ""
    }
}

private fun getLocaleFromCurrencyCode(currencyCode: String): Locale {
    return when (currencyCode) {
        "USD" -> Locale.US
        "CAD" -> Locale.CANADA
        else -> Locale.US
    }
}
