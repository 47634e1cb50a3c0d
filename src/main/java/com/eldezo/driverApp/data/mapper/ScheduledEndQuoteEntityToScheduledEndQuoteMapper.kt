/*
 * Rebuilds the SDK's ScheduledEndQuote from its stored form, copying scalar fields unchanged and
 * descending into each on-demand option. That descent covers the option's vehicle-size and general
 * add-on groups, their options, its pricing segments, amenities and space availability. Statuses
 * are held as strings and turned back into AvailabilityStatus constants with valueOf. This
 * reverses the .name used by ScheduledEndQuoteToScheduledEndQuoteEntityMapper, whose field set
 * this mapper mirrors in the opposite direction. The input entity is only read, and new SDK
 * objects are built at every level.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.common.Amenity
import com.seltenex.android.sdk.quote.AvailabilityStatus
import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.SpaceAvailability
import com.seltenex.android.sdk.quote.addon.AddOn
import com.seltenex.android.sdk.quote.addon.AddOns
import com.seltenex.android.sdk.quote.addon.Availability
import com.seltenex.android.sdk.quote.addon.Option
import com.seltenex.android.sdk.quote.ondemandoptions.OnDemandOption
import com.seltenex.android.sdk.ticket.ScheduledEndQuote
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandOptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.OptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.PricingSegmentEntity
import com.eldezo.driverApp.data.local.database.commonentities.ScheduledEndQuoteEntity
import javax.inject.Inject

/**
 * Maps from a scheduled end quote entity to its Flash sdk version
 */
class ScheduledEndQuoteEntityToScheduledEndQuoteMapper @Inject constructor() :
    ModelMapper<ScheduledEndQuoteEntity, ScheduledEndQuote> {

    /**
     * On-demand options keep their stored order because map preserves order. An empty stored list
     * gives a quote with no options.
     */
    override fun map(model: ScheduledEndQuoteEntity): ScheduledEndQuote {
        return ScheduledEndQuote(
            locationId = model.locationId,
            startTime = model.startTime,
            minStart = model.minStart,
            endTime = model.endTime,
            maxEnd = model.maxEnd,
            quoteType = model.quoteType,
            sellerId = model.sellerId,
            onDemandOptions = model.onDemandOptions.map { mapOnDemandOptionFromEntity(it) }
        )
    }

    /**
     * Rebuilds one on-demand option. The space availability status string must exactly match an
     * AvailabilityStatus constant name, such as text produced by .name in the writing mapper.
     * Otherwise valueOf throws IllegalArgumentException and the whole quote fails to map.
     * basePrice and price are copied separately, so neither is derived from the other here.
     */
    private fun mapOnDemandOptionFromEntity(entity: OnDemandOptionEntity): OnDemandOption {
        return OnDemandOption(
            id = entity.id,
            arriveBy = entity.arriveBy,
            departAfter = entity.departAfter,
            startTime = entity.startTime,
            endTime = entity.endTime,
            minStart = entity.minStart,
            basePrice = entity.basePrice,
            maxEnd = entity.maxEnd,
            isEarlyBird = entity.isEarlyBird,
            price = entity.price,
            addOns = AddOns(
                vehicleSize = AddOn(
                    isRequired = entity.addOns.vehicleSize.isRequired,
                    options = entity.addOns.vehicleSize.options.map {
                        // Vehicle-size and general options both go through mapOptionFromEntity. A
                        // change there affects both groups, while each group keeps its own
                        // isRequired flag.
                        mapOptionFromEntity(it)
                    }
                ),
                general = AddOn(
                    isRequired = entity.addOns.general.isRequired,
                    options = entity.addOns.general.options.map {
                        mapOptionFromEntity(it)
                    }
                )

            ),
            spaceAvailability = SpaceAvailability(
                status = AvailabilityStatus.valueOf(entity.spaceAvailability.status),
                spacesRemaining = entity.spaceAvailability.spacesRemaining
            ),
            disclaimers = entity.disclaimers,
            pricingSegments = entity.pricingSegments.map { mapPricingSegmentFromEntity(it) },
            amenities = entity.amenities.map {
                // Amenities are copied field by field into new SDK objects, using the same five
                // fields AmenityEntity receives when the quote is saved.
                Amenity(
                    name = it.name,
                    key = it.key,
                    description = it.description,
                    isEnabled = it.isEnabled,
                    isVisible = it.isVisible
                )
            },
            priceAdvisory = entity.priceAdvisory,
            openableWindowStart = entity.openableWindowStart,
            openableWindowEnd = entity.openableWindowEnd,
            closableWindowStart = entity.closableWindowStart,
            closableWindowEnd = entity.closableWindowEnd,
            minParkingHours = entity.minParkingHours
        )
    }

    /**
     * Rebuilds one add-on option. items and price pass through as they are. The availability
     * status uses the same strict valueOf lookup, so one option with an unknown status makes the
     * whole map call throw.
     */
    private fun mapOptionFromEntity(entity: OptionEntity): Option {
        return Option(
            id = entity.id,
            name = entity.name,
            items = entity.items,
            availability = Availability(status = AvailabilityStatus.valueOf(entity.availability.status)),
            price = entity.price
        )
    }

    /**
     * The stored endTime goes into the SDK's snake-case end_time parameter, the reverse of
     * mapPricingSegmentToEntity. spacesRemaining is copied as is, and the segment status is looked
     * up by name like the other statuses.
     */
    private fun mapPricingSegmentFromEntity(entity: PricingSegmentEntity): PricingSegment {
        return PricingSegment(
            id = entity.id,
            startTime = entity.startTime,
            end_time = entity.endTime,
            spaceAvailability = SpaceAvailability(
                status = AvailabilityStatus.valueOf(entity.spaceAvailability.status),
                spacesRemaining = entity.spaceAvailability.spacesRemaining
            ),
            pricingType = entity.pricingType
        )
    }
}
