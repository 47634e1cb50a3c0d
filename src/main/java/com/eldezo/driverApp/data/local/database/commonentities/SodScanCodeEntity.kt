package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

/**
 * Scan code entity model.
 *
 * @property format Format of the scan code.
 */
@JsonClass(generateAdapter = true)
data class SodScanCodeEntity(
    @ColumnInfo(name = "format")
    val format: String
)
