/*
 * Rebuilds an SDK Receipt from its stored entity by copying each price, coupon, purchase time and
 * payment type field as is. Each stored add-on entity is turned into a ReceiptAddOn by a private
 * helper. The add-on list keeps its order and length, and an empty list stays empty.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.ticket.receipt.ReceiptAddOn
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptAddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.ReceiptEntity

import javax.inject.Inject

class ReceiptEntityToReceiptMapper @Inject constructor() : ModelMapper<ReceiptEntity, Receipt> {
    override fun map(model: ReceiptEntity): Receipt =
        model.run {
            Receipt(
                userCreditAmount = userCreditAmount,
                quotePrice = quotePrice,
                subtotal = subtotal,
                finalPrice = finalPrice,
                couponCode = couponCode,
                couponAmount = couponAmount,
                addOns = addOns.map { mapReceiptAddOnFromEntity(it) },
                purchaseTime = purchaseTime,
                paymentType = paymentType
            )
        }

    /**
     * Copies name, quote price and items one to one; items pass through without conversion, so
     * both add-on types hold them with the same type.
     */
    private fun mapReceiptAddOnFromEntity(addOnEntity: ReceiptAddOnEntity): ReceiptAddOn =
        addOnEntity.run {
            ReceiptAddOn(
                name = name,
                quotePrice = quotePrice,
                items = items
            )
        }
}
