/*
 * Checks whether a quote's convenience fee or goodwill credit is strictly positive, and whether
 * any parent fee has a nonzero total.
 */
package com.eldezo.driverApp.core.util.extensions

import com.eldezo.driverApp.core.model.ParentFeeModel
import com.eldezo.driverApp.core.model.QuoteFeesModel

fun QuoteFeesModel.hasConvenienceFee(): Boolean {
    return !convenienceFee.isZero() && !convenienceFee.isNegative()

}

/**
 * A negative total also counts as a fee here, unlike the two quote checks, which reject negatives.
 */
fun List<ParentFeeModel>.hasFees(): Boolean {
    return any { !it.total.isZero() }
}

fun QuoteFeesModel.hasGoodwillCredit(): Boolean {
    return !goodwillCredit.isZero() && !goodwillCredit.isNegative()

}
