/*
 * One photo size: a URL with its width and height, stored as Room columns and parsed from JSON by
 * Moshi.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoSizeEntity(
    @ColumnInfo(name = "url") val url: String,
    @ColumnInfo(name = "width") val width: Int,
    @ColumnInfo(name = "height") val height: Int
)
