/*
 * Converts a booking Preview from the SDK into a PreviewModel, wrapping each amount in Money for
 * the caller's currency code. The fee list goes to the injected PreviewFeeToPreviewFeeModelMapper
 * with the same code, and the coupon warning comes from the preview's error through
 * hasCouponError.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.bookings.Preview
import com.eldezo.driverApp.core.model.PreviewModel
import com.eldezo.driverApp.core.model.PreviewWarningModel
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.extensions.network.hasCouponError
import javax.inject.Inject

class PreviewToPreviewModelMapper @Inject constructor(
    private val feesMapper: PreviewFeeToPreviewFeeModelMapper,
) {

    /**
     * The one currencyCode passed in is reused for all six amounts and for the fee lookup, so
     * every value in the model shares a single currency.
     */
    fun map(model: Preview, currencyCode: String): PreviewModel {
        return PreviewModel(
            quotePrice = Money.from(currencyCode, model.quotePrice),
            subtotal = Money.from(currencyCode, model.subtotal),
            finalPrice = Money.from(currencyCode, model.finalPrice),
            userCreditAmount = Money.from(currencyCode, model.userCreditAmount),
            priorPayment = Money.from(currencyCode, model.priorPayment),
            couponAmount = Money.from(currencyCode, model.couponAmount),
            couponCode = model.couponCode,
            fees = feesMapper.map(model.fees, currencyCode),
            warning = PreviewWarningModel(
                hasCouponError = model.error.hasCouponError()
            )
        )
    }

}
