/*
 * Holds gallery, hub front page and logo sizes, and the distinct Room prefixes keep their embedded
 * columns from colliding.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoSizesEntity(
    @Embedded(prefix = "gallery_") val gallery: PhotoSizeEntity,
    @Embedded(prefix = "hub_frontpage_") val hubFrontPage: PhotoSizeEntity,
    @Embedded(prefix = "logo_") val logo: PhotoSizeEntity
)
