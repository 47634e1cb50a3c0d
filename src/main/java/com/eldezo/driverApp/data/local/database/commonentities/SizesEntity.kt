/*
 * Groups seven GalleryEntity images under one object. Room stores it as prefixed columns of the
 * owning row, and SizesEntityJsonAdapter reads and writes it as JSON.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.Embedded
import com.squareup.moshi.JsonClass

/**
 * Each prefix keeps the seven copies of GalleryEntity's columns from clashing in one table.
 */
@JsonClass(generateAdapter = true)
data class SizesEntity constructor(
    @Embedded(prefix = "original_")
    val original: GalleryEntity,
    @Embedded(prefix = "logo_")
    val logo: GalleryEntity,
    @Embedded(prefix = "gallery_")
    val gallery: GalleryEntity,
    @Embedded(prefix = "gallery_thumb_")
    val galleryThumb: GalleryEntity,
    @Embedded(prefix = "search_thumb_")
    val searchThumb: GalleryEntity,
    @Embedded(prefix = "res_ticket_")
    val resTicket: GalleryEntity,
    @Embedded(prefix = "hub_frontpage_")
    val hubFrontpage: GalleryEntity,
)
