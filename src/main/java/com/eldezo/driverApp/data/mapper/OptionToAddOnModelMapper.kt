/*
 * Builds display-ready add-on models from SDK quote options. Each price uses a currency code
 * supplied by the caller, and the SDK availability is collapsed into available or sold out.
 * mapList applies the single-option map to each option in order.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.seltenex.android.sdk.quote.addon.Option
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.util.Money

import javax.inject.Inject

/**
 * Maps Option SDK to AddOnModel UI
 */
class OptionToAddOnModelMapper @Inject constructor() {

    fun map(from: Option, currencyCode: String): AddOnModel {
        return AddOnModel(
            id = from.id,
            name = if (from.items.isEmpty()) {
                from.name
            } else {
                "${from.name} (${from.items.joinToString()})"
            },
            price = Money.from(currencyCode, from.price),
            availability = map(from.availability)
        )
    }

    private fun map(from: com.seltenex.android.sdk.quote.addon.Availability): com.eldezo.driverApp.core.util.Availability {
        // Only UNAVAILABLE maps to SOLD_OUT. Every other AvailabilityStatus value counts as
        // AVAILABLE.
        return if (from.status == AvailabilityStatus.UNAVAILABLE) {
            com.eldezo.driverApp.core.util.Availability.SOLD_OUT
        } else {
            com.eldezo.driverApp.core.util.Availability.AVAILABLE
        }
    }

    /**
     * The same currencyCode is applied to every option. An empty input list returns an empty list.
     */
    fun mapList(from: List<Option>, currencyCode: String): List<AddOnModel> {
        return from.map { option -> this.map(option, currencyCode) }
    }
}
