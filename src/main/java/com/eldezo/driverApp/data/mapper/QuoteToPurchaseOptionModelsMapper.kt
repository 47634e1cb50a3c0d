/*
 * Turns each purchase option of an SDK quote or recommendation into a PurchaseOptionModel and
 * returns them ordered by base price, cheapest first. Both public entry points call the private
 * per-option map, differing only in the search times and enhanced-airport flag they pass. Fees,
 * amenities, add-ons and airport info go to the injected mappers, while cancellation, availability
 * and pricing segments are converted by the small private overloads below.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.Quote
import com.seltenex.android.sdk.quote.SpaceAvailability
import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.seltenex.android.sdk.quote.recommendations.Recommendation
import com.eldezo.driverApp.core.model.CancellableStatusModel
import com.eldezo.driverApp.core.model.PricingSegmentModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.extensions.network.isObstructed

import java.time.ZonedDateTime

import javax.inject.Inject

class QuoteToPurchaseOptionModelsMapper @Inject constructor(
    private val purchaseOptionsToAmenitiesMapper: PurchaseOptionsToAmenitiesMapper,
    private val quoteFeesMapper: QuoteFeesToQuoteFeesModelMapper,
    private val optionMapper: OptionToAddOnModelMapper,
    private val airportInfoMapper: PurchaseOptionToAirportInfoModel,
) {

    /**
     * Recommendations carry no searched times, so each option's own times fill both the bookable
     * and searched fields, and airport info is never built; the quote's location must be non-null
     * or the !! throws.
     */
    fun map(recommendation: Recommendation): List<PurchaseOptionModel> {
        return recommendation.quote.purchaseOptions.map {
            map(it, null, null, false, currencyCode = recommendation.quote.location!!.currency)
        }.sortedBy { it.basePrice }
    }

    fun map(quote: Quote): List<PurchaseOptionModel> {
        // A missing venue or a null flag counts as not an enhanced airport.
        val isEnhancedAirport = quote.venue?.isEnhancedAirport ?: false
        return quote.purchaseOptions.map {
            map(
                it,
                quote.startTime,
                quote.endTime,
                isEnhancedAirport,
                currencyCode = quote.location!!.currency
            )
        }.sortedBy { it.basePrice }
    }

    /**
     * Bookable times prefer the option's values over the search, while searched times prefer the
     * search over the option; the bookable end uses maxEnd but the searched-end fallback uses
     * endTime. ZonedDateTime.parse throws if both values of a pair are null.
     */
    private fun map(
        model: PurchaseOption,
        searchedStartTime: String?,
        searchedEndTime: String?,
        isEnhancedAirport: Boolean,
        currencyCode: String
    ): PurchaseOptionModel {
        val vehicleSizeOptions = model.addOns.vehicleSize.options
        val generalOptions = model.addOns.general.options
        // Optional add-ons are re-sorted by price, while vehicle-size add-ons keep the order the
        // mapper returns.
        return PurchaseOptionModel(
            id = model.id,
            name = model.name,
            basePrice = Money.from(currencyCode, model.basePrice),
            fees = quoteFeesMapper.map(model.fees, currencyCode),
            startTime = ZonedDateTime.parse(model.startTime ?: searchedStartTime),
            endTime = ZonedDateTime.parse(model.maxEnd ?: searchedEndTime),
            startSearchedDateTime = ZonedDateTime.parse(searchedStartTime ?: model.startTime),
            endSearchedDateTime = ZonedDateTime.parse(searchedEndTime ?: model.endTime),
            isObstructed = model.amenities.isObstructed(),
            amenities = purchaseOptionsToAmenitiesMapper.map(model),
            disclaimers = model.disclaimers,
            isLicensePlateRequired = model.restrictions.capturePlate,
            cancellableStatus = map(model.cancellableStatus),
            airportInfo = if (isEnhancedAirport) {
                airportInfoMapper.map(model)
            } else {
                null
            },
            availability = map(model.spaceAvailability),
            vehicleSizeAddOns = optionMapper.mapList(vehicleSizeOptions, currencyCode),
            optionalAddOns = optionMapper.mapList(generalOptions, currencyCode)
                .sortedBy { it.price },
            pricingSegments = map(model.pricingSegments),
            finalPrice = Money.from(currencyCode, model.price)
        )
    }

    private fun map(from: CancellableStatus) =
        CancellableStatusModel(
            isCancellableNow = from.isCancellableNow,
            message = from.message
        )

    private fun map(from: SpaceAvailability): Availability {
        // Only UNAVAILABLE means sold out; every other status, including any not listed here, maps
        // to available.
        return when (from.status) {
            AvailabilityStatus.UNAVAILABLE -> Availability.SOLD_OUT
            else -> Availability.AVAILABLE
        }
    }

    private fun map(from: List<PricingSegment>?): List<PricingSegmentModel> {
        // A null segment list yields an empty list, and event pricing needs an exact,
        // case-sensitive match on the type string.
        if (from == null) return emptyList()
        return from.map {
            PricingSegmentModel(
                id = it.id,
                isEventPricing = it.pricingType == "EventPricing"
            )
        }
    }
}
