/*
 * Converts the quote SDK's purchase options into PurchaseOptionModel lists sorted by base price.
 * The options come either from a Recommendation's quote or from a TapToPayInfo. Both public entry
 * points send each option through the private map, which builds all of an option's Money values in
 * one currency code, parses its times into ZonedDateTime, and hands fees, amenities, add-ons and
 * airport info to the injected mappers. The entry points differ only in where the currency and the
 * searched start and end times come from.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.CancellableStatus
import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.SpaceAvailability
import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.seltenex.android.sdk.quote.recommendations.Recommendation
import com.seltenex.android.sdk.taptopay.TapToPayInfo
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.CancellableStatusModel
import com.eldezo.driverApp.core.model.PricingSegmentModel
import com.eldezo.driverApp.core.model.PurchaseOptionModel
import com.eldezo.driverApp.core.util.Availability
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.core.util.extensions.network.isObstructed
import java.time.ZonedDateTime
import javax.inject.Inject

class TapToPayToPurchaseOptionModelsMapper @Inject constructor(
    private val purchaseOptionsToAmenitiesMapper: PurchaseOptionsToAmenitiesMapper,
    private val quoteFeesMapper: QuoteFeesToQuoteFeesModelMapper,
    private val optionMapper: OptionToAddOnModelMapper,
    private val airportInfoMapper: PurchaseOptionToAirportInfoModel,
) {

    /**
     * Requires quote.location to be non-null, since the !! throws otherwise. Searched times are
     * passed as null, so each option's times come only from its own fields.
     */
    fun map(recommendation: Recommendation): List<PurchaseOptionModel> =
        recommendation.quote.purchaseOptions.map {
            map(model = it,
                searchedStartTime = null,
                searchedEndTime = null,
                isEnhancedAirport = false,
                currencyCode = recommendation.quote.location!!.currency,)
        }.sortedBy(PurchaseOptionModel::basePrice)

    /**
     * A null purchaseOptions list yields an empty list. A missing location falls back to "USD" for
     * every option.
     */
    fun map(tapToPayInfo: TapToPayInfo): List<PurchaseOptionModel> =
        tapToPayInfo.purchaseOptions?.map { option ->
            val currencyCode = tapToPayInfo.location?.currency ?: "USD"
            map(model = option,
                searchedStartTime = tapToPayInfo.startTime,
                searchedEndTime = tapToPayInfo.endTime,
                isEnhancedAirport = false,
                currencyCode = currencyCode)
        }?.sortedBy(PurchaseOptionModel::basePrice) ?: emptyList()

    /**
     * For start and end, the option's own startTime and maxEnd win over the searched times, while
     * for the searched fields the passed-in times win over the option's. If both sources are null,
     * ZonedDateTime.parse throws. Both callers pass isEnhancedAirport as false, so airportInfo
     * ends up null.
     */
    private fun map(
        model: PurchaseOption,
        searchedStartTime: String?,
        searchedEndTime: String?,
        isEnhancedAirport: Boolean,
        currencyCode: String,
    ) = PurchaseOptionModel(
        id = model.id,
        name = model.name,
        basePrice = Money.from(currencyCode = currencyCode,
            valueMap = model.basePrice),
        finalPrice = Money.from(currencyCode = currencyCode,
            valueMap = model.price),
        fees = quoteFeesMapper.map(model.fees, currencyCode),
        startTime = ZonedDateTime.parse(model.startTime ?: searchedStartTime),
        endTime = ZonedDateTime.parse(model.maxEnd ?: searchedEndTime),
        startSearchedDateTime = if (searchedStartTime != null) ZonedDateTime.parse(searchedStartTime) else ZonedDateTime.parse(model.startTime),
        endSearchedDateTime = if (searchedEndTime != null) ZonedDateTime.parse(searchedEndTime) else ZonedDateTime.parse(model.endTime),
        isObstructed = model.amenities.isObstructed(),
        amenities = purchaseOptionsToAmenitiesMapper.map(model),
        disclaimers = model.disclaimers,
        isLicensePlateRequired = model.restrictions.capturePlate,
        cancellableStatus = model.cancellableStatus.map(),
        airportInfo = if (isEnhancedAirport) airportInfoMapper.map(model) else null,
        availability = model.spaceAvailability.map(),
        vehicleSizeAddOns = optionMapper.mapList(model.addOns.vehicleSize.options, currencyCode = currencyCode),
        optionalAddOns = optionMapper.mapList(model.addOns.general.options, currencyCode = currencyCode)
            .sortedBy(AddOnModel::price),
        pricingSegments = model.pricingSegments.map()
    )

    private fun CancellableStatus.map() = CancellableStatusModel(
        isCancellableNow = this.isCancellableNow,
        message = this.message
    )

    /**
     * Only UNAVAILABLE becomes SOLD_OUT. Any other status maps to AVAILABLE.
     */
    private fun SpaceAvailability.map(): Availability =
        if (status == AvailabilityStatus.UNAVAILABLE) Availability.SOLD_OUT else Availability.AVAILABLE

    /**
     * A null segment list maps to an empty list rather than null.
     */
    private fun List<PricingSegment>?.map() = this?.map {
        // Matching is exact and case-sensitive, so a pricingType of "eventPricing" gives false.
        PricingSegmentModel(id = it.id, isEventPricing = it.pricingType == "EventPricing")
    } ?: listOf<PricingSegmentModel>()
}
