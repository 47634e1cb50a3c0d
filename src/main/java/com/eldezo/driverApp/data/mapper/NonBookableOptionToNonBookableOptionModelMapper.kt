/*
 * Wraps each non-bookable option's price as Money in the currency the caller supplies. mapList
 * maps every option and then sorts the results by ascending price, which needs Money to be
 * comparable.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.nonbookable.NonBookableOption
import com.eldezo.driverApp.core.model.NonBookableOptionModel
import com.eldezo.driverApp.core.util.Money
import javax.inject.Inject

class NonBookableOptionToNonBookableOptionModelMapper @Inject constructor() {

    fun map(
        model: NonBookableOption,
        currencyCode: String
    ): NonBookableOptionModel {
        return NonBookableOptionModel(
            price = Money.from(currencyCode, model.price)
        )
    }

    fun mapList(
        model: List<NonBookableOption>,
        currencyCode: String
    ): List<NonBookableOptionModel> {
        return model.map { nonBookableOption ->
            map(nonBookableOption, currencyCode)
        }.sortedBy { it.price }
    }
}
