/*
 * Holds one review's id, rating, optional comment, recommendation flag and creation time, with
 * Room column names and Moshi adapter generation; rating defaults to 0.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import androidx.room.ColumnInfo
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewEntity(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "rating")
    val rating: Int = 0,
    @ColumnInfo(name = "comment")
    val comment: String?,
    @ColumnInfo(name = "recommended")
    val isRecommended: Boolean,
    @ColumnInfo(name = "created_at")
    val createdAt: String
)
