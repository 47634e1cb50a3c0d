package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.Location
import com.eldezo.driverApp.core.model.DigitalTicketModel
import javax.inject.Inject

/**
 * Maps [Location] model to [DigitalTicketModel] model.
 * The method assumes that the location contains at least one photo.
 * (Seltenex android sdk model)
 */
class LocationToDigitalTicketModelMapper @Inject constructor() : ModelMapper<Location, DigitalTicketModel> {
    /**
     * The main image is the gallery URL of the first photo in list order, while images are sorted
     * by position, so the two may differ. Photos must not be empty, because first() throws
     * NoSuchElementException on an empty list. Logo and company name are null when there is no
     * seller.
     */
    override fun map(model: Location): DigitalTicketModel =
        DigitalTicketModel(
            id = model.id,
            sellerLogo = model.seller?.logo?.sizes?.logo?.url,
            sellerName = model.seller?.name,
            facilityPhoto = model.photos.first().sizes.gallery.url,
            facilityPhotos = model.photos.sortedBy { it.position }.map { it.sizes.gallery.url },
            facilityName = model.name,
            address = model.address1,
        )
}
