/*
 * Converts SDK Pricing into PricingModel, parsing the optional arrive-by and depart-after times
 * into LocalTime.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.pricing.Pricing
import com.eldezo.driverApp.core.model.PricingModel
import java.time.LocalTime
import javax.inject.Inject

class PricingToPricingModelMapper @Inject constructor() :
    ModelMapper<Pricing, PricingModel> {
    /**
     * LocalTime.parse accepts ISO text such as "08:30" or "08:30:15"; a null time stays null, but
     * malformed text throws DateTimeParseException out of map.
     */
    override fun map(model: Pricing): PricingModel {
        return PricingModel(
            id = model.id,
            isEarlyBird = model.isEarlyBird,
            arriveBy = model.arriveBy?.let { LocalTime.parse(it) },
            departAfter = model.departAfter?.let { LocalTime.parse(it) },
            minParkingHours = model.minParkingHours
        )
    }
}
