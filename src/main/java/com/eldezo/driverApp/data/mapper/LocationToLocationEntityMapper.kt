/*
 * Converts the SDK Location into a LocationEntity for storage in the local database. Plain values
 * are copied unchanged, and entrances, photos, rating summary, operating hours, on-demand
 * integrations, seller and alternate addresses are each passed to their own injected mapper. The
 * seller and alternate addresses are read from the Location and stored as top-level entity fields.
 * LocationEntityToLocationMapper later wraps them back into LocationEmbedded.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.data.local.database.commonentities.LocationEntity
import javax.inject.Inject

/**
 * Maps [Location] model to [LocationEntity] model.
 * (Seltenex android sdk model)
 */
class LocationToLocationEntityMapper @Inject constructor(
    private val photoToPhotoEntityMapper: PhotoToPhotoEntityMapper,
    private val addressToAddressEntityMapper: AddressToAddressEntityMapper,
    private val entranceToEntranceEntityMapper: EntranceToEntranceEntityMapper,
    private val ratingSummaryToRatingSummaryEntityMapper: RatingSummaryToRatingSummaryEntityMapper,
    private val timePeriodsToTimePeriodsEntityMapper: TimePeriodsToTimePeriodsEntityMapper,
    private val onDemandIntegrationsToOnDemandIntegrationsEntityMapper: OnDemandIntegrationsToOnDemandIntegrationsEntityMapper,
    private val sellerToSellerEntityMapper: SellerToSellerEntityMapper
) : ModelMapper<Location, LocationEntity> {
    /**
     * Null operating hours and a null seller stay null, through ?.map and ?.let. The lists are
     * converted one element at a time and keep their order. The fields written here must match the
     * ones LocationEntityToLocationMapper reads. If a field is stored here but never read back, or
     * the other way round, it is lost on a round trip through the database.
     */
    override fun map(model: Location): LocationEntity = LocationEntity(
        id = model.id,
        name = model.name,
        address1 = model.address1,
        address2 = model.address2,
        city = model.city,
        state = model.state,
        postalCode = model.postalCode,
        country = model.country,
        currency = model.currency,
        entrances = model.entrances.map { entranceToEntranceEntityMapper.map(it) },
        photos = model.photos.map { photoToPhotoEntityMapper.map(it) },
        timezone = model.timezone,
        description = model.description,
        ratingSummary = ratingSummaryToRatingSummaryEntityMapper.map(model.ratingSummary),
        scanFormat = model.scanFormat,
        validationMethod = model.validationMethod,
        directions = model.directions,
        hours = model.hours,
        operatingHours = model.operatingHours?.map { timePeriodsToTimePeriodsEntityMapper.map(it) },
        onDemandIntegrations = onDemandIntegrationsToOnDemandIntegrationsEntityMapper.map(model.onDemandIntegrations),
        onDemandDisclaimers = model.onDemandDisclaimers,
        isBookingExtensionSupported = model.isBookingExtensionSupported,
        seller = model.seller?.let { sellerToSellerEntityMapper.map(it) },
        alternateAddresses = model.alternateAddresses.map { addressToAddressEntityMapper.map(it) }
    )
}
