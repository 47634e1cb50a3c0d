/*
 * Groups SDK fees by parent category and turns each group into a ParentFeeModel holding a currency
 * total and the individual fees. The caller supplies the currency code, which selects an amount
 * from each fee's price map and labels every Money value. PreviewToPreviewModelMapper calls map
 * with a preview's fee list.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.Fee
import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.PreviewFeeModel
import com.eldezo.driverApp.core.util.Money
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class PreviewFeeToPreviewFeeModelMapper @Inject constructor() {

    fun map(models: List<Fee>, currencyCode: String): List<ParentFeeModel> {
        // groupBy keeps categories in the order they first appear, so the result follows that
        // order; an empty fee list yields an empty result.
        val categoryToFees = models.groupBy { it.parentCategory }
        return categoryToFees.map { item ->
            val moneyValues = item.value.mapNotNull { fee -> fee.price[currencyCode] }
            // Only fees with a price under currencyCode count, and each amount is rounded to two
            // places with HALF_UP before being added; for example 0.125 and 2.5 give 0.13 + 2.50 =
            // 2.63.
            val quoteTotal = moneyValues.fold(BigDecimal.valueOf(0L)) { acc, amount -> acc + BigDecimal(amount).setScale(2, RoundingMode.HALF_UP) }
            // Every fee in the group is listed, even one without a price under currencyCode, and
            // Money.from receives that fee's whole price map.
            val previewFeeList = item.value.map { model ->
                PreviewFeeModel(
                    label = model.label,
                    description = model.description,
                    fee = Money.from(currencyCode, model.price),
                )
            }
            // hasExtraInfo is true for any non-empty group, so a single fee also sets it.
            ParentFeeModel(
                total = Money.from(currencyCode, quoteTotal),
                category = item.key,
                individualFees = previewFeeList,
                hasExtraInfo = previewFeeList.isNotEmpty()
            )
        }
    }

}
