/*
 * Carries a price preview as parcelable data: several Money amounts, coupon details, grouped fees
 * and a warning.
 */
package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.Money
import kotlinx.parcelize.Parcelize

/**
 * couponCode is the only nullable field here.
 */
@Parcelize
data class PreviewModel(
    val quotePrice: Money,
    val subtotal: Money,
    val finalPrice: Money,
    val userCreditAmount: Money,
    val couponAmount: Money,
    val couponCode: String?,
    val priorPayment: Money,
    val fees: List<ParentFeeModel>,
    val warning: PreviewWarningModel
) : Parcelable
