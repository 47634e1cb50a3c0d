/*
 * Builds the database entity for an SDK Receipt by copying each price, coupon, purchase time and
 * payment type field unchanged. Each add-on is turned into a ReceiptAddOnEntity by a private
 * helper. The stored add-on list keeps the receipt's order and length, so an empty list stays
 * empty.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.ticket.receipt.ReceiptAddOn
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptEntity

import javax.inject.Inject

class ReceiptToReceiptEntityMapper @Inject constructor() : ModelMapper<Receipt, ReceiptEntity> {
    override fun map(model: Receipt): ReceiptEntity =
        model.run {
            ReceiptEntity(
                userCreditAmount = userCreditAmount,
                quotePrice = quotePrice,
                subtotal = subtotal,
                finalPrice = finalPrice,
                couponCode = couponCode,
                couponAmount = couponAmount,
                addOns = addOns.map { mapReceiptAddOnToEntity(it) },
                purchaseTime = purchaseTime,
                paymentType = paymentType
            )
        }

    /**
     * Copies name, quote price and items one to one; items are stored exactly as the SDK add-on
     * holds them, with no conversion.
     */
    private fun mapReceiptAddOnToEntity(addOn: ReceiptAddOn): ReceiptAddOnEntity =
        addOn.run {
            ReceiptAddOnEntity(
                name = name,
                quotePrice = quotePrice,
                items = items
            )
        }
}
