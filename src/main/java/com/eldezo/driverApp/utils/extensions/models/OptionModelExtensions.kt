package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.quote.purchaseoptions.addon.OptionModel

fun OptionModel.isAvailable() = this.availability.status == "available"

/**
 * Sorts options by their price in [currencyCode], lowest price first.
 * Throws if an option has no price for [currencyCode].
 */
fun List<OptionModel>.sortByDescendingPrice(currencyCode: String) =
    sortedBy { it.price[currencyCode]!!.toFloat() }
