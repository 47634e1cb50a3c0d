/*
 * Splits a list of quote fees into a total convenience fee and a total goodwill credit, both in
 * the given currency.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.Fee
import com.eldezo.driverApp.core.model.QuoteFeesModel
import com.eldezo.driverApp.core.util.Money
import javax.inject.Inject

class QuoteFeesToQuoteFeesModelMapper @Inject constructor() {
    fun map(from: List<Fee>, currencyCode: String): QuoteFeesModel {
        var fee = Money.from(currencyCode)
        var discount = Money.from(currencyCode)
        from.forEach {
            val itemFee = Money.from(currencyCode, it.price)
            // Negative prices are summed as discounts. For prices 5 and -2, the fee totals 5, and
            // the credit is 2 once abs() makes it positive.
            if (itemFee.isNegative()) {
                discount = discount.add(itemFee)
            } else {
                fee = fee.add(itemFee)
            }
        }
        return QuoteFeesModel(
            convenienceFee = fee,
            goodwillCredit = discount.abs()
        )
    }
}
