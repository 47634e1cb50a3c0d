/*
 * Money holds an amount as a BigDecimal plus a currency code, built from a decimal string or a
 * BigDecimal, and provides arithmetic, comparison and display strings. Arithmetic results keep the
 * receiver's currency code and ignore the operand's. Display strings join an optional sign, then
 * symbol() (abbreviation plus "$"), then a locale formatter whose own currency symbol is blanked.
 * equals checks currency and value, while compareTo and the less/greater helpers compare values
 * only.
 */
package com.eldezo.driverApp.core.util

import android.os.Parcelable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Money(internal val currencyCode: String,
                 private val displayValue: String? = null,
                 private val bigDecimalValue: BigDecimal? = null
) : Parcelable, Comparable<Money> {

    /**
     * Not parceled, so it is rebuilt from the constructor fields after unparceling.
     * bigDecimalValue wins over displayValue, else zero; "12.345" becomes 12.35 with HALF_UP, and
     * a non-numeric string throws NumberFormatException.
     */
    @IgnoredOnParcel
    val value: BigDecimal = when {
        bigDecimalValue != null -> bigDecimalValue.setScale(2, RoundingMode.HALF_UP)
        !displayValue.isNullOrBlank() -> BigDecimal(displayValue).setScale(2, RoundingMode.HALF_UP)
        else -> BigDecimal.ZERO
    }

    companion object {
        private const val US_CURRENCY_CODE = "USD"
        private const val CANADA_CURRENCY_CODE = "CAD"

        private const val US_CURRENCY_ABBREVIATION = "US"
        private const val CANADA_CURRENCY_ABBREVIATION = "C"

        fun from(currencyCode: String, value: String): Money =
          Money(currencyCode, value)

        fun from(currencyCode: String, value: BigDecimal): Money =
          Money(currencyCode, null, value)

        /**
         * The map is keyed by the currency code itself; a null map or missing key gives a zero
         * amount.
         */
        fun from(currencyCode: String, valueMap: Map<String, String>? = null): Money =
            Money(currencyCode, valueMap?.get(currencyCode))
    }

    fun abs(): Money {
        return Money(currencyCode, null, value.abs())
    }

    fun add(money: Money): Money {
        return Money(currencyCode, null, value.add(money.value))
    }

    override fun compareTo(other: Money): Int {
        return value.compareTo(other.value)
    }

    /**
     * The locale only chooses separators and pattern: CAD gets Locale.CANADA, every other code
     * Locale.US. Currency.getInstance throws IllegalArgumentException for an unknown code.
     */
    private fun getCurrencyFormatter(minFractionDigits: Int = 2): NumberFormat {
        val format = NumberFormat.getCurrencyInstance(
            when (currencyCode) {
                US_CURRENCY_CODE -> Locale.US
                CANADA_CURRENCY_CODE -> Locale.CANADA
                else -> Locale.US
            }
        )
        val currency: Currency = Currency.getInstance(currencyCode)

        format.currency = currency
        format.minimumFractionDigits = minFractionDigits

        // The symbol is prepended separately, so strip it from the formatter
        val decimalFormat: DecimalFormat = format as DecimalFormat
        val symbols = decimalFormat.decimalFormatSymbols
        symbols.currencySymbol = ""
        decimalFormat.decimalFormatSymbols = symbols

        return format
    }

    fun subtract(money: Money): Money {
        return Money(currencyCode, null, value.subtract(money.value))
    }

    /**
     * If the default locale has no currency the lookup throws and the local code stays empty,
     * which counts as non-USD. With abbreviation, USD gives "US$", CAD "C$", other codes just "$".
     */
    fun symbol(withAbbreviation: Boolean = true): String {
        var localCurrencyCode = ""

        try {
            localCurrencyCode = (Currency.getInstance(Locale.getDefault())).currencyCode
        } catch (e: Exception) {
        }

        val sb = StringBuilder()

        // The abbreviation is omitted only when both the device and the amount use USD
        val displayCurrency = withAbbreviation && (localCurrencyCode != US_CURRENCY_CODE || this.currencyCode != US_CURRENCY_CODE)

        if (displayCurrency) {
            var currency = ""

            if (this.currencyCode == US_CURRENCY_CODE) {
                currency = US_CURRENCY_ABBREVIATION
            } else if (this.currencyCode == CANADA_CURRENCY_CODE) {
                currency = CANADA_CURRENCY_ABBREVIATION
            }

            sb.append(currency)
        }

        return sb.append("$").toString()
    }

    /**
     * The sign comes from the value and the digits from its magnitude: -5.5 USD with includeSign
     * on a US-currency device gives "-$5.50", without it "$5.50".
     */
    fun format(includeSign: Boolean = false): String {
        val absoluteValue: BigDecimal = this.value.abs()
        val sign: String = when {
            !includeSign -> ""
            this.isNegative() -> "-"
            else -> "+"
        }

        return sign + this.symbol() + this.getCurrencyFormatter().format(absoluteValue)
    }

    /**
     * Prefixes "-" whatever the sign, since only the magnitude is formatted.
     */
    fun toNegative(): String {
        val absoluteValue: BigDecimal = this.value.abs()
        return "-" + this.symbol() + this.getCurrencyFormatter().format(absoluteValue)
    }

    /**
     * toBigInteger truncates, so 1234.99 gives "1,234".
     */
    fun integerDigits(): String {
        return this.getCurrencyFormatter(0).format(value.toBigInteger())
    }

    /**
     * The remainder keeps the value's sign: 12.34 gives "34", -12.34 gives "-34", and zero gives
     * "00".
     */
    fun fractionalDigits(): String {
        val fractionalSection: BigDecimal = value
                .remainder(BigDecimal.ONE)
                .movePointRight(value.scale())
                .setScale(0)

        return DecimalFormat("00").format(fractionalSection)
    }

    fun isNegative(): Boolean {
        return value.compareTo(BigDecimal.ZERO) == -1
    }

    fun isZero(): Boolean {
        return value.compareTo(BigDecimal.ZERO) == 0
    }

    /**
     * The constructor rescales to 2, so 12.50 becomes 13.00.
     */
    fun round(): Money {
        return Money(currencyCode, null, value.setScale(0, RoundingMode.HALF_UP))
    }

    fun isLessThan(money: Money): Boolean {
        return value.compareTo(money.value) == -1
    }

    fun isGreaterThan(money: Money): Boolean {
        return value.compareTo(money.value) == 1
    }

    /**
     * For screen readers: uses the device locale and keeps the currency symbol, falls back to USD
     * for an unknown code, and drops the sign.
     */
    fun formatForTalkBack(): String {
        val absoluteValue: BigDecimal = this.value.abs()

        val formatter = NumberFormat.getCurrencyInstance(Locale.getDefault())
        formatter.currency = try {
            (Currency.getInstance(currencyCode))
        } catch (e: Exception) {
            (Currency.getInstance(US_CURRENCY_CODE))
        }
        formatter.minimumFractionDigits = 2

        return formatter.format(absoluteValue)
    }

    /**
     * Comparing with compareTo ignores scale, so 1.0 and 1.00 in the same currency are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Money && this.currencyCode == other.currencyCode && this.value.compareTo(other.value) == 0
    }

    override fun toString(): String {
        return value.toString()
    }

    override fun hashCode(): Int {
        // Normalize the scale so values equal by compareTo hash alike
        return value.setScale(2, RoundingMode.HALF_UP).hashCode()
    }
}
