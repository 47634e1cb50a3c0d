/*
 * Turns a stored LocationEntity back into the SDK's Location. Plain values are copied across
 * unchanged, and each nested structure is passed to its own injected mapper. Entrance, photo and
 * alternate address lists are converted one element at a time, while the rating summary and
 * on-demand integrations are passed whole. The seller and alternate addresses go into a
 * LocationEmbedded wrapper, not top-level arguments. This mirrors LocationToLocationEntityMapper,
 * which stores those two as top-level entity fields.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity
import javax.inject.Inject

/**
 * Maps [LocationEntity] model to [Location] model.
 * (Seltenex android sdk model)
 */
class LocationEntityToLocationMapper @Inject constructor(
    private val photoEntityToPhotoMapper: PhotoEntityToPhotoMapper,
    private val addressEntityToAddressMapper: AddressEntityToAddressMapper,
    private val entranceEntityToEntranceMapper: EntranceEntityToEntranceMapper,
    private val ratingSummaryEntityToRatingSummaryMapper: RatingSummaryEntityToRatingSummaryMapper,
    private val timePeriodsEntityToTimePeriodsMapper: TimePeriodsEntityToTimePeriodsMapper,
    private val onDemandIntegrationsEntityToOnDemandIntegrationsMapper: OnDemandIntegrationsEntityToOnDemandIntegrationsMapper,
    private val sellerEntityToSellerMapper: SellerEntityToSellerMapper
) : ModelMapper<LocationEntity, Location> {
    /**
     * A null operatingHours stays null because of ?.map, so it never becomes an empty list. A null
     * seller likewise gives a null pwSeller. Entrances, photos and alternate addresses use plain
     * map, so each is converted in its stored order, and an entity with two photos yields two
     * Photo objects in the same order. Any field added to the entity must also be passed here, or
     * it will be lost when a location is read back.
     */
    override fun map(model: LocationEntity): Location = Location(
        id = model.id,
        name = model.name,
        address1 = model.address1,
        address2 = model.address2,
        city = model.city,
        state = model.state,
        postalCode = model.postalCode,
        country = model.country,
        currency = model.currency,
        entrances = model.entrances.map { entranceEntityToEntranceMapper.map(it) },
        photos = model.photos.map { photoEntityToPhotoMapper.map(it) },
        timezone = model.timezone,
        description = model.description,
        ratingSummary = ratingSummaryEntityToRatingSummaryMapper.map(model.ratingSummary),
        scanFormat = model.scanFormat,
        validationMethod = model.validationMethod,
        directions = model.directions,
        hours = model.hours,
        operatingHours = model.operatingHours?.map { timePeriodsEntityToTimePeriodsMapper.map(it) },
        onDemandIntegrations = onDemandIntegrationsEntityToOnDemandIntegrationsMapper.map(model.onDemandIntegrations),
        onDemandDisclaimers = model.onDemandDisclaimers,
        isBookingExtensionSupported = model.isBookingExtensionSupported,
        embedded = LocationEmbedded(
            pwSeller = model.seller?.let { sellerEntityToSellerMapper.map(it) },
            pwAlternateAddresses = model.alternateAddresses.map { addressEntityToAddressMapper.map(it) }
        )
    )
}
