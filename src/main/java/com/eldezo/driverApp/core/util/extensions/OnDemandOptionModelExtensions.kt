/*
 * Prices an option as its base price plus the price of the vehicle-size add-on whose id matches
 * addOnId; a null or unmatched id gives the base price.
 */
package com.eldezo.driverApp.core.util.extensions

import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.util.Money

fun OnDemandOptionModel.getTotalPrice(addOnId: String?): Money {
    val basePrice = price
    val selectedAddOn = addOnId?.let { id ->
        vehicleSizeAddOns.firstOrNull { it.id == id }
    }

    return if (selectedAddOn != null) {
        basePrice.add(selectedAddOn.price)
    } else {
        basePrice
    }
}
