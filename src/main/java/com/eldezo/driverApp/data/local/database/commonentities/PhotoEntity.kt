/*
 * A photo with its position and sizes; the sizes are flattened into Room columns with the prefix
 * sizes_.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoEntity(
    @ColumnInfo(name = "position") val position: Int,
    @Embedded(prefix = "sizes_") val sizes: PhotoSizesEntity
)
