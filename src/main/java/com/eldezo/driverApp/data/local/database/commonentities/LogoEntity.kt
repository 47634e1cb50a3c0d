/*
 * Logo alt text plus optional sizes, which Room flattens into columns prefixed sizes_; Moshi
 * generates its JSON adapter.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoEntity(
    @ColumnInfo(name = "alt") val alt: String,
    @Embedded(prefix = "sizes_") val sizes: SizesEntity? = null,
)
