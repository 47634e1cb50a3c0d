/*
 * Builds the price-breakdown rows for a booking or a ticket, then gives each row its title, sign
 * and visibility. The booking builder takes the subtotal straight from the receipt. The ticket
 * builder gathers the other rows first and, when a final price exists, works the subtotal back out
 * of it. Row type decides the title text, the sign shown and whether getTotalPrice adds or
 * subtracts the row.
 */
package com.eldezo.driverApp.baseapp.utils.extensions

import android.content.Context
import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.util.Money

// Item types: 0 subtotal, 1 vehicle size, 2 promo code, 3 credit, 4 optional add-on

fun Booking.getPricingListItems(): List<PricingListItemModel> {
    val pricingItems = mutableListOf<PricingListItemModel>()

    val receipt = receipt
    val currencyCode = location.currency
    // Uses the receipt's quote price, then the pass value, skipping null or empty ones; pricePaid
    // is taken without that check.
    val priceValues = receipt?.quotePrice.takeIf { !it.isNullOrEmpty() }
        ?: passValue.takeIf { !it.isNullOrEmpty() }
        ?: pricePaid
    pricingItems += PricingListItemModel(
        type = PricingListItemModel.SUBTOTAL,
        price = Money.from(currencyCode, priceValues)
    )

    receipt?.addOns?.forEach { addOn ->
        val money = Money.from(currencyCode, addOn.quotePrice)
        // Add-ons priced at zero get no row.
        if (!money.isZero()) {
            pricingItems += PricingListItemModel(
                type = PricingListItemModel.OPTIONAL_ADD_ON,
                price = money,
                name = addOn.name
            )
        }
    }

    // A promo row appears only for a non-zero coupon amount; with no coupon code its name is
    // empty.
    Money.from(currencyCode, receipt?.couponAmount).takeIf { !it.isZero() }?.let {
        pricingItems += PricingListItemModel(
            type = PricingListItemModel.PROMO_CODE,
            price = it,
            name = receipt?.couponCode ?: ""
        )
    }

    // takeIf returns the money only when it is zero, so that branch matches and adds nothing; a
    // non-zero amount gives null, which never equals the subject, so the else branch adds the
    // credit row.
    when (val money = Money.from(currencyCode, receipt?.userCreditAmount)) {
        money.takeIf(Money::isZero) -> null
        else -> pricingItems += PricingListItemModel(
            type = PricingListItemModel.CREDITS,
            price = money
        )
    }

    return pricingItems
}

@Suppress("ComplexMethod")
fun Ticket.getPricingListItems(): List<PricingListItemModel> {
    val pricingItems = mutableListOf<PricingListItemModel>()
    // Rows are gathered in display order: vehicle size, general add-ons, promo, credits; the
    // subtotal goes in front afterwards.
    addVehicleSizeAddOn()?.let { pricingItems += it }
    pricingItems.addAll(getOptionalAddOns())
    getPromoCode()?.let { pricingItems += it }
    getCredits()?.let { pricingItems += it }

    // Without a final price, the subtotal is the first on-demand option's price, left unadjusted.
    val subtotal = if (finalPrice != null) {
        Money.from(location.currency, finalPrice)
    } else {
        Money.from(location.currency, scheduledEndQuote?.onDemandOptions?.get(0)?.price)
    }

    var price = subtotal

    // Add-on rows are subtracted and discount rows added back. For example, final price 20, an
    // add-on of 5 and a promo of 3 give 20 - 5 + 3 = 18.
    if (finalPrice != null) {
        pricingItems.forEach {
            when (it.type) {
                PricingListItemModel.PROMO_CODE, PricingListItemModel.CREDITS -> {
                    price = price.add(it.price)
                }
                else -> price = price.subtract(it.price)
            }
        }
    }

    pricingItems.add(0, PricingListItemModel(
        type = PricingListItemModel.SUBTOTAL,
        price = price
    ))

    return pricingItems
}

/**
 * A zero credit amount yields no row.
 */
private fun Ticket.getCredits(): PricingListItemModel? {
    Money.from(location.currency, creditAmount).takeIf { !it.isZero() }?.let {
        return PricingListItemModel(
            type = PricingListItemModel.CREDITS,
            price = it
        )
    } ?: return null
}

private fun Ticket.getOptionalAddOns(): List<PricingListItemModel> {
    val addOnPricingItemModels = mutableListOf<PricingListItemModel>()
    addOns?.let {
        // Only add-ons the ticket holds, matched by id, get a row, priced from the first on-demand
        // option's general options and kept in the quote's order.
        scheduledEndQuote?.onDemandOptions?.get(0)?.addOns?.general?.options?.forEach { option ->
            if (it.firstOrNull { itAddOn -> itAddOn.id == option.id } != null) {
                addOnPricingItemModels.add(
                    PricingListItemModel(
                        type = PricingListItemModel.OPTIONAL_ADD_ON,
                        price = Money.from(location.currency, option.price),
                        name = option.getFormattedAddOnName()
                    )
                )
            }
        }
    }
    return addOnPricingItemModels
}

private fun Ticket.getPromoCode(): PricingListItemModel? {
    // Any non-null coupon code yields a row, even with a zero amount; isPriceVisible hides that
    // price.
    couponCode?.let {
        return PricingListItemModel(
            type = PricingListItemModel.PROMO_CODE,
            price = Money.from(location.currency, couponAmount),
            name = it
        )
    } ?: return null
}

/**
 * Rows of other types, such as add-ons, are titled by their own name.
 */
fun PricingListItemModel.getTitle(context: Context) = when (type) {
    PricingListItemModel.SUBTOTAL -> context.getString(R.string.title_subtotal)
    PricingListItemModel.PROMO_CODE -> context.getString(R.string.title_discount_applied)
    PricingListItemModel.CREDITS -> context.getString(R.string.title_credits)
    else -> name
}

/**
 * 0 marks types titled by the row name rather than a string resource.
 */
fun PricingListItemModel.getTitleId() = when (type) {
    PricingListItemModel.SUBTOTAL -> R.string.title_subtotal
    PricingListItemModel.PROMO_CODE -> R.string.title_discount_applied
    PricingListItemModel.CREDITS -> R.string.title_credits
    else -> 0
}


fun PricingListItemModel.isPriceVisible(): Boolean {
    if (type == PricingListItemModel.PROMO_CODE) {
        return price.isZero().not()
    }

    return true
}

/**
 * Without a final price this sums every row's price, subtotal included, deducting discount and
 * credit rows as pricePrefix shows them.
 */
fun Ticket.getTotalPrice(): Money {
    // A final price is returned as the total without looking at the rows.
    finalPrice?.let {
        return Money.from(location.currency, finalPrice)
    }

    var money = Money.from(location.currency)

    // Example: subtotal 10, an add-on of 2 and a promo of 3 give 10 + 2 - 3 = 9.
    getPricingListItems().forEach {
        money = if (it.type == PricingListItemModel.PROMO_CODE || it.type == PricingListItemModel.CREDITS) money.subtract(it.price) else money.add(it.price)
    }
    return money
}

fun PricingListItemModel.pricePrefix(): String {
    return when (type) {
        PricingListItemModel.SUBTOTAL -> ""
        PricingListItemModel.PROMO_CODE -> "-"
        PricingListItemModel.CREDITS -> "-"
        else -> "+"
    }
}

/**
 * Returns the PricingListItemModel representing the vehicle size add-on for the given Ticket instance,
 * or null if the vehicle size add-on's price is zero.
 */
private fun Ticket.addVehicleSizeAddOn(): PricingListItemModel? {
    var addOn: PricingListItemModel? = null
    addOns?.let {
        // Only the first vehicle-size option the ticket holds is used; the loop stops at that
        // match.
        scheduledEndQuote?.onDemandOptions?.get(0)?.addOns?.vehicleSize?.options?.let { options ->
            for (option in options) {
                if (it.firstOrNull { itAddOn -> itAddOn.id == option.id } != null) {
                    addOn = PricingListItemModel(
                        type = PricingListItemModel.VEHICLE_SIZE,
                        price = Money.from(location.currency, option.price),
                        name = option.getFormattedAddOnName()
                    )
                    break
                }
            }
        }
    }

    // Null also comes back when the ticket holds none of the vehicle-size options.
    return if (addOn != null && addOn!!.price.isZero()) {
        null
    } else {
        addOn
    }
}
