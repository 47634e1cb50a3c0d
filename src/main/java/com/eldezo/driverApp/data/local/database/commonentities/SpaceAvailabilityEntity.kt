package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

/**
 * Space availability entity model.
 *
 * @property status Status of the parking space availability.
 * @property spacesRemaining Number of spaces remaining.
 */
@JsonClass(generateAdapter = true)
data class SpaceAvailabilityEntity(
    @ColumnInfo(name = "status")
    val status: String,
    @ColumnInfo(name = "spaces_remaining")
    val spacesRemaining: Int?
)
