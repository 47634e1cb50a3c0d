/*
 * Turns an SDK Photo into the PhotoEntity stored in the local database, keeping the position and
 * converting each size. map passes the sizes to mapPhotoSizesToEntity, which calls
 * mapPhotoSizeToEntity once each for gallery, hub front page and logo. PhotoEntityToPhotoMapper
 * reverses this with the same fields, so the two mappers must change together.
 */
package com.eldezo.driverApp.data.mapper

import com.seltenex.android.sdk.location.photo.Photo
import com.seltenex.android.sdk.location.photo.PhotoSize
import com.seltenex.android.sdk.location.photo.PhotoSizes
import com.eldezo.driverApp.data.local.database.commonentities.PhotoEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoSizeEntity
import com.eldezo.driverApp.data.local.database.commonentities.PhotoSizesEntity
import javax.inject.Inject

class PhotoToPhotoEntityMapper @Inject constructor() :
    ModelMapper<Photo, PhotoEntity> {

    override fun map(model: Photo): PhotoEntity = PhotoEntity(
        position = model.position,
        sizes = mapPhotoSizesToEntity(model.sizes)
    )

    private fun mapPhotoSizeToEntity(model: PhotoSize) = PhotoSizeEntity(
        url = model.url,
        width = model.width,
        height = model.height
    )

    /**
     * Each of the three sizes becomes its own PhotoSizeEntity with url, width and height copied as
     * they are.
     */
    private fun mapPhotoSizesToEntity(model: PhotoSizes) = PhotoSizesEntity(
        gallery = mapPhotoSizeToEntity(model.gallery),
        hubFrontPage = mapPhotoSizeToEntity(model.hubFrontPage),
        logo = mapPhotoSizeToEntity(model.logo)
    )

}
