/*
 * Turns an SDK ScheduledEndQuote into its database form. It copies scalar fields and descends into
 * each on-demand option: its vehicle-size and general add-on groups, their options, pricing
 * segments and amenities. Statuses are stored as their constant names through .name, so
 * ScheduledEndQuoteEntityToScheduledEndQuoteMapper can feed the stored text back to
 * AvailabilityStatus.valueOf. Lists are mapped element by element with their order kept, and new
 * entity objects are built at every level.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.quote.PricingSegment
import com.seltenex.android.sdk.quote.addon.Option
import com.seltenex.android.sdk.quote.ondemandoptions.OnDemandOption
import com.seltenex.android.sdk.ticket.ScheduledEndQuote
import com.eldezo.driverApp.data.local.database.commonentities.AddOnEntity
import com.eldezo.driverApp.data.local.database.commonentities.AddOnsEntity
import com.eldezo.driverApp.data.local.database.commonentities.AmenityEntity
import com.eldezo.driverApp.data.local.database.commonentities.AvailabilityEntity
import com.eldezo.driverApp.data.local.database.commonentities.OnDemandOptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.OptionEntity
import com.eldezo.driverApp.data.local.database.commonentities.PricingSegmentEntity
import com.eldezo.driverApp.data.local.database.commonentities.ScheduledEndQuoteEntity
import com.eldezo.driverApp.data.local.database.commonentities.SpaceAvailabilityEntity
import javax.inject.Inject

/**
 *
 * Maps from the flash sdk ScheduledEndQuote entity to the db entity
 *
 */
class ScheduledEndQuoteToScheduledEndQuoteEntityMapper @Inject constructor() :
    ModelMapper<ScheduledEndQuote, ScheduledEndQuoteEntity> {

    // Map from ScheduledEndQuote to ScheduledEndQuoteEntity
    override fun map(model: ScheduledEndQuote): ScheduledEndQuoteEntity {
        // quoteType, sellerId and the time fields are copied straight through. An empty
        // onDemandOptions list is stored as an empty list, not null.
        return ScheduledEndQuoteEntity(
            locationId = model.locationId,
            startTime = model.startTime,
            minStart = model.minStart,
            endTime = model.endTime,
            maxEnd = model.maxEnd,
            quoteType = model.quoteType,
            sellerId = model.sellerId,
            onDemandOptions = model.onDemandOptions.map { mapOnDemandOptionToEntity(it) }
        )
    }

    // Map from OnDemandOption to OnDemandOptionEntity
    private fun mapOnDemandOptionToEntity(option: OnDemandOption): OnDemandOptionEntity {
        // Each SDK field maps one to one onto OnDemandOptionEntity. A field added to
        // OnDemandOption needs an entry both here and in mapOnDemandOptionFromEntity, or its value
        // is lost after a save and reload.
        return OnDemandOptionEntity(
            id = option.id,
            arriveBy = option.arriveBy,
            departAfter = option.departAfter,
            startTime = option.startTime,
            endTime = option.endTime,
            minStart = option.minStart,
            maxEnd = option.maxEnd,
            isEarlyBird = option.isEarlyBird,
            price = option.price,
            basePrice = option.basePrice,
            addOns = AddOnsEntity(
                vehicleSize = AddOnEntity(
                    isRequired = option.addOns.vehicleSize.isRequired,
                    options = option.addOns.vehicleSize.options.map {
                        // The isRequired flag is stored once on the group, while each option in
                        // the group is converted on its own, in order.
                        mapOptionToEntity(it)
                    }
                ),
                general = AddOnEntity(
                    isRequired = option.addOns.general.isRequired,
                    options = option.addOns.general.options.map {
                        // General add-on options use the same conversion as vehicle-size options,
                        // so both groups store statuses in the same text form.
                        mapOptionToEntity(it)
                    }
                )
            ),
            spaceAvailability = SpaceAvailabilityEntity(
                status = option.spaceAvailability.status.name,
                spacesRemaining = option.spaceAvailability.spacesRemaining
            ),
            disclaimers = option.disclaimers,
            pricingSegments = option.pricingSegments.map { mapPricingSegmentToEntity(it) },
            amenities = option.amenities.map {
                // Amenities are copied field by field. The five fields here are the ones the
                // reverse mapper reads back into Amenity.
                AmenityEntity(
                    name = it.name,
                    key = it.key,
                    description = it.description,
                    isEnabled = it.isEnabled,
                    isVisible = it.isVisible
                )
            },
            priceAdvisory = option.priceAdvisory,
            openableWindowStart = option.openableWindowStart,
            openableWindowEnd = option.openableWindowEnd,
            closableWindowStart = option.closableWindowStart,
            closableWindowEnd = option.closableWindowEnd,
            minParkingHours = option.minParkingHours
        )
    }

    // Map from Option to OptionEntity
    private fun mapOptionToEntity(option: Option): OptionEntity {
        // Of the option's availability, only the status is kept, saved as the status constant's
        // name text. Whatever other data the SDK availability object holds is not stored by this
        // mapper.
        return OptionEntity(
            id = option.id,
            name = option.name,
            items = option.items,
            availability = AvailabilityEntity(
                status = option.availability.status.name
            ),
            price = option.price
        )
    }

    // Map from PricingSegment to PricingSegmentEntity
    private fun mapPricingSegmentToEntity(segment: PricingSegment): PricingSegmentEntity {
        // The SDK's end_time is stored as endTime, and the reverse mapper renames it back. Space
        // availability keeps both its status name and spacesRemaining.
        return PricingSegmentEntity(
            id = segment.id,
            startTime = segment.startTime,
            endTime = segment.end_time,
            spaceAvailability = SpaceAvailabilityEntity(
                status = segment.spaceAvailability.status.name,
                spacesRemaining = segment.spaceAvailability.spacesRemaining
            ),
            pricingType = segment.pricingType
        )
    }
}
