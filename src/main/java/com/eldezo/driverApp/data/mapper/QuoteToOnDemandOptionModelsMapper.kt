/*
 * Converts each on-demand option of a quote into an OnDemandOptionModel, parsing its timestamp
 * strings into ZonedDateTime values and pricing it in the currency of the quote's location.
 * Amenities and add-ons go to the injected mappers, and the add-on mapper gets the same currency
 * code so that add-on prices match the option price.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.Quote
import com.eldezo.driverApp.core.model.OnDemandOptionModel
import com.eldezo.driverApp.core.util.Money
import java.time.ZonedDateTime
import javax.inject.Inject

class QuoteToOnDemandOptionModelsMapper @Inject constructor(
    private val amenitiesMapper: ApiAmenitiesToAmenitiesMapper,
    private val optionsMapper: OptionToAddOnModelMapper,
) : ModelMapper<Quote, List<OnDemandOptionModel>> {

    override fun map(model: Quote): List<OnDemandOptionModel> {
        // The location must be set: `!!` throws a NullPointerException before any option is
        // mapped.
        val currencyCode = model.location!!.currency
        return model.onDemandOptions.map { productOption ->
            val vehicleSizeAddons = productOption.addOns.vehicleSize.options
            // General add-ons become optionalAddOns, sorted by ascending price, while vehicle-size
            // add-ons keep the order the mapper returns.
            val addons = productOption.addOns.general.options
            // Required time strings go through ZonedDateTime.parse, which throws on malformed
            // input. arriveBy and departAfter stay null when absent, and endDateTime comes from
            // maxEnd.
            OnDemandOptionModel(
                id = productOption.id,
                minStartDateTime = ZonedDateTime.parse(productOption.minStart),
                startDateTime = ZonedDateTime.parse(productOption.startTime),
                endDateTime = ZonedDateTime.parse(productOption.maxEnd),
                arriveByDateTime = if (productOption.arriveBy == null) null else
                    ZonedDateTime.parse(productOption.arriveBy),
                departAfterDateTime = if (productOption.departAfter == null) null else
                    ZonedDateTime.parse(productOption.departAfter),
                openableWindowEndDateTime = ZonedDateTime.parse(productOption.openableWindowEnd),
                closableWindowEndDateTime = ZonedDateTime.parse(productOption.closableWindowEnd),
                price = Money.from(currencyCode, productOption.price),
                basePrice = Money.from(currencyCode, productOption.basePrice),
                isEarlyBird = productOption.isEarlyBird,
                disclaimers = productOption.disclaimers,
                amenities = amenitiesMapper.map(productOption.amenities),
                minParkingHours = productOption.minParkingHours,
                vehicleSizeAddOns = optionsMapper.mapList(vehicleSizeAddons, currencyCode),
                optionalAddOns = optionsMapper.mapList(addons, currencyCode).sortedBy { it.price },
                pricingSegmentIds = productOption.pricingSegments.map { it.id }
            )
        }
    }
}
