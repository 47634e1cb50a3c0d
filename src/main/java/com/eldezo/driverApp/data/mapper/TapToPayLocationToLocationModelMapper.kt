/*
 * Builds a TTPLocationModel from an SDK tap-to-pay location. It copies identity, time zone,
 * currency and suggested rates directly, and delegates operating hours to
 * TimePeriodsToTimePeriodsModelMapper.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.taptopay.TapToPayLocation
import com.eldezo.driverApp.core.model.TTPLocationModel

import javax.inject.Inject

class TapToPayLocationToLocationModelMapper @Inject constructor(
    private val coordinatesMapper: CoordinatesToCoordinatesModelMapper,
    private val onDemandIntegrationsModelMapper: OnDemandIntegrationsToOnDemandIntegrationsModelMapper,
    private val timePeriodsModelMapper: TimePeriodsToTimePeriodsModelMapper
) : ModelMapper<TapToPayLocation, TTPLocationModel> {
    override fun map(model: TapToPayLocation): TTPLocationModel {
        return with(model) {
            // hoursOfOperation joins the hour lines with one line separator each: null hours give
            // null, and an empty list gives an empty string.
            TTPLocationModel(
                id = id,
                timeZone = timezone,
                name = name,
                hoursOfOperation = hours?.joinToString(System.lineSeparator()),
                currencyCode = currency,
                operatingHours = timePeriodsModelMapper.map(operatingHours),
                suggestedRates = suggestedRates
            )
        }
    }

    /**
     * Joins lines with a blank line between them, adding separators only after text has been
     * collected, so leading blank entries add none. Returns null when the result is blank.
     */
    private fun List<String>?.map(): String? {
        val result = StringBuilder()
        this?.forEach { hour ->
            if (!result.isBlank()) {
                result.apply {
                    append(System.lineSeparator())
                    append(System.lineSeparator())
                }
            }
            result.append(hour)
        }
        return if (!result.isBlank()) result.toString() else null
    }
}
