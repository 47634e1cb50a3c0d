/*
 * Rebuilds an SDK Photo from its stored PhotoEntity, keeping the position and converting each of
 * the three stored sizes. map hands the sizes to mapPhotoSizesFromEntity, which calls
 * mapPhotoSizeFromEntity once each for gallery, hub front page and logo. PhotoToPhotoEntityMapper
 * copies the same fields the other way, so a round trip keeps url, width and height.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.photo.Photo
import com.seltenex.android.sdk.location.photo.PhotoSize
import com.seltenex.android.sdk.location.photo.PhotoSizes
import com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoSizeEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoSizesEntity
import javax.inject.Inject

class PhotoEntityToPhotoMapper @Inject constructor() :
    ModelMapper<PhotoEntity, Photo> {

    override fun map(model: PhotoEntity): Photo = Photo(
        position = model.position,
        sizes = mapPhotoSizesFromEntity(model.sizes)
    )

    /**
     * url, width and height pass through unchanged, with no scaling or url rewriting.
     */
    private fun mapPhotoSizeFromEntity(model: PhotoSizeEntity) = PhotoSize(
        url = model.url,
        width = model.width,
        height = model.height
    )

    /**
     * All three sizes are mapped, so a change to one entity size field needs the matching change
     * here and in PhotoToPhotoEntityMapper.
     */
    private fun mapPhotoSizesFromEntity(model: PhotoSizesEntity) = PhotoSizes(
        gallery = mapPhotoSizeFromEntity(model.gallery),
        hubFrontPage = mapPhotoSizeFromEntity(model.hubFrontPage),
        logo = mapPhotoSizeFromEntity(model.logo)
    )

}
