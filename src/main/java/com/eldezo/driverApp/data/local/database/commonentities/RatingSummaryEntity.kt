/*
 * Stores a rating average and count, and both default to zero when omitted.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RatingSummaryEntity(
    @ColumnInfo(name = "average") val average: Float = 0f,
    @ColumnInfo(name = "count") val count: Int = 0,
)
