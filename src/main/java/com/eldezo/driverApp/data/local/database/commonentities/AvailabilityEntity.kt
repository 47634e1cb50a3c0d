/*
 * Holds one required status string, stored in a Room column named status.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailabilityEntity(
    @ColumnInfo(name = "status")
    val status: String
)
