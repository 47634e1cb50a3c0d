/*
 * Converts a seller from the SDK into the SellerEntity stored by the local database. It works down
 * through the logo, its sizes and each gallery image using private extension functions. Each step
 * builds a new entity from plain fields, so no state is shared between calls.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.seltenex.android.sdk.seller.logo.Gallery
import com.seltenex.android.sdk.seller.logo.Logo
import com.seltenex.android.sdk.seller.logo.Sizes
import com.eldezo.driverApp.data.local.database.commonentities.GalleryEntity
import com.eldezo.driverApp.data.local.database.commonentities.LogoEntity
import com.eldezo.driverApp.data.local.database.commonentities.SellerEntity
import com.eldezo.driverApp.data.local.database.commonentities.SizesEntity

import javax.inject.Inject

class SellerToSellerEntityMapper @Inject constructor() : ModelMapper<SellerEmbedded, SellerEntity> {

    /**
     * A seller without a logo keeps a null logo rather than getting an empty LogoEntity.
     */
    override fun map(model: SellerEmbedded): SellerEntity = with(model) {
        SellerEntity(
            id = id,
            name = name,
            logo = logo?.mapLogoToEntity()
        )
    }

    /**
     * The logo's alt text is stored as the entity's alt.
     */
    private fun Logo.mapLogoToEntity(): LogoEntity = LogoEntity(
        alt = alt,
        sizes = sizes?.mapSizesToEntity()
    )

    /**
     * All seven size slots are converted without null checks, so every Gallery here must be
     * present; only the Sizes object itself may be absent.
     */
    private fun Sizes.mapSizesToEntity(): SizesEntity = SizesEntity(
        original = original.mapGalleryToEntity(),
        logo = logo.mapGalleryToEntity(),
        gallery = gallery.mapGalleryToEntity(),
        galleryThumb = galleryThumb.mapGalleryToEntity(),
        searchThumb = searchThumb.mapGalleryToEntity(),
        resTicket = resTicket.mapGalleryToEntity(),
        hubFrontpage = hubFrontpage.mapGalleryToEntity()
    )

    private fun Gallery.mapGalleryToEntity(): GalleryEntity = GalleryEntity(
        url = url,
        width = width,
        height = height
    )
}
