/*
 * Rebuilds the SDK's SellerEmbedded from a stored seller row. It copies id and name and, when a
 * logo is present, converts the logo entity, its size set and each size's image record into SDK
 * objects. A null logo or null sizes stays null instead of failing. The private helpers nest as
 * logo, then sizes, then gallery, and each is called only from the level above it.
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

class SellerEntityToSellerMapper @Inject constructor() : ModelMapper<SellerEntity, SellerEmbedded> {
    override fun map(model: SellerEntity): SellerEmbedded {
        return SellerEmbedded(
            id = model.id,
            name = model.name,
            logo = model.logo?.let { mapLogoFromEntity(it) }
        )
    }

    /**
     * Copies one image variant's URL, width and height. mapSizesFromEntity calls it seven times
     * per logo, once for each size slot.
     */
    private fun mapGalleryFromEntity(entity: GalleryEntity): Gallery {
        return Gallery(
            url = entity.url,
            width = entity.width,
            height = entity.height
        )
    }

    /**
     * alt is copied as is. Sizes are converted only when present, so a logo without sizes maps to
     * a Logo with null sizes.
     */
    private fun mapLogoFromEntity(entity: LogoEntity): Logo {
        return Logo(
            alt = entity.alt,
            sizes = entity.sizes?.let { mapSizesFromEntity(it) }
        )
    }

    /**
     * Every size must be present in the entity, since each is mapped without a null check. The
     * entity's hubFrontpage feeds the SDK's hubFrontpage.
     */
    private fun mapSizesFromEntity(entity: SizesEntity): Sizes {
        return Sizes(
            original = mapGalleryFromEntity(entity.original),
            logo = mapGalleryFromEntity(entity.logo),
            gallery = mapGalleryFromEntity(entity.gallery),
            galleryThumb = mapGalleryFromEntity(entity.galleryThumb),
            searchThumb = mapGalleryFromEntity(entity.searchThumb),
            resTicket = mapGalleryFromEntity(entity.resTicket),
            hubFrontpage = mapGalleryFromEntity(entity.hubFrontpage)
        )
    }
}
